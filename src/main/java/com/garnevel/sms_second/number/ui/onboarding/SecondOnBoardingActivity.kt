/*
 * Runs the onboarding pager and decides where the user goes when it ends. onCreate picks the
 * what's-new or onboarding adapter from isWhatsNewScreen, attaches it to the pager, hooks both
 * buttons to onClick and links the tab indicator and a page-change listener to the pager. Next
 * moves forward one page. On the last page, Next and Skip both store the app_started flag, open
 * the next screen and finish this one. onResume posts a TaskRunnable to the handler.
 */
package com.garnevel.sms_second.number.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.material.tabs.TabLayoutMediator
import com.garnevel.sms_second.number.activities.auth.AuthActivity
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.garnevel.sms_second.number.databinding.ActivitySecondOnBoardingBinding
import app.core.TaskRunnable
import onboarding.BaseOnboardingActivity
import onboarding.OnboardingPageChangeListener
import app.prefs.PrefsHelper

class SecondOnBoardingActivity : BaseOnboardingActivity() {

    lateinit var binding: ActivitySecondOnBoardingBinding

    companion object {
        const val DEFAULT_PAGE = 0
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.garnevel.sms_second.number.R.id.btnNext -> {
                // With 3 pages, currentItem 2 gives 3 >= 3, so onboarding ends. pagerAdapter is
                // only set in onCreate, so a click before that would fail on the !! here.
                if (binding.pager.currentItem + 1 >= pagerAdapter!!.itemCount) {
                    PrefsHelper.putBoolean(this, "app_started", true)
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                } else {
                    binding.pager.currentItem = binding.pager.currentItem + 1
                }
            }

            com.garnevel.sms_second.number.R.id.tvSkip -> {
                // Auth is opened only from the last page when the what's-new pages are off; in
                // every other case skip behaves like finishing onboarding and goes straight to main.
                if (binding.pager.currentItem + 1 >= pagerAdapter!!.itemCount && !isWhatsNewScreen) {
                    PrefsHelper.putBoolean(this, "app_started", true)
                    startActivity(Intent(this, AuthActivity::class.java))
                    finish()
                } else {
                    PrefsHelper.putBoolean(this, "app_started", true)
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            }

        }
    }

    override fun onCreate(
        savedInstanceState: Bundle?,
    ) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, com.garnevel.sms_second.number.R.layout.activity_second_on_boarding)
        // The adapter must be chosen before the pager gets it, because onClick reads pagerAdapter
        // for the page count.
        pagerAdapter = if (isWhatsNewScreen)
            BaseOnboardingActivity.WhatsNewPagerAdapter(this) else
            BaseOnboardingActivity.OnboardingPagerAdapter(this)
        binding.pager.adapter = pagerAdapter
        binding.btnNext.setOnClickListener(this)
        binding.tvSkip.setOnClickListener(this)
        // The tab configurator does nothing, so tabs get no text or icon and only mark the current
        // page.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position -> }.attach()
        binding.pager.registerOnPageChangeCallback(OnboardingPageChangeListener(this))
    }


    override fun onResume() {
        super.onResume()
        // This is posted on every resume, not just the first start.
        handler.post(TaskRunnable(this, 7))
    }

}
