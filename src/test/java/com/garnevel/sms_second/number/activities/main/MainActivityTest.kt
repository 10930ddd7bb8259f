/*
 * Exercises MainActivity through its bottom bar, drawer, toolbar and banners against the backend
 * run by Host. Each test checks where a control navigates, which activity it starts, what it
 * stores in preferences and what reaches the backend. Every test goes through start(), which
 * rebuilds the controller, so a second call replaces the activity the helpers read. Host is
 * started and Firebase accounts are cleared before each test so no user carries over. Signing in
 * happens before start() when the screen should load as signed in.
 */
package com.garnevel.sms_second.number.activities.main

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import app.dialog.ConfirmDialog
import app.main.MainTaskListener
import app.prefs.AppUtils2
import app.prefs.PrefsHelper
import app.prefs.SpannableHelper
import app.prefs.UtilsTag
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.auth.AuthActivity
import com.garnevel.sms_second.number.activities.splash.SplashActivity
import com.garnevel.sms_second.number.data.api.model.ActivationNumber
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import testing.Host
import java.net.HttpURLConnection
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val context get() = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Always the controller's current activity, so helpers follow the newest start() or
     * recreation.
     */
    private val activity get() = controller.get()
    /**
     * The drawer's binding, read on each use for the same reason.
     */
    private val drawer get() = activity.binding.drawerMenu

    @Before
    fun setUp() {
        Host.start()
        FirebaseAuth.clearAccounts()
        // A browser, so that links open instead of showing the no-browser toast.
        val browser = ComponentName("org.example.browser", "Browser")
        shadowOf(context.packageManager).addActivityIfNotPresent(browser)
        shadowOf(context.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })
    }

    /**
     * Any intent passed in is retargeted at MainActivity, so callers only add extras. setup runs
     * the activity through to resumed, and the settle lets startup requests finish.
     */
    private fun start(intent: Intent = Intent()): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java, intent.setClass(context, MainActivity::class.java)).setup()
        Host.settle(500)
        return activity
    }

    private fun signInWithGoogle() {
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-user", null))
    }

    private fun click(view: View) {
        view.performClick()
        Host.settle(300)
    }

    private fun at() = activity.navController.currentDestination?.id

    /**
     * Gathers the text of every TextView under a view, depth first, so a string can be found
     * anywhere on screen without knowing its id.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    private fun shown(text: String) = texts(activity.window.decorView).contains(text)

    private fun clipboard() = (context.getSystemService(ClipboardManager::class.java)).primaryClip?.getItemAt(0)?.text?.toString()

    /**
     * Dialogs are found by tag, and the result is null when none is showing.
     */
    private fun dialog(tag: String) = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    /** A call to the backend as the signed-in user. */
    private fun api(method: String, path: String, body: String) {
        val token = FirebaseAuth.getInstance().currentUser!!.getIdToken(false).result.token
        val connection = URI(System.getProperty("sms.api.endpoint") + path).toURL().openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer $token")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.doOutput = true
        connection.outputStream.use { it.write(body.toByteArray()) }
        // Any answer but 200 fails the test, with the backend's error body as the message.
        check(connection.responseCode == 200) { connection.errorStream.reader().readText() }
    }

    /**
     * Buys a number through the API rather than the UI, so the activity learns of it only through
     * its own refresh.
     */
    private fun buyChatterlyNumber() = api("POST", "activations", """{"serviceId":"chatterly","countryId":"gb","expectedPrice":0.75}""")

    @Test
    fun bottomBarSwitchesTabsAndLocksTheDrawerOffTopLevelScreens() {
        signInWithGoogle()
        start()
        val bar = activity.bottomNavigationView
        // The middle tab's label is read from its own layout (tvItem).
        assertEquals(context.getString(R.string.bottom_menu_new_andr), bar.findViewById<View>(R.id.nav_sms_waiting).findViewById<TextView>(R.id.tvItem).text)

        click(bar.findViewById(R.id.nav_balance))
        assertEquals(R.id.nav_balance, at())
        assertTrue(bar.findViewById<View>(R.id.nav_balance).findViewById<View>(R.id.mainConstraint).isSelected)
        click(bar.findViewById(R.id.nav_history))
        assertEquals(R.id.nav_history, at())
        assertTrue(bar.findViewById<View>(R.id.nav_history).findViewById<View>(R.id.mainConstraint).isSelected)
        // With no number ordered yet the middle tab opens the services list.
        click(bar.findViewById(R.id.nav_sms_waiting))
        assertEquals(R.id.nav_popular_services, at())
        // The services list leaves the drawer unlocked, while the help screen below locks it
        // closed.
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, activity.drawerLayout.getDrawerLockMode(GravityCompat.START))

        click(drawer.tvHelp)
        assertEquals(R.id.nav_need_help, at())
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, activity.drawerLayout.getDrawerLockMode(GravityCompat.START))
    }

    @Test
    fun drawerSendsSignedOutUsersToSignInAndOpensLinks() {
        start()
        // The version line is formatted from the app's version name with the same helper and
        // string resource.
        assertEquals(SpannableHelper.formatString(context, R.string.menu_version_andr, AppUtils2.getVersionName(context)), drawer.tvVersion.text.toString())
        // Signed out, the change-password entry is hidden.
        assertEquals(View.GONE, drawer.tvChangePassword.visibility)

        click(drawer.tvTransaction)
        val signIn = shadowOf(activity).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, signIn.component?.className)
        // A signed-out tap on transactions goes to sign-in, passing the transactions screen to
        // come back to and asking for the error to be shown.
        assertEquals(R.id.nav_transactions, signIn.getIntExtra("nextScreen", 0))
        assertTrue(signIn.getBooleanExtra("isShowError", false))

        // Signed out, the account entry starts sign-in.
        click(drawer.ivLogout)
        assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        click(drawer.tvTos)
        assertEquals(context.getString(R.string.tos_link), shadowOf(activity).nextStartedActivity.dataString)
        click(drawer.tvPrivacy)
        assertEquals(context.getString(R.string.privacy_link), shadowOf(activity).nextStartedActivity.dataString)
        click(drawer.tvRateUs)
        assertNotNull(dialog("RateUsDialog"))
        click(drawer.tvOrderNew)
        assertEquals(R.id.nav_popular_services, at())
    }

    @Test
    fun accountPanelCopiesTheAccountAndOffersPasswordChanges() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("someone@example.com", "secret1")
        start()
        // Signed in, the first tap on the account entry opens the account panel rather than
        // leaving.
        click(drawer.ivLogout)
        assertEquals(View.VISIBLE, drawer.constraintAccountInfo.visibility)
        click(drawer.tvEmail)
        assertEquals("someone@example.com", clipboard())
        click(drawer.tvUserId)
        // The user id copied is the Firebase uid.
        assertEquals(FirebaseAuth.getInstance().currentUser!!.uid, clipboard())

        // Signed in with email and password, the change-password entry is shown.
        assertEquals(View.VISIBLE, drawer.tvChangePassword.visibility)
        click(drawer.tvChangePassword)
        assertEquals(R.id.nav_change_password, at())
        click(drawer.tvChangeEmail)
        assertEquals(R.id.nav_change_email, at())
        click(drawer.tvFunds)
        assertEquals(R.id.nav_balance, at())
    }

    @Test
    fun logoutSignsOutClearsStoredDataAndGoesBackToTheSplash() {
        signInWithGoogle()
        PrefsHelper.putBoolean(context, "is_show_push_notifications", true)
        PrefsHelper.putString(context, "last_visited_all_activation", "{\"id\":7}")
        start()
        click(drawer.ivLogout)
        // The second tap on the account entry, now reading "log out", leaves.
        click(drawer.ivLogout)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue(activity.isFinishing)
        assertEquals(SplashActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Logout resets the push flag to false and leaves the last visited activation reading as
        // the string "null".
        assertFalse(PrefsHelper.getBoolean(context, "is_show_push_notifications"))
        assertEquals("null", PrefsHelper.getString(context, "last_visited_all_activation"))
    }

    @Test
    fun deletingTheAccountAsksFirstThenReturnsToTheSplashWithTheFlag() {
        signInWithGoogle()
        start()
        click(drawer.tvDeleteAccount)
        val ask = dialog("DeleteAccountDialog")!!
        click(ask.requireView().findViewById(R.id.tvYesVertical))
        // Deletion waits on the backend, so the test polls until the activity finishes.
        Host.until { activity.isFinishing }
        assertNull(FirebaseAuth.getInstance().currentUser)
        val splash = shadowOf(activity).nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splash.component?.className)
        // The splash learns of the deletion through this extra.
        assertTrue(splash.getBooleanExtra("extra_is_account_deleted", false))
    }

    @Test
    fun changingTheLanguageStoresItRecreatesAndRefreshesTheCountries() {
        val before = start()
        click(drawer.tvAppLanguage)
        val list = dialog("ChangeLanguageDialog")!!.requireView().findViewById<RecyclerView>(R.id.recyclerViewList)
        // Position 0 is the device language, then the app's languages in order: en, de, ...
        click(list.findViewHolderForAdapterPosition(2)!!.itemView)
        assertEquals("de", PrefsHelper.getString(context, "language"))
        // Choosing a language recreates the activity: the first instance is destroyed, and the
        // controller now holds one with the German locale.
        assertTrue(before.isDestroyed)
        assertEquals("de", activity.resources.configuration.locales[0].language)
        // The country list is then reloaded, and its language is recorded once the reload
        // completes.
        Host.until { PrefsHelper.getString(context, "last_country_list_language") == "de" }
    }

    @Test
    fun pushSwitchSendsOrClearsTheTokenAndAsksSignedOutUsersToSignIn() {
        start()
        click(drawer.switchNotifications)
        // Signed out, the switch sends the user to sign in.
        assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        signInWithGoogle()
        // A second start replaces the activity, now signed in.
        start()
        click(drawer.switchNotifications)
        // Firebase Messaging answers the token request the switch made.
        MainTaskListener(activity, 0).onComplete(Tasks.forResult("device-token"))
        // The token is stored as soon as it arrives, but the push flag turns on only later, hence
        // the poll.
        assertEquals("device-token", PrefsHelper.getString(context, "push_token"))
        Host.until { PrefsHelper.getBoolean(context, "is_show_push_notifications") }
        assertTrue(drawer.switchNotifications.isChecked)
        click(drawer.switchNotifications)
        // Turning the switch off clears the flag, again after a wait.
        Host.until { !PrefsHelper.getBoolean(context, "is_show_push_notifications") }
        assertFalse(drawer.switchNotifications.isChecked)
    }

    @Test
    fun toolbarShowsTheStoredBalanceThenTheBackendsAndRefreshesTheBadge() {
        context.getSharedPreferences("sms_numbers", 0).edit().putFloat("user_balance", 2.5f).commit()
        start()
        val funds = { activity.getToolbarContentBinding().tvFunds.text.toString() }
        // Before any request, the toolbar shows the balance cached in the "sms_numbers"
        // preferences, here 2.5.
        assertEquals(SpannableHelper.formatString(context, R.string.dollar_price, "2.5"), funds())

        signInWithGoogle()
        // A purchase recorded on the backend sets the balance that the next start() fetches, so
        // the cached 2.5 is replaced with 5.0.
        api("PUT", "user/balance", """{"purchaseToken":"p1","sku":"five_dollar_purchase"}""")
        start()
        Host.until { funds() == SpannableHelper.formatString(context, R.string.dollar_price, "5.0") }
        val tabs = activity.bottomNavigationView
        val badge = tabs.findViewById<View>(R.id.nav_history).findViewById<TextView>(R.id.tvCount)
        // With no number bought yet, the history badge is hidden.
        assertEquals(View.GONE, badge.visibility)

        buyChatterlyNumber()
        // The bought number shows only after the activity's own refresh; this long settle lets it
        // run and update both the history badge and the drawer's active count.
        Host.settle(61_000)
        assertEquals("1", badge.text.toString())
        assertEquals("1", drawer.tvActiveCount.text.toString())
        buyChatterlyNumber()
        // Pausing and resuming also refreshes, so the second number appears without the long wait.
        controller.pause().resume()
        Host.until { badge.text.toString() == "2" }
    }

    @Test
    fun emailNoticeResendAndVerifiedLinkContinueToTheOrder() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("someone@example.com", "secret1")
        start()
        // An unverified email account sees the confirm-email banner at start.
        assertTrue(shown(context.getString(R.string.confirm_email_notification)))
        click(drawer.ivLogout)
        click(drawer.tvConfirmEmail)
        // Resending records a verifyEmail mail, and the banner changes to tell the user to check
        // for the link.
        assertEquals("verifyEmail", FirebaseAuth.sentMails().last().mode())
        assertTrue(shown(context.getString(R.string.check_link_psw_reset_notification)))

        assertTrue(FirebaseAuth.verifyEmail("someone@example.com"))
        // newIntent delivers the verified-email extras to the running activity, which moves on to
        // the order screen and hides the info snackbar.
        controller.newIntent(Intent(context, MainActivity::class.java)
            .putExtra("extra_email_verified", true)
            .putExtra("extra_activation_number", ActivationNumber("gb", "chatterly", 0.75f)))
        Host.settle(500)
        assertEquals(R.id.nav_order_activating, at())
        assertFalse(activity.infoSnackbar!!.isShown)
    }

    @Test
    fun aFirstReceivedSmsAsksForAReview() {
        ShadowLog.clear()
        start()
        // No review is requested at first start; the check looks for a log line starting with
        // requestReviewFlow under UtilsTag.TAG.
        assertTrue(ShadowLog.getLogsForTag(UtilsTag.TAG).none { it.msg.startsWith("requestReviewFlow") })
        PrefsHelper.putBoolean(context, "is_sms_successfully_received", true)
        start()
        // Once an SMS has been received, the next start tries the review flow, seen here as an
        // error log starting with requestReviewFlow.
        assertTrue(ShadowLog.getLogsForTag(UtilsTag.TAG).any { it.type == Log.ERROR && it.msg.startsWith("requestReviewFlow") })
    }

    @Test
    fun supportChatBannerOpensTheStoredChat() {
        PrefsHelper.putString(context, "chat_url", "https://chat.example/room/1")
        start()
        // A stored chat URL shows the new-support-message banner at start; its action opens that
        // URL and clears it.
        assertTrue(shown(context.getString(R.string.notifiation_new_support_message_andr)))
        val open = activity.window.decorView.findViewById<View>(R.id.tvAction)
        click(open)
        assertEquals("https://chat.example/room/1", shadowOf(activity).nextStartedActivity.dataString)
        assertNull(PrefsHelper.getString(context, "chat_url"))
    }

    @Test
    fun maintenanceHeaderOpensTheMaintenanceScreen() {
        signInWithGoogle()
        start()
        // The message is cleared in finally so a failure here does not leave the backend in
        // maintenance for later tests.
        try {
            Host.backend.setMaintenanceMessage("Back at noon")
            // Pausing and resuming makes the activity check the backend again, which moves it to
            // the maintenance screen.
            controller.pause().resume()
            Host.until { at() == R.id.nav_maintenance }
        } finally {
            Host.backend.setMaintenanceMessage("")
        }
        Host.settle(300)
        // The maintenance screen shows the message text set on the backend.
        assertTrue(shown("Back at noon"))
    }

    @Test
    fun backendDownShowsTheErrorAndTheRetryDialogs() {
        signInWithGoogle()
        start()
        // The port is kept so the backend can be restarted at the same address the app calls.
        val port = URI(System.getProperty("sms.api.endpoint")).port
        Host.backend.stop()
        try {
            // A stored token makes the switch call the backend, and with the backend stopped the
            // network error dialog appears.
            PrefsHelper.putString(context, "push_token", "device-token")
            click(drawer.switchNotifications)
            Host.until { dialog("ConfirmDialog") != null }
            val error = dialog("ConfirmDialog") as ConfirmDialog
            assertTrue(texts(error.requireView()).contains(context.getString(R.string.network_error_title)))
            click(error.requireView().findViewById(R.id.tvYesVertical))

            // Deleting the account with the backend down leads to a ConfirmDialog offering a
            // retry.
            click(drawer.tvDeleteAccount)
            click(dialog("DeleteAccountDialog")!!.requireView().findViewById(R.id.tvYesVertical))
            Host.until { dialog("ConfirmDialog") != null }
        } finally {
            // Restarted in finally so a failing assertion does not leave the backend down for
            // other tests.
            Host.backend.start(port)
        }
        val retry = dialog("ConfirmDialog")!!
        assertTrue(texts(retry.requireView()).contains(context.getString(R.string.retry_button)))
        // With the backend back, the retry completes the deletion, signs the user out and finishes
        // the activity.
        click(retry.requireView().findViewById(R.id.tvYesVertical))
        Host.until { activity.isFinishing }
        assertNull(FirebaseAuth.getInstance().currentUser)
    }
}
