package com.garnevel.sms_second.number.ui.auth

import android.content.Intent
import app.dialog.ConfirmDialog
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.splash.SplashActivity
import com.garnevel.sms_second.number.ui.auth.AuthScreens.assertSnackbar
import com.garnevel.sms_second.number.ui.auth.AuthScreens.click
import com.garnevel.sms_second.number.ui.auth.AuthScreens.clickLink
import com.garnevel.sms_second.number.ui.auth.AuthScreens.current
import com.garnevel.sms_second.number.ui.auth.AuthScreens.open
import com.garnevel.sms_second.number.ui.auth.AuthScreens.openFromDrawer
import com.garnevel.sms_second.number.ui.auth.AuthScreens.shown
import com.garnevel.sms_second.number.ui.auth.AuthScreens.type
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import listeners.NavItemSelectedListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Host

@RunWith(RobolectricTestRunner::class)
class ResetPasswordFragmentTest {

    @Before
    fun setUp() {
        AuthScreens.prepare()
        AuthScreens.existingAccount()
    }

    @Test
    fun resetMailsALinkThatTheSplashOpensAsLogIn() {
        val auth = openFromDrawer()
        // Continue goes to sign-up, whose tip link switches to log-in, where the forgot-password
        // text opens the reset fragment.
        click(auth, R.id.btnContinue)
        clickLink(auth, R.id.tvSignupTip)
        click(auth, R.id.tvForgotPassword)
        assertTrue(current(auth) is ResetPasswordFragment)

        // ann@ is rejected on continue, and the label clears once the whole address is typed,
        // without another click.
        type(auth, R.id.edtEmail, "ann@")
        click(auth, R.id.btnContinue)
        assertTrue(shown(auth, R.id.tvErrorEmail))
        type(auth, R.id.edtEmail, "ann@example.com")
        assertFalse(shown(auth, R.id.tvErrorEmail))
        click(auth, R.id.btnContinue)
        // A valid address shows the check-your-link snackbar and records exactly one reset mail.
        assertSnackbar(auth, auth.getString(R.string.check_link_psw_reset_notification))
        val mail = FirebaseAuth.sentMails().single()
        assertEquals("resetPassword", mail.mode())

        // The user sets a new password from the mail, whose link then opens the app.
        assertTrue(FirebaseAuth.resetPassword("ann@example.com", "newpass1"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).create()
        // NavItemSelectedListener is built with the splash and 9, and is handed the mail's
        // continue URL as the dynamic link result, as if the link had opened the app.
        NavItemSelectedListener(splash.get(), 9).onSuccess(object : PendingDynamicLinkData(mail.continueUrl(), 0, 0L, null) {})
        splash.start().resume()
        Host.until { splash.get().isFinishing }

        // The splash finishes once it has handled the link, and the activity it started is opened
        // from the recorded intent.
        val login = open(shadowOf(splash.get()).nextStartedActivity)
        // The opened log-in shows a ConfirmDialog on top of the email log-in fragment.
        assertTrue(login.supportFragmentManager.findFragmentByTag("ConfirmDialog") is ConfirmDialog)
        assertTrue(current(login) is EmailLoginFragment)
        type(login, R.id.edtEmail, "ann@example.com")
        type(login, R.id.edtPassword, "newpass1")
        click(login, R.id.btnContinue)
        // Logging in with newpass1 finishes the activity, which shows that the reset took effect.
        Host.until { login.isFinishing }
    }
}
