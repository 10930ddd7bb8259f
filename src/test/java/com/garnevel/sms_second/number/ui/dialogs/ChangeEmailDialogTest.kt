/*
 * Walks the change-email dialog, opened from the main screen, through each local field check and
 * then the check of the current password against the account. setUp leaves exactly one signed-in
 * account, and each bad field is corrected before the next one is tried, so every click expects
 * one new error. The AuthScreens helpers do the clicking, typing, visibility and snackbar checks.
 */
package com.garnevel.sms_second.number.ui.dialogs

import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.garnevel.sms_second.number.ui.auth.AuthScreens.assertSnackbar
import com.garnevel.sms_second.number.ui.auth.AuthScreens.click
import com.garnevel.sms_second.number.ui.auth.AuthScreens.current
import com.garnevel.sms_second.number.ui.auth.AuthScreens.shown
import com.garnevel.sms_second.number.ui.auth.AuthScreens.type
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.Host

@RunWith(RobolectricTestRunner::class)
class ChangeEmailDialogTest {

    @Before
    fun setUp() {
        Host.start()
        // Clearing the accounts first keeps accounts left by earlier tests out, and the account
        // created next becomes the signed-in user that currentUser reads later.
        FirebaseAuth.clearAccounts()
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ann@example.com", "secret1")
    }

    @Test
    fun changeEmailChecksTheFieldsAndTheCurrentPasswordThenMailsTheNewAddress() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.settle()
        click(main, R.id.tvChangeEmail)
        assertTrue(current(main) is ChangeEmailDialog)

        // A five-character current password is refused before any call to the account.
        type(main, R.id.edtCurrentPassword, "12345")
        click(main, R.id.btnChangEmail)
        assertTrue(shown(main, R.id.tvErrorCurrentPass))
        type(main, R.id.edtCurrentPassword, "secret9")
        // Typing a longer password hides the error without another click.
        assertFalse(shown(main, R.id.tvErrorCurrentPass))
        // An address with nothing after the at sign fails the format check.
        type(main, R.id.edtEmail, "bob@")
        click(main, R.id.btnChangEmail)
        assertTrue(shown(main, R.id.tvErrorEmail))
        type(main, R.id.edtEmail, "bob@example.com")
        // A confirmation that differs from the new address is the third local error.
        type(main, R.id.edtConfirmEmail, "bob@example.org")
        click(main, R.id.btnChangEmail)
        assertTrue(shown(main, R.id.tvErrorConfirmEmail))
        type(main, R.id.edtConfirmEmail, "bob@example.com")

        // A wrong current password is told; the right one changes the address.
        click(main, R.id.btnChangEmail)
        // All fields now pass the local checks, so this snackbar comes from the account rejecting
        // the current password.
        assertSnackbar(main, main.getString(R.string.text_6172a00933ba91016926eff2))
        type(main, R.id.edtCurrentPassword, "secret1")
        click(main, R.id.btnChangEmail)
        assertEquals("bob@example.com", FirebaseAuth.getInstance().currentUser!!.email)
        // Exactly one mail goes out, addressed to the new address in verifyEmail mode.
        val mail = FirebaseAuth.sentMails().single()
        assertEquals("bob@example.com" to "verifyEmail", mail.to() to mail.mode())
        assertSnackbar(main, main.getString(R.string.text_6172600eb04bdf00d337f650))
        // The dialog closes after success.
        assertFalse(current(main) is ChangeEmailDialog)
    }
}
