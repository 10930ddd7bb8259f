/*
 * Drives the sign-in screens in Robolectric tests. prepare starts Host, clears the accounts and
 * initialises the Facebook SDK. An AuthActivity is then reached from the main screen's drawer or
 * built from a captured intent. Taps and link clicks settle Host for 200 ms, so the next read sees
 * how the screen reacted. Results of Google or Facebook sign-in are fed back through answer, and
 * googleAccount builds a Google account from JSON; snackbar text is found by searching the
 * window's view tree.
 */
package com.garnevel.sms_second.number.ui.auth

import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.facebook.FacebookSdk
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.auth.AuthActivity
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Host
import java.util.Base64

/** Screens of the sign-in tests, reached as the app reaches them. */
object AuthScreens {

    /** The backend up, no accounts, and the Facebook SDK initialised as its provider does on a device. */
    fun prepare() {
        Host.start()
        FirebaseAuth.clearAccounts()
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication())
    }

    /** A password account for ann@example.com, signed out. */
    fun existingAccount() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ann@example.com", "secret1")
        // Creating the account signs it in, so it is signed out again and the tests sign in
        // themselves.
        FirebaseAuth.getInstance().signOut()
    }

    /** The main screen's drawer entry for sign-in, followed to the AuthActivity it starts. */
    fun openFromDrawer(): AuthActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.settle()
        main.findViewById<View>(R.id.tvLogout).performClick()
        // Robolectric only records the activities started, so the AuthActivity intent the drawer
        // tap started is built here by open.
        return open(shadowOf(main).nextStartedActivity)
    }

    fun open(intent: Intent): AuthActivity {
        val auth = Robolectric.buildActivity(AuthActivity::class.java, intent).setup().get()
        Host.settle(200)
        return auth
    }

    fun current(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            .childFragmentManager.primaryNavigationFragment

    fun type(activity: Activity, id: Int, text: String) = activity.findViewById<TextView>(id).setText(text)

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        Host.settle(200)
    }

    /** Clicks the one link inside a text view's text. */
    fun clickLink(activity: Activity, id: Int) {
        // performClick on the view would not reach a span, so the span's onClick is called
        // directly; single() requires exactly one clickable span.
        val view = activity.findViewById<TextView>(id)
        (view.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single() }.onClick(view)
        Host.settle(200)
    }

    fun shown(activity: Activity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    /** Waits up to a second for [text] in a snackbar over the activity, while an earlier snackbar slides away. */
    fun assertSnackbar(activity: Activity, text: String) {
        var steps = 10
        // The text is checked before each wait, so a snackbar already showing costs no time; at
        // most ten 100 ms settles are made before the assertion.
        while (snackbar(activity) != text && steps-- > 0) Host.settle(100)
        assertEquals(text, snackbar(activity))
    }

    private fun snackbar(activity: Activity): String? {
        // Walks the whole view tree depth first; the last layout found is taken as the newest
        // snackbar.
        fun find(v: View): List<Snackbar.SnackbarLayout> = when (v) {
            is Snackbar.SnackbarLayout -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { find(v.getChildAt(it)) }
            else -> emptyList()
        }
        // tvText is the text view inside the app's snackbar layout; the result is null when no
        // snackbar or no such view is found.
        return find(activity.window.decorView).lastOrNull()?.findViewById<TextView>(R.id.tvText)?.text?.toString()
    }

    /** Hands in what the screen last started for a result (Google's or Facebook's sign-in) answers. */
    fun answer(auth: AuthActivity, code: Int, data: Intent) {
        // nextStartedActivityForResult takes the intent last started for a result, and the answer
        // is matched to that intent's request.
        shadowOf(auth).receiveResult(shadowOf(auth).nextStartedActivityForResult.intent, code, data)
        Host.settle(200)
    }

    /** A Google account whose ID token names the user and the address, as Google's do. */
    fun googleAccount(id: String, email: String): GoogleSignInAccount {
        // The token's middle part is the claims JSON in URL-safe Base64 without padding, the
        // payload position of a JSON Web Token; the outer parts are the fixed letters h and s.
        val claims = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"sub":"$id","email":"$email"}""".toByteArray())
        return GoogleSignInAccount.zab(
            """{"id":"$id","tokenId":"h.$claims.s","email":"$email","expirationTime":${Long.MAX_VALUE / 2000},"obfuscatedIdentifier":"$id","grantedScopes":[]}"""
        )!!
    }
}
