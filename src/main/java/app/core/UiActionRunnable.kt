/*
 * A single Runnable dispatches on an integer action code and casts target to the type that code
 * expects, so each caller must pair the right object with the right code or the cast throws
 * ClassCastException. Codes 5, 6, 7 and 12 measure how much of the window is hidden from the root
 * view. They use that to switch an auth or email screen between a compact layout and its normal
 * spacing. The other codes re-arm periodic refreshes, advance a growth model, navigate, fetch
 * remote config, start an adapter coroutine, move expired history items, or ask a pagination
 * listener for more data.
 */
package app.core

import android.graphics.Rect
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import services.BalanceModel
import app.base.BaseActivity
import app.choosecountry.InitAdapterCoroutine
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainViewModel
import com.garnevel.sms_second.number.data.api.model.ActivationData
import com.garnevel.sms_second.number.ui.activate.sms_waiting.SmsWaitingFragment
import com.garnevel.sms_second.number.ui.auth.EmailLoginFragment
import com.garnevel.sms_second.number.ui.auth.EmailSignUpFragment
import com.garnevel.sms_second.number.ui.auth.ResetPasswordFragment
import com.garnevel.sms_second.number.ui.balance.low_balance.LowBalanceFragment
import com.garnevel.sms_second.number.ui.choose_country.PopularCountryFragment
import com.garnevel.sms_second.number.ui.dialogs.ChangeEmailDialog
import com.garnevel.sms_second.number.ui.history.HistoryFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.navigation.fragment.NavHostFragment
import app.pagination.PaginationListener
import androidx.lifecycle.lifecycleScope
import scroll.ScrollFocusTask
import app.prefs.AppUtils2
import kotlin.math.roundToLong

/**
 * Runnable that performs one of several actions on [target], selected by [action].
 *
 * The keyboard checks treat the keyboard as open when the part of the window hidden
 * from the root view is taller than 200dp.
 */
