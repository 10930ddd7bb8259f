/*
 * Runs one of several deferred UI jobs chosen by kind, casting target to the screen that job
 * needs. Kind 4 starts the popular-services adapter continuation and kind 5 shows the order
 * tooltip, each only once the fragment is resumed. Kind 6 adapts the change-password dialog's
 * layout to how much of the window is covered, and any other kind positions the onboarding
 * guideline. A target of the wrong type for its kind throws ClassCastException.
 */
package app.core

import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.popular.InitAdapterContinuation
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.ui.choose_service.PopularServiceFragment
import com.garnevel.sms_second.number.ui.confirm_order.ConfirmOrderFragment
import com.garnevel.sms_second.number.ui.dialogs.ChangePasswordDialog
import com.garnevel.sms_second.number.ui.onboarding.SecondOnBoardingActivity
import scroll.ScrollFocusTask

/**
 * run reads nothing but target and kind, so running the same instance again redoes the same job
 * against the target's current state.
 */
class TaskRunnable(val target: Any, val kind: Int) : java.lang.Runnable {
    override fun run() {
        when(kind) {
            4 -> {
                val w = target as PopularServiceFragment
                w.lifecycleScope.launchWhenResumed(InitAdapterContinuation(w))
            }
            5 ->{
                val w = target as ConfirmOrderFragment
                w.lifecycleScope.launchWhenResumed { w.showTooltip() }
            }
            6 ->{
                val d = target as ChangePasswordDialog
                val activity = d.requireContext()
                val binding = d.binding
                val decorView = binding.mainConstraint
                val rect = Rect()
                decorView.getWindowVisibleDisplayFrame(rect)
                // Despite its name this holds the root view height minus the visible frame height,
                // so it grows when the keyboard covers the window; for example, a 2000 px root
                // with a 1200 px visible frame gives 800.
                val statusBarHeight = decorView.rootView.height - rect.height()
                // This is the density scale, densityDpi divided by 160; at 480 dpi it is 3.0, so
                // the threshold below becomes 600 px and the example's 800 selects the compact
                // layout.
                val dpHeight = activity.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
                // Keyboard is shown: hide the logo and tighten the margins
                if ((statusBarHeight > 200*dpHeight)) {
                    d.binding.ivLogo.visibility = View.GONE
                    val A1 = d.binding.textInputCurrentPass
                    val LP = A1.layoutParams as ConstraintLayout.LayoutParams
                    // Compact margins are given in dp and multiplied by density to get pixels; at
                    // density 3.0, 16 dp becomes 48 px.
                    LP.topMargin = (16*d.resources.displayMetrics.density).toInt()

                    val A2 = d.binding.tvSubTitle
                    val LP2 = A2.layoutParams as ConstraintLayout.LayoutParams
                    // A zero dp margin is zero at any density, so the subtitle sits directly
                    // against its anchor.
                    LP2.topMargin = (0*d.resources.displayMetrics.density).toInt()

                    val A3 = d.binding.textInputPassword
                    val LP3 = A3.layoutParams as ConstraintLayout.LayoutParams
                    LP3.topMargin = (8*d.resources.displayMetrics.density).toInt()

                    val A4 = d.binding.textInputConfirmPassword
                    val LP4 = A4.layoutParams as ConstraintLayout.LayoutParams
                    LP4.topMargin = (8*d.resources.displayMetrics.density).toInt()

                    val A5 = d.binding.btnChangePassword
                    val LP5 = A5.layoutParams as ConstraintLayout.LayoutParams
                    LP5.topMargin = (10*d.resources.displayMetrics.density).toInt()

                    val V1 = d.binding.edtConfirmPassword
                    val scr = d.binding.scrollView
                    // ScrollFocusTask, built from the scroll view and the confirm-password field,
                    // is queued on the scroll view rather than run within this pass.
                    scr.post(ScrollFocusTask(scr, V1, 6))
                } else {
                    val binding =
                        d.binding
                    // Without the keyboard the logo returns and each margin is restored from
                    // dimension resources, which getDimension already returns in pixels, so no
                    // density multiply is applied here.
                    binding.ivLogo.visibility = View.VISIBLE
                    val A1 = binding.textInputCurrentPass
                    val LP = A1.layoutParams as ConstraintLayout.LayoutParams
                    LP.topMargin =
                        d.requireContext().resources.getDimension(R.dimen.auth_email_title_margin)
                            .toInt()

                    val A2 = binding.tvSubTitle
                    val LP2 = A2.layoutParams as ConstraintLayout.LayoutParams
                    LP2.topMargin = d.requireContext().resources.getDimension(
                        R.dimen.auth_subtitle_margin_top
                    ).toInt()

                    val A3 = binding.textInputPassword
                    val LP3 = A3.layoutParams as ConstraintLayout.LayoutParams
                    LP3.topMargin = d.requireContext().resources.getDimension(
                        R.dimen.auth_email_password_field_margin_top
                    ).toInt()

                    val A4 = binding.textInputConfirmPassword
                    val LP4 = A4.layoutParams as ConstraintLayout.LayoutParams
                    // The password and confirm-password fields share one margin resource.
                    LP4.topMargin = d.requireContext().resources.getDimension(
                        R.dimen.auth_email_password_field_margin_top
                    ).toInt()

                    val A5 = binding.btnChangePassword
                    val LP5 = A5.layoutParams as ConstraintLayout.LayoutParams
                    LP5.topMargin = d.requireContext().resources.getDimension(
                        R.dimen.auth_continue_btn_margin
                    ).toInt()
                }
            }
            else -> {
                // Every kind other than 4, 5 and 6 lands here, so target must be
                // SecondOnBoardingActivity.
                val s = target as SecondOnBoardingActivity
                val guideline = s.binding.guideline
                val layoutParams = guideline.layoutParams as ConstraintLayout.LayoutParams
                val displaymetrics = DisplayMetrics()

                // Metrics are taken from the window manager's default display rather than from a
                // view, so the guideline follows the display height.
                s.windowManager.defaultDisplay.getMetrics(displaymetrics)
                // Place the guideline at 60% of the screen height
                layoutParams.guideBegin = (displaymetrics.heightPixels * 0.6f).toInt()
                // For example, a display 2000 px tall gives a guideBegin of 1200. Assigning
                // layoutParams back requests a relayout so the new guideBegin takes effect.
                guideline.layoutParams = layoutParams
            }
        }
    }
}
