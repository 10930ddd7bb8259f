/*
 * Tests the email log-in screen reached when a signed-out user opens history from the main
 * screen's drawer. setUp brings up the backend state and leaves one password account signed out.
 * One test checks the field errors, and that a correct log-in finishes AuthActivity and starts
 * MainActivity on history. The other tells an unknown address from a wrong password by their
 * snackbars.
 */
package com.garnevel.sms_second.number.ui.auth

import android.view.View
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.garnevel.sms_second.number.ui.auth.AuthScreens.assertSnackbar
import com.garnevel.sms_second.number.ui.auth.AuthScreens.click
import com.garnevel.sms_second.number.ui.auth.AuthScreens.clickLink
import com.garnevel.sms_second.number.ui.auth.AuthScreens.current
import com.garnevel.sms_second.number.ui.auth.AuthScreens.open
import com.garnevel.sms_second.number.ui.auth.AuthScreens.shown
import com.garnevel.sms_second.number.ui.auth.AuthScreens.type
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.Host

@RunWith(RobolectricTestRunner::class)
class EmailLoginFragmentTest {

    @Before
    fun setUp() {
        AuthScreens.prepare()
        AuthScreens.existingAccount()
    }

    @Test
    fun historyFromTheDrawerNeedsALogInAndOpensAfterIt() {
        val auth = openLogin()
        // Opening history while signed out shows this toast first.
        assertEquals(auth.getString(R.string.auth_needed_error_login_signup), ShadowToast.getTextOfLatestToast())

        type(auth, R.id.edtPassword, "12345")
        click(auth, R.id.btnContinue)
        // With no address and a five-character password, both fields show errors after Continue.
        assertTrue(shown(auth, R.id.tvErrorEmail) && shown(auth, R.id.tvErrorPassword))
        type(auth, R.id.edtEmail, "ann@example.com")
        type(auth, R.id.edtPassword, "secret1")
        // Typing valid values clears both errors without another tap.
        assertFalse(shown(auth, R.id.tvErrorEmail) || shown(auth, R.id.tvErrorPassword))

        click(auth, R.id.btnContinue)
        Host.until { auth.isFinishing }
        val next = shadowOf(auth).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // The next screen travels as the nextScreen extra, so MainActivity opens history after the
        // log-in.
        assertEquals(R.id.nav_history, next.getIntExtra("nextScreen", 0))
    }

    @Test
    fun unknownAddressAndWrongPasswordAreToldApart() {
        val auth = openLogin()
        type(auth, R.id.edtEmail, "bob@example.com")
        type(auth, R.id.edtPassword, "secret1")
        click(auth, R.id.btnContinue)
        // An address with no account gets the user-not-found message.
        assertSnackbar(auth, auth.getString(R.string.email_user_not_found_notification))

        type(auth, R.id.edtEmail, "ann@example.com")
        type(auth, R.id.edtPassword, "secret2")
        click(auth, R.id.btnContinue)
        assertSnackbar(auth, auth.getString(R.string.no_match_email_psw_validation))
        // A failed log-in keeps the activity open.
        assertFalse(auth.isFinishing)
    }

    /** The drawer's history entry while signed out, then sign-up's log-in link. */
    private fun openLogin() = run {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.settle()
        main.findViewById<View>(R.id.tvHistory).performClick()
        open(shadowOf(main).nextStartedActivity).also {
            // Continue on the first auth screen, then the link in tvSignupTip, leads to the log-in
            // screen.
            click(it, R.id.btnContinue)
            clickLink(it, R.id.tvSignupTip)
            assertTrue(current(it) is EmailLoginFragment)
        }
    }
}