class UiActionRunnable(val target: Any, val action: Int) : Runnable {
    /**
     * Nothing here reposts this runnable itself; any repetition depends on the scheduleRefresh and
     * scheduleNext calls made by branches 3, 8 and 13.
     */
    override fun run() {
        when (action) {
            // Refresh tick for the main view model: the active count is only refreshed for a
            // signed-in user, but the next tick is scheduled either way.
            3 -> {
                val viewModel = target as MainViewModel
                if (AppUtils2.isSignedIn()) {
                    viewModel.refreshActiveCount()
                }
                // The stored runnable reference is cleared before scheduleRefresh is called, so
                // the view model does not keep pointing at the tick that is now running.
                viewModel.refreshRunnable = null
                viewModel.scheduleRefresh()
            }
            4 -> {
                // activationData is force-unwrapped, so this branch throws a NullPointerException
                // if it runs while the fragment has no activation data.
                val viewModel = target as SmsWaitingFragment
                viewModel.resultBinding.tvCode.text = viewModel.activationData!!.code
            }
            5 -> {
                val fragment = target as EmailLoginFragment
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached, so this branch must only run while the login screen is attached.
                val context = fragment.requireContext()
                val mainConstraint = fragment.binding.mainConstraint
                val rect = Rect()
                mainConstraint.getWindowVisibleDisplayFrame(rect)
                // The threshold converts 200dp to pixels as densityDpi / 160 * 200. At densityDpi
                // 480 that is 600px. With a root height of 2400px and a visible frame height of
                // 1500px, the hidden part is 900px, so the compact branch is taken.
                if (mainConstraint.rootView.height - rect.height() > context.resources.displayMetrics.densityDpi.toFloat() / 160 * 200.0f) {
                    // Compact layout: the logo is removed from layout entirely (GONE, not
                    // INVISIBLE), so the fields below move up into its space.
                    fragment.binding.ivLogo.visibility = View.GONE
                    val emailParams = fragment.binding.textInputEmail.layoutParams as ConstraintLayout.LayoutParams
                    // Compact margins are hard-coded dp values scaled by density. At density 3.0,
                    // 16dp becomes 48px, 8dp 24px and 10dp 30px, and the subtitle margin is always
                    // 0.
                    emailParams.topMargin =
                        (16 * fragment.resources.displayMetrics.density).toInt()
                    val subTitleTextParams = fragment.binding.tvSubTitle.layoutParams as ConstraintLayout.LayoutParams
                    subTitleTextParams.topMargin =
                        (0 * fragment.resources.displayMetrics.density).toInt()
                    val passwordParams = fragment.binding.textInputPassword.layoutParams as ConstraintLayout.LayoutParams
                    passwordParams.topMargin =
                        (8 * fragment.resources.displayMetrics.density).toInt()
                    val continueBtnParams = fragment.binding.btnContinue.layoutParams as ConstraintLayout.LayoutParams
                    continueBtnParams.topMargin =
                        (10 * fragment.resources.displayMetrics.density).toInt()
                    val forgotPasswordParams = fragment.binding.tvForgotPassword.layoutParams as ConstraintLayout.LayoutParams
                    forgotPasswordParams.topMargin =
                        (10 * fragment.resources.displayMetrics.density).toInt()
                    val edtPassword = fragment.binding.edtPassword
                    val targetScrollView = fragment.binding.scrollView
                    // The scroll-to-password request is posted to the scroll view rather than run
                    // now, so it executes on a later message after the margin changes above.
                    targetScrollView.post(ScrollFocusTask(targetScrollView, edtPassword, 6))
                } else {
                    // Normal layout: every margin is reloaded from dimension resources, which
                    // restores the spacing the compact branch overwrote. getDimension returns
                    // pixels as a float, and toInt truncates it.
                    fragment.binding.ivLogo.visibility = View.VISIBLE
                    val emailParams = fragment.binding.textInputEmail.layoutParams as ConstraintLayout.LayoutParams
                    fragment.let {
                        emailParams.topMargin = it.requireContext().resources.getDimension(R.dimen.auth_email_title_margin).toInt()
                        val subTitleTextParams = fragment.binding.tvSubTitle.layoutParams as ConstraintLayout.LayoutParams

                        subTitleTextParams.topMargin =  it.requireContext().resources.getDimension(R.dimen.auth_subtitle_margin_top).toInt()
                        val passwordParams = fragment.binding.textInputPassword.layoutParams as ConstraintLayout.LayoutParams
                        passwordParams.topMargin =  it.requireContext().resources.getDimension(R.dimen.auth_email_password_field_margin_top).toInt()
                        val continueBtnParams = fragment.binding.btnContinue.layoutParams as ConstraintLayout.LayoutParams
                        continueBtnParams.topMargin =  it.requireContext().resources.getDimension(R.dimen.auth_continue_btn_margin).toInt()
                        val forgotPasswordParams = fragment.binding.tvForgotPassword.layoutParams as ConstraintLayout.LayoutParams
                        // The forgot-password link reuses the continue-button margin resource
                        // rather than having its own dimension.
                        forgotPasswordParams.topMargin =  it.requireContext().resources.getDimension(R.dimen.auth_continue_btn_margin).toInt()
                    }
                }
            }

            6 -> {
                // Same keyboard test and the same two layouts as the login case, with an extra
                // confirm-password field.
                val fragment = target as EmailSignUpFragment
                val context = fragment.requireContext()
                val mainConstraint = fragment.binding.mainConstraint
                val rect = Rect()
                mainConstraint.getWindowVisibleDisplayFrame(rect)
                if (mainConstraint.rootView.height - rect.height() > context.resources.displayMetrics.densityDpi.toFloat() / 160 * 200.0f) {
                    fragment.binding.ivLogo.visibility = View.GONE
                    val emailParams = fragment.binding.textInputEmail.layoutParams as ConstraintLayout.LayoutParams
                    emailParams.topMargin =
                        (16 * fragment.resources.displayMetrics.density).toInt()
                    val subTitleTextParams = fragment.binding.tvSubTitle.layoutParams as ConstraintLayout.LayoutParams
                    subTitleTextParams.topMargin =
                        (0 * fragment.resources.displayMetrics.density).toInt()
                    val passwordParams = fragment.binding.textInputPassword.layoutParams as ConstraintLayout.LayoutParams
                    passwordParams.topMargin =
                        (8 * fragment.resources.displayMetrics.density).toInt()
                    val confirmPasswordParams = fragment.binding.textInputConfirmPassword.layoutParams as ConstraintLayout.LayoutParams
                    // In compact mode the confirm-password field gets the same 8dp gap as the
                    // password field.
                    confirmPasswordParams.topMargin =
                        (8 * fragment.resources.displayMetrics.density).toInt()
                    val continueBtnParams = fragment.binding.btnContinue.layoutParams as ConstraintLayout.LayoutParams
                    continueBtnParams.topMargin =
                        (10 * fragment.resources.displayMetrics.density).toInt()
                    val edtConfirmPassword = fragment.binding.edtConfirmPassword
                    val targetScrollView = fragment.binding.scrollView
                    // In this screen, the posted scroll targets the confirm-password field, the
                    // lowest input on the form.
                    targetScrollView.post(ScrollFocusTask(targetScrollView, edtConfirmPassword, 6))
                } else {
                    fragment.binding.ivLogo.visibility = View.VISIBLE
                    val emailParams = fragment.binding.textInputEmail.layoutParams as ConstraintLayout.LayoutParams
                    fragment.let {
                        emailParams.topMargin = it.requireContext().resources.getDimension(R.dimen.auth_email_title_margin).toInt()
                        val subTitleTextParams = fragment.binding.tvSubTitle.layoutParams as ConstraintLayout.LayoutParams

                        subTitleTextParams.topMargin =  it.requireContext().resources.getDimension(R.dimen.auth_subtitle_margin_top).toInt()
                        val passwordParams = fragment.binding.textInputPassword.layoutParams as ConstraintLayout.LayoutParams
                        passwordParams.topMargin =  it.requireContext().resources.getDimension(R.dimen.auth_email_password_field_margin_top).toInt()
                        val confirmPasswordParams = fragment.binding.textInputConfirmPassword.layoutParams as ConstraintLayout.LayoutParams
                        // In normal mode the confirm-password field reuses the password field's
                        // margin resource, which keeps the two inputs evenly spaced.
                        confirmPasswordParams.topMargin =  it.requireContext().resources.getDimension(R.dimen.auth_email_password_field_margin_top).toInt()
                        val continueBtnParams = fragment.binding.btnContinue.layoutParams as ConstraintLayout.LayoutParams
                        continueBtnParams.topMargin =  it.requireContext().resources.getDimension(R.dimen.auth_continue_btn_margin).toInt()
                    }
                }
            }

            7 -> {
                // The reset-password screen only toggles logo visibility on the keyboard test; no
                // margins or scrolling change.
                val fragment = target as ResetPasswordFragment
                val context = fragment.requireContext()
                val mainConstraint = fragment.binding.mainConstraint
                val rect = Rect()
                mainConstraint.getWindowVisibleDisplayFrame(rect)
                if (mainConstraint.rootView.height - rect.height() > context.resources.displayMetrics.densityDpi.toFloat() / 160 * 200.0f) {
                    fragment.binding.ivLogo.visibility = View.GONE
                } else {
                    fragment.binding.ivLogo.visibility = View.VISIBLE
                }
            }

            8 -> {
                // One step of the balance model. runStep and scheduleNext are called before value
                // is advanced, so both see the value from before this step.
                val fragment = target as BalanceModel
                fragment.runStep()
                fragment.scheduleNext()
                // value grows linearly by growth each tick, and rounded is e raised to value. So
                // rounded grows exponentially: value 0 with growth 0.5 gives value 0.5, exp is
                // about 1.6487, and rounded becomes 2.
                fragment.value += fragment.growth
                // roundToLong rounds half up and clamps results too large for a Long to
                // Long.MAX_VALUE, so very large values saturate instead of overflowing.
                fragment.rounded = kotlin.math.exp(fragment.value).roundToLong()
            }

            9 -> {
                // findNavController throws IllegalStateException if the fragment is not hosted
                // inside a NavHostFragment.
                val fragment = target as LowBalanceFragment
                // The balance destination receives isShowPaymentDetected set to true in its
                // arguments bundle; no navigation options are passed.
                NavHostFragment.findNavController(fragment).navigate(
                    R.id.navigate_to_balance, bundleOf("isShowPaymentDetected" to true), null
                )
            }

            10 -> {
                val fragment = target as BaseActivity
                // Only assigns the shared remote-config instance to the activity field; no fetch
                // or activation happens here.
                fragment.firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            }

            // The coroutine is tied to the fragment's lifecycle scope, so it is cancelled when
            // that scope is destroyed.
            11 ->
                {
                    val fragment = target as PopularCountryFragment
                    // InitAdapterCoroutine is started through launchWhenResumed on the fragment's
                    // scope, not immediately.
                    fragment.lifecycleScope.launchWhenResumed(InitAdapterCoroutine(fragment))

                }
            12 -> {

                 // Same keyboard test as the auth screens, applied to the change-email dialog's
                 // current-password, email and confirm-email fields.
                 val fragment = target as ChangeEmailDialog
                 val context = fragment.requireContext()
                 val mainConstraint = fragment.binding.mainConstraint
                 val rect = Rect()
                 mainConstraint.getWindowVisibleDisplayFrame(rect)
              if (mainConstraint.rootView.height - rect.height() > context.resources.displayMetrics.densityDpi.toFloat() / 160 * 200.0f) {
                 fragment.binding.ivLogo.visibility = View.GONE
                 val emailParams = fragment.binding.textInputCurrentPass.layoutParams as ConstraintLayout.LayoutParams
                 emailParams.topMargin =
                     (16 * fragment.resources.displayMetrics.density).toInt()
                 val subTitleTextParams = fragment.binding.tvSubTitle.layoutParams as ConstraintLayout.LayoutParams
                 subTitleTextParams.topMargin =
                     (0 * fragment.resources.displayMetrics.density).toInt()
                 val passwordParams = fragment.binding.textInputEmail.layoutParams as ConstraintLayout.LayoutParams
                 passwordParams.topMargin =
                     (8 * fragment.resources.displayMetrics.density).toInt()
                 val confirmPasswordParams = fragment.binding.textInputConfirmEmail.layoutParams as ConstraintLayout.LayoutParams
                 confirmPasswordParams.topMargin =
                     (8 * fragment.resources.displayMetrics.density).toInt()
                 // In compact mode the change-email button gets the same 10dp gap that the
                 // continue buttons get on the auth screens.
                 val continueBtnParams = fragment.binding.btnChangEmail.layoutParams as ConstraintLayout.LayoutParams
                 continueBtnParams.topMargin =
                     (10 * fragment.resources.displayMetrics.density).toInt()
                 // The posted scroll targets the change-email button itself, which brings the
                 // bottom of the dialog into view.
                 val edtConfirmPassword = fragment.binding.btnChangEmail
                 val targetScrollView = fragment.binding.scrollView
                 targetScrollView.post(ScrollFocusTask(targetScrollView, edtConfirmPassword, 6))
             } else {
                 fragment.binding.ivLogo.visibility = View.VISIBLE
                 val emailParams = fragment.binding.textInputCurrentPass.layoutParams as ConstraintLayout.LayoutParams
                 fragment.let {
                     // Normal mode reuses the auth screens' dimension resources, so the dialog
                     // matches their spacing.
                     emailParams.topMargin = it.requireContext().resources.getDimension(R.dimen.auth_email_title_margin).toInt()
                     val subTitleTextParams = fragment.binding.tvSubTitle.layoutParams as ConstraintLayout.LayoutParams

                     subTitleTextParams.topMargin =  it.requireContext().resources.getDimension(R.dimen.auth_subtitle_margin_top).toInt()
                     val passwordParams = fragment.binding.textInputEmail.layoutParams as ConstraintLayout.LayoutParams
                     passwordParams.topMargin =  it.requireContext().resources.getDimension(R.dimen.auth_email_password_field_margin_top).toInt()
                     val confirmPasswordParams = fragment.binding.textInputConfirmEmail.layoutParams as ConstraintLayout.LayoutParams
                     confirmPasswordParams.topMargin =  it.requireContext().resources.getDimension(R.dimen.auth_email_password_field_margin_top).toInt()
                     val continueBtnParams = fragment.binding.btnChangEmail.layoutParams as ConstraintLayout.LayoutParams
                     continueBtnParams.topMargin =  it.requireContext().resources.getDimension(R.dimen.auth_continue_btn_margin).toInt()
                 }
             }
         }

            13 -> {
            // Moves expired entries from the active history list to the front of the expired list.
            // For example, active [A(expired), B, C(expired)] yields expiredItems [A, C], which
            // are inserted at positions 0 and 1 with a range notification of (0, 2), and active
            // becomes [B].
            val fragment = target as HistoryFragment
            // The expired entries are copied into a separate list first, so the active list is not
            // modified while it is being iterated.
            val expiredItems = mutableListOf<ActivationData>().apply {
                fragment.activeHistoryAdapter.items.forEach { if (it.isExpired) add(it) }
            }
            val expiredAdapter = fragment.expiredHistoryAdapter
            if (expiredItems.isNotEmpty()) {
                // Inserting at index 0 keeps the newly expired entries ahead of older ones.
                // notifyItemRangeInserted must match the exact start and count so RecyclerView
                // animates the change correctly.
                expiredAdapter.items.addAll(0, expiredItems)
                expiredAdapter.notifyItemRangeInserted(0, expiredItems.size)
            }
            // removeAll matches by equals, so any active entry equal to an expired one is removed
            // too. If expiredItems is empty, this call changes nothing.
            fragment.activeHistoryAdapter.items.removeAll(expiredItems)
            if (expiredItems.isNotEmpty()) {
                // The active count is re-queried only when at least one entry actually moved.
                fragment.mainViewModel.refreshActiveCount()
            }
            // The active adapter is refreshed through its own refresh call rather than per-item
            // notifications, since removals can be scattered through the list.
            fragment.activeHistoryAdapter.refresh()
            fragment.updateHeaderVisibility()
            // The next expiry check is scheduled every time, even when nothing expired.
            fragment.scheduleRefresh()
        }

            else -> {
                // Every code not listed above, including 0, 1, 2 and anything above 13, falls
                // through to a pagination load. A target that is not a PaginationListener throws
                // ClassCastException here.
                val listner = target as PaginationListener
                listner.onLoadMore()
            }
        }
    }
}
