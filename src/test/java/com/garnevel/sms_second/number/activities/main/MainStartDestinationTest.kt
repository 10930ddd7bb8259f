/*
 * Checks which navigation destination MainActivity opens on for each mix of sign-in state, remote
 * config flag, launch extras and the stored last-visited activation. Every test starts signed out,
 * builds the activity with the given intent, lets it settle and then reads the nav controller's
 * current destination. Remote config is fed from a properties file named in a system property.
 * tearDown clears that property and activates again, so a flag set by one test is not read by the
 * next.
 */
package com.garnevel.sms_second.number.activities.main

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import app.prefs.PrefsHelper
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.data.api.model.ActivationData
import com.garnevel.sms_second.number.data.api.model.PopularService
import com.garnevel.sms_second.number.data.api.model.Service
import com.garnevel.sms_second.number.data.models.LastVisitedActivation
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.Host
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MainStartDestinationTest {

    /**
     * A getter, so the application is looked up again on every access.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Host.start()
        // Accounts are cleared after Host.start, so a test is signed in only if it signs in
        // itself.
        FirebaseAuth.clearAccounts()
    }

    @After
    fun tearDown() {
        // The property is cleared before fetchAndActivate, so the reload no longer reads this
        // test's file.
        System.clearProperty("remoteconfig.file")
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
    }

    private fun start(intent: Intent = Intent()): MainActivity {
        // setClass keeps the caller's extras and only sets the target. setup() drives the activity
        // to resumed, and settle(500) lets the start navigation finish before the destination is
        // read.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent.setClass(context, MainActivity::class.java)).setup().get()
        Host.settle(500)
        return activity
    }

    /**
     * Yields null when no destination is current, which then fails against the expected id.
     */
    private fun startAt(intent: Intent = Intent()) = start(intent).navController.currentDestination?.id

    private fun signInWithGoogle() {
        // The task returned by sign-in is not awaited here.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-user", null))
    }

    @Test
    fun signedOutStartsOnPopularServices() {
        // A last-visited activation stamped just now would send a signed-in user to SMS waiting
        // (see recentActivationOpensSmsWaiting). Signed out, the start is still popular services,
        // so the stored activation only counts for a signed-in user.
        PrefsHelper.putString(context, "last_visited_activation", Gson().toJson(LastVisitedActivation(ActivationData(7), System.currentTimeMillis())))
        assertEquals(R.id.nav_popular_services, startAt())
    }

    @Test
    fun unverifiedPasswordUserWithForcedConfirmationStartsOnVerifyEmail() {
        val settings = File.createTempFile("remote_config", ".properties")
        // The flag is written before fetchAndActivate, which has to run after the property is set
        // for the file to be read.
        settings.writeText("remote_config_force_email_confirmation=1\n")
        System.setProperty("remoteconfig.file", settings.path)
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        // An account just created with email and password is not yet verified, so the forced flag
        // routes it to verify email.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("someone@example.com", "secret1")
        assertEquals(R.id.nav_verify_email, startAt())
    }

    @Test
    fun servicePassedInOpensOrderActivatingOrLowBalance() {
        signInWithGoogle()
        val service = PopularService(Service("wa", "WhatsApp", "wa.png", null, null, true))
        // With only the service extra, order activating opens, so a missing isEnoughMoney counts
        // as enough. Adding isEnoughMoney=false switches the start to low balance.
        assertEquals(R.id.nav_order_activating, startAt(Intent().putExtra("service", service)))
        assertEquals(R.id.nav_low_balance, startAt(Intent().putExtra("service", service).putExtra("isEnoughMoney", false)))
    }

    @Test
    fun recentActivationOpensSmsWaiting() {
        signInWithGoogle()
        // An explicit activationData extra opens SMS waiting with nothing stored.
        assertEquals(R.id.nav_sms_waiting, startAt(Intent().putExtra("activationData", ActivationData(7))))
        val now = System.currentTimeMillis()
        // A stored visit 29 minutes old still reopens SMS waiting and one 31 minutes old falls
        // back to popular services, so the cutoff lies between 29 and 31 minutes.
        PrefsHelper.putString(context, "last_visited_activation", Gson().toJson(LastVisitedActivation(ActivationData(7), now - 29 * 60_000)))
        assertEquals(R.id.nav_sms_waiting, startAt())
        PrefsHelper.putString(context, "last_visited_activation", Gson().toJson(LastVisitedActivation(ActivationData(7), now - 31 * 60_000)))
        assertEquals(R.id.nav_popular_services, startAt())
    }

    @Test
    fun nextScreenFromSignInIsOpened() {
        signInWithGoogle()
        assertEquals(R.id.nav_history, startAt(Intent().putExtra("nextScreen", R.id.nav_history)))
        // For need help, popular services sits beneath the opened screen on the back stack, so
        // going back lands on the start screen.
        val help = start(Intent().putExtra("nextScreen", R.id.nav_need_help)).navController
        assertEquals(R.id.nav_need_help, help.currentDestination?.id)
        assertEquals(R.id.nav_popular_services, help.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun accountDeletedFlagFromTheSplashShowsTheSnackbar() {
        // texts walks the decor view depth first and collects every TextView's text, so the
        // snackbar is found wherever it is attached. A view that is neither a group nor a TextView
        // adds nothing.
        val activity = start(Intent().putExtra("extra_is_account_deleted", true))
        fun texts(view: View): List<String> =
            if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else listOfNotNull((view as? TextView)?.text?.toString())
        // Snackbars are shown through one queue, so this one is waited for.
        Host.until { texts(activity.window.decorView).contains(context.getString(R.string.text_6220f3b06553c900d75b4cef)) }
    }
}
