/*
 * Routes callbacks from several listener interfaces to whichever screen object is passed as
 * target, so one class can act as a dismiss, failure, refresh, fragment-result or action listener.
 * Each callback casts target to the single type it expects, so a dispatcher must be registered
 * only with the listener that matches its target, or the cast throws ClassCastException. Only
 * fragment results consult kind, which picks one of four reload or navigation paths.
 */
package app.core

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseFragmentWithActivity
import app.base.BillingActivity
import feedback.BaseFeedbackFragment
import balance.base.BaseBalanceFragment
import app.callbacks.ActionListener
import app.callbacks.DismissListener
import app.dialog.ChangeLanguageDialog
import app.language.GlobalNavDirections
import app.prefs.AppUtils2
import app.prefs.PrefsHelper
import com.google.android.gms.tasks.OnFailureListener
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.garnevel.sms_second.number.activities.splash.SplashActivity
import com.garnevel.sms_second.number.ui.balance.BalanceFragment
import com.garnevel.sms_second.number.ui.choose_country.search.SearchCountriesFragment
import com.garnevel.sms_second.number.ui.confirm_order.ConfirmOrderFragment

/**
 * target is the object every callback acts on; kind is read only by onFragmentResult.
 */
class CallbackDispatcher(val target: Any, val kind: Int) : OnFailureListener,
    SwipeRefreshLayout.OnRefreshListener, FragmentResultListener, DismissListener, ActionListener {

    override fun onDismiss() {
        val s = target as ConfirmOrderFragment
        // launchWhenResumed suspends until the fragment's lifecycle is at least RESUMED, so a
        // dismiss that arrives while it is paused runs onTooltipClose later.
        s.lifecycleScope.launchWhenResumed { s.onTooltipClose() }
    }

    override fun onFailure(e: Exception) {
        val s = target as SplashActivity
        // A failed dynamic link lookup still counts as the check having finished, and the flag is
        // set before startIfReady so that call sees it.
        s.dynamicLinkChecked = true
        s.startIfReady()
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // requestKey and bundle are not read; the branch depends only on kind, with 8, 9 and 10
        // handled explicitly and every other value falling through to the chat reload.
        when(kind) {
            8 -> {
                val s = target as BaseBalanceFragment
                // The hosting activity must be a BillingActivity, whose mainViewModel reloads the
                // balance and then the user data.
                val s2 = s.requireActivity() as BillingActivity
                s2.mainViewModel.getBalance()
                s2.mainViewModel.receiveUserData(false)
            }
            9 -> {
                val s = target as BaseFragmentWithActivity
                // Both conditions must hold to navigate; a signed-out user, or a fragment hosted
                // outside MainActivity, gets the contact link opened instead.
                if (AppUtils2.isSignedIn() && s.baseActivity is MainActivity) {
                    g7ToNav(s)
                } else {
                    AppUtils2.openUrl(s.requireContext(), s.getString(R.string.contact_link))
                }
            }
            10 -> {
                val s = target as SearchCountriesFragment
                s.searchViewModel.getCountriesForService(s.searchArgs.service.serviceId)
            }
            else -> {
                val s = target as BaseFeedbackFragment
                val vm = s.feedbackViewModel
                vm.getChatData()
            }
        }
    }

    private fun g7ToNav(s: BaseFragmentWithActivity) {
        s.findNavController().navigate(GlobalNavDirections.NavToSendMessage())
    }

    override fun onRefresh() {
        val s = target as BalanceFragment
        s.serviceViewModel.refresh(true)
    }

    override fun actionClickedWithModel(model: Any?) {
        val s = target as ChangeLanguageDialog
        // A null language clears the stored preference and falls back to the device locale, which
        // BaseActivity applies to the recreated activity.
        val lang = model as String?
        if (lang == null) {
            PrefsHelper.putString(s.requireContext(), "language", null)
        } else {
            PrefsHelper.putString(s.requireContext(), "language", lang)
        }
        // The cast assumes the dialog is shown inside MainActivity, and the flag is set before
        // recreate is called.
        val c = s.activity as MainActivity
        c.isActivityRestarted = true
        // recreate rebuilds the activity so the language written above is picked up, and the
        // dialog is dismissed afterwards.
        s.activity?.recreate()
        s.dismiss()
    }
}
