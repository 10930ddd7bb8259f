/*
 * Puts the change-password dialog through an empty submit, a too-short new password and a
 * mismatched confirmation, then a wrong and a right current password. The setup matches the email
 * dialog test, with one signed-in account. The test ends by signing out and back in with the new
 * password, which proves the change reached the account and not only the screen.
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
class ChangePasswordDialogTest {

    @Before
    fun setUp() {
        Host.start()
        FirebaseAuth.clearAccounts()
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ann@example.com", "secret1")
    }

    @Test
    fun changePasswordChecksTheFieldsAndTheCurrentPassword() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.settle()
        click(main, R.id.tvChangePassword)
        assertTrue(current(main) is ChangePasswordDialog)

        // With every field empty, the current-password error is the one shown.
        click(main, R.id.btnChangePassword)
        assertTrue(shown(main, R.id.tvErrorCurrentPass))
        type(main, R.id.edtCurrentPassword, "secret9")
        // A five-character new password is refused, while the eight-character one typed below
        // clears the error straight away.
        type(main, R.id.edtPassword, "new12")
        click(main, R.id.btnChangePassword)
        assertTrue(shown(main, R.id.tvErrorPassword))
        type(main, R.id.edtPassword, "newpass1")
        assertFalse(shown(main, R.id.tvErrorPassword))
        // A confirmation that differs by one character raises the confirmation error.
        type(main, R.id.edtConfirmPassword, "newpass2")
        click(main, R.id.btnChangePassword)
        assertTrue(shown(main, R.id.tvErrorConfirmPassword))
        type(main, R.id.edtConfirmPassword, "newpass1")

        click(main, R.id.btnChangePassword)
        // This is the same snackbar text the email dialog shows for a wrong current password.
        assertSnackbar(main, main.getString(R.string.text_6172a00933ba91016926eff2))
        type(main, R.id.edtCurrentPassword, "secret1")
        click(main, R.id.btnChangePassword)
        assertSnackbar(main, main.getString(R.string.text_61725fc52f256400e1bfe8df))
        assertFalse(current(main) is ChangePasswordDialog)
        // Signing in again with the new password succeeds only if the account now stores it.
        FirebaseAuth.getInstance().signOut()
        assertTrue(FirebaseAuth.getInstance().signInWithEmailAndPassword("ann@example.com", "newpass1").isSuccessful)
    }
}
