/*
 * Covers the help screen reached from the main activity: the help-centre link, the support chat
 * opened at a per-user address from the backend, the send-message screen, and the sign-in redirect
 * for signed-out users. installBrowser runs before each test. openHelp and the inline wait in the
 * second test both poll the nav host's primary fragment until it is resumed before reading it. A
 * sent message is checked by fetching the chat page that the backend serves for the user.
 */
package com.garnevel.sms_second.number.ui.feedback

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.auth.AuthActivity
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.Backend
import testing.Host

@RunWith(RobolectricTestRunner::class)
class NeedHelpFragmentTest {

    @Before
    fun installBrowser() {
        // Registers an activity for http and https view intents with the default category, which
        // implicit starts require, so the package manager has a handler for web links.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browse")
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packages.addActivityIfNotPresent(browser)
        packages.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    /**
     * Navigation finishes asynchronously here, so this waits until the primary navigation fragment
     * is a resumed NeedHelpFragment and returns it along with the activity.
     */
    private fun openHelp(): Pair<MainActivity, NeedHelpFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.requireViewById<View>(R.id.tvHelp).performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The safe cast yields null until the right fragment is in place, so the comparison stays
        // false and the wait goes on.
        Host.until { (host.childFragmentManager.primaryNavigationFragment as? NeedHelpFragment)?.isResumed == true }
        return activity to host.childFragmentManager.primaryNavigationFragment as NeedHelpFragment
    }

    /**
     * Does not wait; callers settle or poll afterwards.
     */
    private fun SendMessageFragment.send(text: String) {
        binding.edtMessage.setText(text)
        binding.btnContinue.performClick()
    }

    @Test
    fun needHelpOpensTheHelpCentreAndTheSupportChat() {
        val user = Backend.signIn()
        val (activity, help) = openHelp()
        help.requireView().requireViewById<View>(R.id.tvVisitCenter).performClick()
        // The help-centre item starts a view intent whose data is the help page link.
        assertEquals("https://sms-service.example/help", shadowOf(activity).nextStartedActivity.dataString)

        // The chat opens at the address the backend gives for this user; a second tap while the
        // first loads leaves no progress dialog behind.
        val chat = help.requireView().requireViewById<View>(R.id.tvChat)
        chat.performClick()
        chat.performClick()
        // The wait ends only once an activity has started and no dialog is still showing, so a
        // progress dialog left behind by the double tap would make it time out.
        Host.until { shadowOf(activity).peekNextStartedActivity() != null && ShadowDialog.getShownDialogs().none { it.isShowing } }
        // The expected address comes from the same backend call that the app makes for this user.
        assertEquals(user.api("GET", "user/getChatMetadata").get("chatUrl").asString,
            shadowOf(activity).nextStartedActivity.dataString)

        help.requireView().requireViewById<View>(R.id.tvSendMessage).performClick()
        Host.settle()
        // When signed in, send-message navigates inside the app rather than to sign-in.
        assertEquals(R.id.nav_send_message, activity.navController.currentDestination?.id)
    }

    @Test
    fun sendMessageGoesToSupportWithTheAccountEmailAndRefusesAnEmptyOne() {
        val user = Backend.signIn()
        val (activity, help) = openHelp()
        help.requireView().requireViewById<View>(R.id.tvSendMessage).performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        Host.until { (host.childFragmentManager.primaryNavigationFragment as? SendMessageFragment)?.isResumed == true }
        val screen = host.childFragmentManager.primaryNavigationFragment as SendMessageFragment

        // An empty message is refused on the spot.
        screen.send("")
        Host.settle()
        assertEquals(View.VISIBLE, screen.binding.tvErrorMessage.visibility)
        val chat = user.api("GET", "user/getChatMetadata").get("chatUrl").asString
        fun chatPage() = java.net.URL(chat).readText()
        // Before the send, the chat page holds no paragraph element, so the later checks can only
        // be met by this message.
        assertTrue(!chatPage().contains("<p>"))

        screen.send("The code never came")
        // A successful send shows a single dialog fragment, and its title argument is the string
        // compared below.
        Host.until { activity.supportFragmentManager.fragments.any { it is DialogFragment && it.isResumed } }
        val notice = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        assertEquals(activity.getString(R.string.text_625f09ede4603200c6ef1405),
            notice.requireArguments().getString("dialog_title"))
        val page = chatPage()
        // The page is passed as the failure message, and it must contain both the text and the
        // account email.
        assertTrue(page, page.contains("The code never came") && page.contains(user.email))
    }

    @Test
    fun signedOutMessageAndChatAskForSignInFirst() {
        Host.start()
        FirebaseAuth.clearAccounts()
        val (activity, help) = openHelp()
        // The chat item expects its own view id as nextScreen, while send-message expects a
        // destination id.
        for ((item, screen) in listOf(R.id.tvSendMessage to R.id.nav_send_message, R.id.tvChat to R.id.tvChat)) {
            help.requireView().requireViewById<View>(item).performClick()
            Host.settle()
            // Each pass takes its own intent off the started-activity queue.
            val next = shadowOf(activity).nextStartedActivity
            assertEquals(AuthActivity::class.java.name, next.component?.className)
            assertEquals(screen, next.getIntExtra("nextScreen", 0))
        }
    }
}
