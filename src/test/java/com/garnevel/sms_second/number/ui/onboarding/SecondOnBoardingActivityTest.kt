/*
 * Tests the onboarding activity in three cases: a first launch from the splash screen with a
 * remote config that turns the onboarding flow on, skipping from the first and the last page, and
 * the what's-new variant chosen by an intent extra. open builds and settles the activity, and next
 * taps the next button and lets the pager settle. tearDown clears the remoteconfig.file property
 * and fetches again, so the config written by the first test does not carry over.
 */
package com.garnevel.sms_second.number.ui.onboarding

import android.content.Intent
import android.view.View
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.auth.AuthActivity
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.garnevel.sms_second.number.activities.splash.SplashActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import onboarding.OnboardingOneFragment
import onboarding.WhatsNewOneFragment
import onboarding.WhatsNewThreeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Host
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SecondOnBoardingActivityTest {

    @Before
    fun setUp() {
        Host.start()
        FirebaseAuth.clearAccounts()
    }

    @After
    fun tearDown() {
        System.clearProperty("remoteconfig.file")
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    @Test
    fun firstLaunchPagesThroughToTheMainScreen() {
        val settings = File.createTempFile("remote_config", ".properties")
        // With this flag at 1, the splash screen starts this activity rather than the main screen.
        settings.writeText("remote_config_onboarding_flow=1\n")
        System.setProperty("remoteconfig.file", settings.path)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        Host.until { splash.isFinishing }
        val onboarding = open(shadowOf(splash).nextStartedActivity)
        assertEquals(3, onboarding.binding.tabLayout.tabCount)
        // At the start only the first page's fragment is attached, so single() holds.
        assertTrue(onboarding.supportFragmentManager.fragments.single() is OnboardingOneFragment)

        next(onboarding)
        next(onboarding)
        // Two taps on next move from page 0 to page 2, the last of three.
        assertEquals(2, onboarding.binding.pager.currentItem)
        // On the last page the skip and continue labels change and the arrow is hidden.
        assertEquals(onboarding.getString(R.string.onboarding_login_andr), onboarding.binding.tvSkip.text)
        assertEquals(onboarding.getString(R.string.onboarding_begin_andr), onboarding.binding.tvContinue.text)
        assertEquals(View.GONE, onboarding.binding.ivArrow.visibility)

        // Next on the last page opens the main screen and stores app_started in the sms_numbers
        // preferences.
        next(onboarding)
        assertEquals(MainActivity::class.java.name, shadowOf(onboarding).nextStartedActivity.component!!.className)
        assertTrue(onboarding.getSharedPreferences("sms_numbers", 0).getBoolean("app_started", false))
    }

    @Test
    fun skipOpensTheMainScreenOrSignInFromTheLastPage() {
        // An intent without the extra gives the normal onboarding, not what's new.
        val first = open(Intent())
        first.binding.tvSkip.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)

        val last = open(Intent())
        next(last)
        next(last)
        // Skip on the last page opens sign-in rather than the main screen, and the activity
        // finishes.
        last.binding.tvSkip.performClick()
        assertEquals(AuthActivity::class.java.name, shadowOf(last).nextStartedActivity.component!!.className)
        assertTrue(last.isFinishing)
    }

    @Test
    fun whatsNewShowsItsOwnPagesAndSkipsToTheMainScreen() {
        val whatsNew = open(Intent().putExtra("extra_is_whats_new", true))
        assertTrue(whatsNew.supportFragmentManager.fragments.single() is WhatsNewOneFragment)
        next(whatsNew)
        next(whatsNew)
        // any() is used here because after paging more than one page fragment can be attached.
        assertTrue(whatsNew.supportFragmentManager.fragments.any { it is WhatsNewThreeFragment })
        // The what's-new pages use their own skip label.
        assertEquals(whatsNew.getString(R.string.onboardingskip_on_slides), whatsNew.binding.tvSkip.text)
        whatsNew.binding.tvSkip.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(whatsNew).nextStartedActivity.component!!.className)
        assertTrue(whatsNew.isFinishing)
    }

    private fun open(intent: Intent): SecondOnBoardingActivity {
        val activity = Robolectric.buildActivity(SecondOnBoardingActivity::class.java, intent).setup().get()
        // The short settle lets the first page attach before it is read.
        Host.settle(200)
        return activity
    }

    private fun next(activity: SecondOnBoardingActivity) {
        activity.binding.btnNext.performClick()
        // The half-second settle lets the pager finish moving before the next read.
        Host.settle(500)
    }
}
