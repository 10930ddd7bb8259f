/*
 * Checks where SplashActivity sends the user. It drives the activity to resumed, waits until it
 * finishes itself, and reads the component and extras of the activity it started. A dynamic link
 * is delivered between create and start through a NavItemSelectedListener bound to the activity,
 * so the link is in place before the splash decides. Remote config flags come from a properties
 * file named by a system property, which tearDown clears.
 */
package com.garnevel.sms_second.number.activities.splash

import android.content.Intent
import android.net.Uri
import com.garnevel.sms_second.number.activities.auth.AuthActivity
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.garnevel.sms_second.number.data.api.model.ActivationNumber
import com.garnevel.sms_second.number.ui.onboarding.SecondOnBoardingActivity
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import listeners.NavItemSelectedListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
class SplashActivityTest {

    @Before
    fun setUp() {
        Host.start()
        // Every test starts with nobody signed in.
        FirebaseAuth.clearAccounts()
    }

    @After
    fun tearDown() {
        System.clearProperty("remoteconfig.file")
    }

    private fun launch(link: String? = null): Intent {
        // Only create() runs here, so that a link can be handed over before start and resume.
        val controller = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).create()
        val activity = controller.get()
        // The link is wrapped in an anonymous PendingDynamicLinkData and passed to onSuccess, as a
        // resolved dynamic link would be.
        link?.let { NavItemSelectedListener(activity, 9).onSuccess(object : PendingDynamicLinkData(it, 0, 0L, null) {}) }
        controller.start().resume()
        // Polls until the splash finishes itself, which happens once it has started the next
        // screen.
        Host.until { activity.isFinishing }
        // The shadow returns the intent of the activity the splash launched, which the tests
        // inspect.
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun freshStartRoutesToTheMainScreen() {
        // With no flag, no link and nobody signed in, the splash goes straight to the main screen.
        val next = launch()
        assertEquals(MainActivity::class.java.name, next.component?.className)
    }

    @Test
    fun onboardingFlagWithNobodySignedInRoutesToOnboarding() {
        val settings = File.createTempFile("remote_config", ".properties")
        settings.writeText("remote_config_onboarding_flow=1\n")
        System.setProperty("remoteconfig.file", settings.path)
        // Signed out with the onboarding flag set, the next screen is onboarding.
        assertEquals(SecondOnBoardingActivity::class.java.name, launch().component?.className)

        // A signed-in user skips onboarding whatever the flag says.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("someone@example.com", "secret1")
        assertEquals(MainActivity::class.java.name, launch().component?.className)
    }

    @Test
    fun resetLinkOpensSignInForThePasswordReset() {
        // A reset link carrying an oobCode opens AuthActivity with extra_password_reset set.
        val next = launch("https://sms-service.example/reset?oobCode=abc")
        assertEquals(AuthActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("extra_password_reset", false))
    }

    @Test
    fun verifyLinkPassesTheActivationNumberOnlyWithinFifteenMinutes() {
        val now = System.currentTimeMillis()
        // The timestamp is appended in milliseconds, to compare with System.currentTimeMillis.
        val base = "https://sms-service.example/verify-email?uid=u1&service=wa&country=gb&price=1.5&timestamp="
        // A link one minute old carries the verified flag and an ActivationNumber built from the
        // service and price in the query.
        val fresh = launch(base + (now - 60_000))
        assertEquals(MainActivity::class.java.name, fresh.component?.className)
        assertTrue(fresh.getBooleanExtra("extra_email_verified", false))
        val number = fresh.getSerializableExtra("extra_activation_number") as ActivationNumber?
        assertNotNull(number)
        assertEquals("wa", number!!.serviceId)
        // The price is converted with toFloat and compared as a Float.
        assertEquals(1.5f, number.expectedPrice!!.toFloat())

        // At sixteen minutes the verified flag is still passed but the activation number is
        // dropped, so the window ends between one and sixteen minutes.
        val stale = launch(base + (now - 16 * 60_000))
        assertTrue(stale.getBooleanExtra("extra_email_verified", false))
        assertNull(stale.getSerializableExtra("extra_activation_number"))
    }
}
