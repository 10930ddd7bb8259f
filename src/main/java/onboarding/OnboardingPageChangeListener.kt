/*
 * Updates the onboarding activity's captions and arrow whenever ViewPager2 selects a page.
 * Position 2 switches to the final captions and hides the arrow.
 */
package onboarding

import androidx.viewpager2.widget.ViewPager2
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.ui.onboarding.SecondOnBoardingActivity

class OnboardingPageChangeListener(val activity: SecondOnBoardingActivity) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        if (position == 2) {
            // The skip caption depends on the flow: onboardingskip_on_slides for what's new,
            // onboarding_login_andr otherwise.
            if (activity.isWhatsNewScreen) {
                activity.binding.tvSkip.setText(R.string.onboardingskip_on_slides)
            } else activity.binding.tvSkip.setText(R.string.onboarding_login_andr)
            activity.binding.tvContinue.setText(R.string.onboarding_begin_andr)
            activity.binding.ivArrow.setVisibility(android.view.View.GONE)
        } else {
            activity.binding.tvSkip.setText(R.string.onboarding_skip_andr)
            activity.binding.tvContinue.setText(R.string.onboarding_next_andr)
            activity.binding.ivArrow.setVisibility(android.view.View.VISIBLE)
        }
    }
}
