/*
 * Checks the social sign-in buttons of the auth activity opened from the drawer: Google, Facebook,
 * and the merge of a Google account into a password account. The private google helper clicks the
 * Google button and answers the started activity through AuthScreens.answer. Each Google case is
 * therefore one call with a result code and an intent that carries either a status or an account.
 * Facebook is answered the same way, but with a LoginClient result built from the request the
 * Facebook SDK put into the intent it started. Outcomes are read from FirebaseAuth's current user
 * and sign-in methods, the snackbar, the latest toast and the next started activity.
 */
package com.garnevel.sms_second.number.ui.auth

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView
import app.dialog.SpannablePopupDialog
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.auth.AuthActivity
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.garnevel.sms_second.number.ui.auth.AuthScreens.answer
import com.garnevel.sms_second.number.ui.auth.AuthScreens.assertSnackbar
import com.garnevel.sms_second.number.ui.auth.AuthScreens.click
import com.garnevel.sms_second.number.ui.auth.AuthScreens.current
import com.garnevel.sms_second.number.ui.auth.AuthScreens.googleAccount
import com.garnevel.sms_second.number.ui.auth.AuthScreens.openFromDrawer
import com.garnevel.sms_second.number.ui.auth.AuthScreens.type
import com.google.android.gms.common.api.Status
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.Host

@RunWith(RobolectricTestRunner::class)
class SocialAuthFragmentTest {

    @Before
    fun setUp() {
        AuthScreens.prepare()
    }

    @Test
    fun googleButtonSignsInAndReturnsToTheMainScreen() {
        val auth = openFromDrawer()
        // The terms text is a Spanned with exactly one URLSpan, which points at tos_link and
        // covers only the words Terms of Service.
        val tos = auth.findViewById<TextView>(R.id.tvTos).text as Spanned
        val link = tos.getSpans(0, tos.length, URLSpan::class.java).single()
        assertEquals(auth.getString(R.string.tos_link), link.url)
        assertEquals("Terms of Service", tos.substring(tos.getSpanStart(link), tos.getSpanEnd(link)))

        // A cancelled Google screen shows its error and leaves nobody signed in.
        google(auth, Activity.RESULT_CANCELED, Intent().putExtra("googleSignInStatus", Status(12501)))
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertSnackbar(auth, "12501: ")

        google(auth, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", googleAccount("g-1", "ann@example.com")))
        Host.until { auth.isFinishing }
        assertEquals("ann@example.com", FirebaseAuth.getInstance().currentUser!!.email)
        // Success is announced with a toast and followed by starting MainActivity.
        assertEquals(auth.getString(R.string.text_6231a5d0ff911700d6c42070), ShadowToast.getTextOfLatestToast())
        assertEquals(MainActivity::class.java.name, shadowOf(auth).nextStartedActivity.component!!.className)
    }

    @Test
    fun facebookButtonSignsInThroughTheLoginResult() {
        val auth = openFromDrawer()
        auth.findViewById<View>(R.id.btnLoginFacebook).performClick()
        // The login request is read back from the intent that the button started, so the token
        // below carries the permissions it asked for.
        val login = shadowOf(auth).peekNextStartedActivityForResult().intent
        val request = login.getBundleExtra(LoginFragment.REQUEST_KEY)!!.getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        // Built with the SDK's application id and the request's permissions, with the remaining
        // constructor arguments left null.
        val token = AccessToken("fb-token-1", FacebookSdk.getApplicationId(), "fb-1", request.permissions, null, null, null, null, null, null)
        // The result goes under the key that LoginFragment reads, as the SDK's own login activity
        // would return it.
        answer(auth, Activity.RESULT_OK, Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, token)))
        Host.until { auth.isFinishing }
        val user = FirebaseAuth.getInstance().currentUser!!
        // The Firebase user ends up with only the facebook.com provider.
        assertEquals(listOf("facebook.com"), user.providerData.map { it.providerId })
    }

    @Test
    fun googleAccountOfAPasswordUserMergesAfterLoggingIn() {
        // A password account for the same address exists, so the Google sign-in opens the merge
        // dialog instead of signing in directly.
        AuthScreens.existingAccount()
        val auth = openFromDrawer()
        google(auth, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", googleAccount("g-1", "ann@example.com")))

        // The merge dialog names the provider the address already signs in with; yes opens log-in.
        val dialog = auth.supportFragmentManager.findFragmentByTag("SpannablePopupDialog") as SpannablePopupDialog
        // Checked by containment, so the wording around the provider name may change.
        assertTrue(dialog.binding.tvMessage.text.contains(auth.getString(R.string.password_provider)))
        dialog.binding.tvYesVertical.performClick()
        Host.settle(200)
        // The log-in fragment opens with the address filled in from the Google account, so only
        // the password is typed.
        val login = current(auth) as EmailLoginFragment
        assertEquals("ann@example.com", login.binding.edtEmail.text.toString())

        type(auth, R.id.edtPassword, "secret1")
        click(auth, R.id.btnContinue)
        Host.until { auth.isFinishing }
        val methods = FirebaseAuth.getInstance().fetchSignInMethodsForEmail("ann@example.com").result.signInMethods
        // password comes first because it existed before the log-in linked google.com.
        assertEquals(listOf("password", "google.com"), methods)
    }

    /**
     * Clicks the Google button, then feeds the given result code and data back as that sign-in's
     * result; callers choose the outcome through the intent extras.
     */
    private fun google(auth: AuthActivity, code: Int, data: Intent) {
        click(auth, R.id.btnLoginGoogle)
        answer(auth, code, data)
    }
}
