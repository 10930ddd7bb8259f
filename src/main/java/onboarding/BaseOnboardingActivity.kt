/*
 * Base for onboarding screens: onCreate reads the boolean extra extra_is_whats_new into
 * isWhatsNewScreen. Two nested ViewPager2 adapters each supply three pages, one for the onboarding
 * sequence and one for the what's-new sequence.
 */
package onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.base.BaseActivity

abstract class BaseOnboardingActivity : BaseActivity(), View.OnClickListener {
    /**
     * Starts null; this class never assigns it.
     */
    var pagerAdapter: FragmentStateAdapter? = null
    var isWhatsNewScreen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no intent, or no such extra, the flag stays false.
        intent?.let { isWhatsNewScreen = it.getBooleanExtra("extra_is_whats_new", false) }
    }

    class OnboardingPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int = 3

        override fun createFragment(position: Int): Fragment {
            // Positions 0 to 2 map to the three onboarding pages; any other position falls back to
            // the third page.
            return when (position) {
                0 -> OnboardingOneFragment.newInstance()
                1 -> OnboardingTwoFragment.newInstance()
                2 -> OnboardingThreeFragment.newInstance()
                else -> OnboardingThreeFragment.newInstance()
            }
        }
    }

    class WhatsNewPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int = 3

        override fun createFragment(position: Int): Fragment {
            // Positions 0 to 2 map to the three what's-new pages; any other position falls back to
            // the third page.
            return when (position) {
                0 -> WhatsNewOneFragment.newInstance()
                1 -> WhatsNewTwoFragment.newInstance()
                2 -> WhatsNewThreeFragment.newInstance()
                else -> WhatsNewThreeFragment.newInstance()
            }
        }
    }
}
