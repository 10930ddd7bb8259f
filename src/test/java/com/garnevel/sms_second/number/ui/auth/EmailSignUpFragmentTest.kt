/*
 * Drives the email sign-up screen of the auth activity end to end under Robolectric, each test
 * reaching it from the drawer through openFromDrawer and then the first continue button. The
 * AuthScreens helpers type into fields, click views, answer started activities and wait.
 * Firebase's current user, the mails recorded by FirebaseAuth.sentMails and the activities the
 * screen starts are then read back to check the outcome. Seeding an address, with existingAccount
 * or with a Google sign-in and sign-out, has to happen before openFromDrawer so that the screen
 * meets it.
 */
package com.garnevel.sms_second.number.ui.auth

import android.app.Activity
import android.content.Intent
import app.dialog.SpannablePopupDialog
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.garnevel.sms_second.number.ui.auth.AuthScreens.answer
import com.garnevel.sms_second.number.ui.auth.AuthScreens.assertSnackbar
import com.garnevel.sms_second.number.ui.auth.AuthScreens.click
import com.garnevel.sms_second.number.ui.auth.AuthScreens.googleAccount
import com.garnevel.sms_second.number.ui.auth.AuthScreens.current
import com.garnevel.sms_second.number.ui.auth.AuthScreens.openFromDrawer
import com.garnevel.sms_second.number.ui.auth.AuthScreens.shown
import com.garnevel.sms_second.number.ui.auth.AuthScreens.type
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Host

@RunWith(RobolectricTestRunner::class)
class EmailSignUpFragmentTest {

    @Before
    fun setUp() {
        AuthScreens.prepare()
    }

    @Test
    fun signUpChecksTheFieldsThenCreatesTheAccountAndSendsTheMail() {
        val auth = openFromDrawer()
        click(auth, R.id.btnContinue)
        // The first continue on the screen opened from the drawer leads to the email sign-up
        // fragment, which the rest of the test fills in.
        assertTrue(current(auth) is EmailSignUpFragment)

        // An address with no part after the domain name and a five-digit password are both
        // rejected on continue, while the still empty confirmation shows no label.
        type(auth, R.id.edtEmail, "ann@example")
        type(auth, R.id.edtPassword, "12345")
        click(auth, R.id.btnContinue)
        assertTrue(shown(auth, R.id.tvErrorEmail) && shown(auth, R.id.tvErrorPassword))
        assertFalse(shown(auth, R.id.tvErrorConfirmPassword))

        // Typing a whole value clears its label; a mismatched confirmation shows its own.
        type(auth, R.id.edtEmail, "ann@example.com")
        type(auth, R.id.edtPassword, "secret1")
        assertFalse(shown(auth, R.id.tvErrorEmail) || shown(auth, R.id.tvErrorPassword))
        type(auth, R.id.edtConfirmPassword, "secret2")
        click(auth, R.id.btnContinue)
        assertTrue(shown(auth, R.id.tvErrorConfirmPassword))
        type(auth, R.id.edtConfirmPassword, "secret1")
        assertFalse(shown(auth, R.id.tvErrorConfirmPassword))

        // With valid, matching fields, continue creates the account and finishes the activity;
        // Host.until polls isFinishing, so the checks below run only after the asynchronous
        // sign-up is done.
        click(auth, R.id.btnContinue)
        Host.until { auth.isFinishing }
        val user = FirebaseAuth.getInstance().currentUser!!
        // single() fails if the sign-up sent no mail or more than one.
        val mail = FirebaseAuth.sentMails().single()
        assertEquals("ann@example.com" to "verifyEmail", mail.to() to mail.mode())
        // The verification link ends with the new user's uid, which ties the mail to the account
        // that was just created.
        assertTrue(mail.continueUrl().endsWith("uid=" + user.uid))
        // After sign-up MainActivity is started, read from Robolectric's record of started
        // intents.
        assertEquals(MainActivity::class.java.name, shadowOf(auth).nextStartedActivity.component!!.className)
    }

    @Test
    fun signUpWithARegisteredAddressSaysSo() {
        AuthScreens.existingAccount()
        val auth = openFromDrawer()
        click(auth, R.id.btnContinue)
        // The address is typed with surrounding spaces and must still match the registered one, so
        // the screen compares the trimmed address.
        type(auth, R.id.edtEmail, " ann@example.com ")
        type(auth, R.id.edtPassword, "other12")
        type(auth, R.id.edtConfirmPassword, "other12")
        click(auth, R.id.btnContinue)
        assertSnackbar(auth, auth.getString(R.string.email_already_registered_validation))
        // The duplicate keeps the user on the screen instead of finishing.
        assertFalse(auth.isFinishing)
    }

    @Test
    fun signUpWithAGoogleUsersAddressMergesAfterGoogleSignIn() {
        val account = googleAccount("g-1", "ann@example.com")
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(account.idToken, null))
        FirebaseAuth.getInstance().signOut()
        val auth = openFromDrawer()
        click(auth, R.id.btnContinue)
        type(auth, R.id.edtEmail, "ann@example.com")
        type(auth, R.id.edtPassword, "secret1")
        type(auth, R.id.edtConfirmPassword, "secret1")
        click(auth, R.id.btnContinue)

        // An address that only Google signs in with brings up the merge dialog instead of a second
        // account; its yes button starts the Google sign-in.
        val dialog = auth.supportFragmentManager.findFragmentByTag("SpannablePopupDialog") as SpannablePopupDialog
        dialog.binding.tvYesVertical.performClick()
        // settle lets the click launch the Google intent before answer delivers its result.
        Host.settle(200)
        answer(auth, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        Host.until { auth.isFinishing }
        val methods = FirebaseAuth.getInstance().fetchSignInMethodsForEmail("ann@example.com").result.signInMethods
        // The order matters: google.com was the first method, and the password was linked after
        // it.
        assertEquals(listOf("google.com", "password"), methods)
    }
}
