/*
 * Drives the star-rating dialog for a received number through MainActivity against the test
 * backend. A signed-in user is credited, activates a number, receives an SMS, then opens the
 * number from history and rates it. A low rating must reach the backend and lead through the
 * what's-wrong and report screens into a support chat message. Four stars only thank the user.
 * openReceivedNumber must run before rate or shown, because both read the activity it creates.
 */
package app.dialog

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.garnevel.sms_second.number.ui.activate.sms_waiting.SmsWaitingFragment
import com.garnevel.sms_second.number.ui.feedback.SendReportFragment
import com.garnevel.sms_second.number.ui.feedback.WhatsWrongFragment
import com.garnevel.sms_second.number.ui.history.HistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowView
import testing.Backend
import testing.Host

@RunWith(RobolectricTestRunner::class)
class RateNumberDialogTest {

    private lateinit var activity: MainActivity

    // The unrated stars pulse without end; Robolectric's stand-in view animations would replay
    // each pulse at once, so the real ones are used, which run only as frames are drawn.
    @Before
    fun realViewAnimations() = ShadowView.setUseRealViewAnimations(true)

    @After
    fun standInViewAnimations() = ShadowView.setUseRealViewAnimations(false)

    /**
     * Returns the fragment on top of the navigation host, or null while nothing is shown; callers
     * cast it to find out which screen is current.
     */
    private fun shown(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    /** Opens the number from history once its SMS has come, as a user does to rate it. */
    private fun openReceivedNumber(user: Backend): Int {
        user.credit()
        val id = user.activate()
        user.control("sms", id, "Your code is 482913")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.requireViewById<View>(R.id.tvHistory).performClick()
        // The row is clicked at recycler view position 1, not 0, even though the active adapter
        // holds a single item, so that layout must keep.
        Host.until { (shown() as? HistoryFragment)?.activeHistoryAdapter?.itemCount == 1 }
        (shown() as HistoryFragment).binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Waits until the waiting screen has loaded the code from the SMS, so the rating control
        // belongs to a number that has received its message.
        Host.until { (shown() as? SmsWaitingFragment)?.activationData?.code == "482913" }
        return id
    }

    private fun rate(stars: Int) {
        shown()!!.requireView().requireViewById<View>(R.id.constraintRating).performClick()
        Host.settle()
        // The dialog is found by its class's simple name, so it must be shown under that tag.
        val dialog = activity.supportFragmentManager.findFragmentByTag(RateNumberDialog::class.java.simpleName) as RateNumberDialog
        // The rating is set on the bar directly instead of by touch, and tvYes then submits it.
        dialog.binding.ratingBar.rating = stars.toFloat()
        dialog.binding.tvYes.performClick()
        Host.settle()
    }

    @Test
    fun lowRatingLeadsToAReportOnTheNumber() {
        val user = Backend.signIn()
        val id = openReceivedNumber(user)
        rate(2)
        Host.until { shown() is WhatsWrongFragment }
        // The backend stores the rating as sent, so two stars read back as 2.
        assertEquals(2, user.api("GET", "activations/$id").get("rating").asInt)

        shown()!!.requireView().requireViewById<View>(R.id.tvThirdReason).performClick()
        Host.until { shown() is SendReportFragment }
        val report = shown() as SendReportFragment
        // The third reason reaches the report screen as the float 3, which is why the chat later
        // shows it as [3.0].
        assertEquals(3f, report.args.reason)
        report.binding.edtMessage.setText("Wrong code")
        report.binding.btnContinue.performClick()
        Host.until { activity.supportFragmentManager.findFragmentByTag(ConfirmDialog::class.java.simpleName) != null }
        // The report is checked where it lands: the chat URL comes from the backend, its text is
        // fetched, and it must carry the message, the activation id and the reason.
        val chat = java.net.URL(user.api("GET", "user/getChatMetadata").get("chatUrl").asString).readText()
        assertTrue(chat, chat.contains("Wrong code") && chat.contains("Activation id: $id") && chat.contains("Reason: [3.0]"))
    }

    @Test
    fun fourStarsOrMoreThankAndStayThreeOrLessAskWhatWentWrong() {
        val user = Backend.signIn()
        val id = openReceivedNumber(user)
        rate(4)
        // Four stars shows a toast and leaves the waiting screen in place, so the same number can
        // be rated again.
        assertEquals(activity.getString(R.string.text_625807084b5f1301245fcdd8), ShadowToast.getTextOfLatestToast())
        assertTrue(shown() is SmsWaitingFragment)
        rate(3)
        Host.until { shown() is WhatsWrongFragment }
        // Three stars still leads to the what's-wrong screen, and the new rating replaces the
        // earlier 4 on the backend.
        assertEquals(3, user.api("GET", "activations/$id").get("rating").asInt)
    }
}
