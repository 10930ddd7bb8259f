/*
 * Starts the app from the splash screen with a remote config that forces email confirmation, and
 * checks that an unverified account lands on the verify-email screen. setUp writes a properties
 * file and points the remoteconfig.file system property at it. tearDown clears the property and
 * fetches again so that later tests get the default config. The main activity is built from the
 * intent that the splash screen started, as it would be at a real launch.
 */
package com.garnevel.sms_second.number.ui.dialogs

import android.content.Intent
import android.widget.TextView
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.garnevel.sms_second.number.activities.splash.SplashActivity
import com.garnevel.sms_second.number.ui.auth.AuthScreens.assertSnackbar
import com.garnevel.sms_second.number.ui.auth.AuthScreens.click
import com.garnevel.sms_second.number.ui.auth.AuthScreens.current
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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
class VerifyEmailFragmentTest {

    @Before
    fun setUp() {
        Host.start()
        FirebaseAuth.clearAccounts()
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ann@example.com", "secret1")
        val settings = File.createTempFile("remote_config", ".properties")
        // With this flag at 1, the splash screen sends an unverified user to the verify screen.
        settings.writeText("remote_config_force_email_confirmation=1\n")
        System.setProperty("remoteconfig.file", settings.path)
    }

    @After
    fun tearDown() {
        System.clearProperty("remoteconfig.file")
        // Fetching again after the property is cleared reloads the config without this file.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    @Test
    fun unverifiedUserIsAskedToVerifyAndCanResendOrChangeTheAddress() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        // The splash screen finishes once it has started the next activity, so after this wait
        // nextStartedActivity holds that intent.
        Host.until { splash.isFinishing }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        Host.settle()
        assertTrue(current(main) is VerifyEmailFragment)
        // The message names the address of the signed-in account.
        assertTrue(main.findViewById<TextView>(R.id.tvMessage).text.contains("ann@example.com"))

        click(main, R.id.tvSendAgain)
        assertSnackbar(main, main.getString(R.string.check_link_psw_reset_notification))
        // The first resend produces one mail, sent to the account's own address.
        assertEquals(listOf("ann@example.com"), FirebaseAuth.sentMails().map { it.to() })
        // The mail service turns away a sixth mail within a minute.
        repeat(5) { click(main, R.id.tvSendAgain) }
        // The first tap plus five more makes six tries, and the count stays at five because the
        // last one is refused.
        assertEquals(5, FirebaseAuth.sentMails().size)
        assertSnackbar(main, main.getString(R.string.text_623347bf2c69070128ddc5c0))

        click(main, R.id.tvChangeEmail)
        // The change-address link opens the same dialog that ChangeEmailDialogTest covers.
        assertTrue(current(main) is ChangeEmailDialog)
    }
}
