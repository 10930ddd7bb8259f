/*
 * Drives the number-activation waiting screen end to end under Robolectric: each test signs in
 * with a balance through ActivationFlow and opens a bought number. It then makes the backend
 * deliver an SMS or end the activation with stub, and steps the main looper with Host.settle or
 * Host.until until the screen reflects the change. Assertions read the fragment's view binding,
 * its poll task and delay, the clipboard, the navigation destination and, for ratings, the
 * backend's own activation record. Host.until throws "timed out" when its condition never holds,
 * which is how a missing update fails a test.
 */
package com.garnevel.sms_second.number.ui.activate.sms_waiting

import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import app.dialog.RateNumberDialog
import app.prefs.PrefsHelper
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.garnevel.sms_second.number.ui.activate.ActivationFlow
import com.garnevel.sms_second.number.ui.activate.ActivationFlow.current
import com.garnevel.sms_second.number.ui.activate.ActivationFlow.dialog
import com.garnevel.sms_second.number.ui.activate.ActivationFlow.nav
import com.garnevel.sms_second.number.ui.activate.ActivationFlow.stub
import com.garnevel.sms_second.number.ui.activate.ActivationFlow.tap
import com.garnevel.sms_second.number.ui.activate.ActivationFlow.title
import com.garnevel.sms_second.number.ui.confirm_order.ConfirmOrderFragment
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.Host
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SmsWaitingFragmentTest {

    /**
     * Used only to resolve string resources so they can be compared with the texts on screen.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Casts whatever ActivationFlow reports as the current screen, so a call throws
     * ClassCastException once navigation has left the waiting screen.
     */
    private fun fragment(activity: MainActivity) = current(activity) as SmsWaitingFragment

    private fun text(view: TextView) = view.text.toString()

    @Test
    fun smsArrivesWithItsCodeAndMessageToCopyAndTheNumberStaysOnTheBottomBar() {
        ActivationFlow.signInWithBalance()
        val activity = ActivationFlow.toSmsWaiting()
        val screen = fragment(activity).resultBinding
        // The !! fails the test at once if the screen opened without an activation id, which every
        // stub call below needs.
        val id = fragment(activity).activationId!!
        // The countdown's first tick can land a step after the activation does.
        Host.until { text(screen.tvTime).isNotEmpty() }
        val left = text(screen.tvTime)
        Host.settle(2000)
        // Strings compare character by character, so with equal-width readings a later time sorts
        // lower; for example, "19:58" after two seconds is less than "20:00".
        assertTrue(text(screen.tvTime) < left)
        assertEquals(app.getString(R.string.sms_received_title_waiting_andr), text(screen.tvTitle))
        // The code block stays hidden until an SMS arrives.
        assertEquals(View.GONE, screen.constraintCode.visibility)
        // Polling goes on after the screen is paused and resumed.
        val waiting = fragment(activity)
        // Capping the fragment at STARTED runs its pause, and lifting the cap to RESUMED resumes
        // it. commitNow applies each step immediately, so both have happened before the SMS is
        // stubbed.
        for (state in listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED)) {
            waiting.parentFragmentManager.beginTransaction().setMaxLifecycle(waiting, state).commitNow()
        }

        // The backend holds this message for the activation until the next poll picks it up, and
        // the screen is expected to show only the six digits as the code.
        stub("sms", id, "Your Chatterly code is 482913. Do not share it.")
        Host.until { text(screen.tvCode) == "482913" }
        assertEquals(app.getString(R.string.sms_received_title_done_andr), text(screen.tvTitle))
        assertEquals("Your Chatterly code is 482913. Do not share it.", text(screen.tvFullMessage))
        // Each copy icon puts a different text on the clipboard: the code alone, then the whole
        // message.
        screen.ivCopyCode.performClick()
        assertEquals("482913", ActivationFlow.clipboard())
        screen.ivCopyMessage.performClick()
        assertEquals("Your Chatterly code is 482913. Do not share it.", ActivationFlow.clipboard())
        screen.tvViewFullMessage.performClick()
        assertEquals(View.VISIBLE, screen.constraintFullMessage.visibility)

        // The bottom bar's middle item leads back to this number from elsewhere.
        val items = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).getChildAt(0) as BottomNavigationMenuView
        // The view's first child is its menu view, and child 1 is the second item, whose label
        // must be the number item.
        assertEquals(app.getString(R.string.bottom_menu_number_andr), text(items.getChildAt(1).findViewById(R.id.tvItem)))
        items.getChildAt(0).performClick()
        Host.settle(500)
        assertEquals(R.id.nav_history, nav(activity).currentDestination?.id)
        items.getChildAt(1).performClick()
        // Coming back through the bar must open a waiting screen that loads the same activation,
        // recognised by the code it shows.
        Host.until { (current(activity) as? SmsWaitingFragment)?.activationData?.code == "482913" }
    }

    @Test
    fun pollingRunsAfterOneThreeAndFiveSecondsThenEveryFive() {
        ActivationFlow.signInWithBalance()
        // wait = false returns before any poll has answered, so the first gap below starts from
        // opening.
        val activity = ActivationFlow.openBought(wait = false)
        val fragment = fragment(activity)
        // Each answer schedules the next poll as a new task; one chain of polls runs at a time.
        var task = fragment.pollTask
        var at = SystemClock.uptimeMillis()
        // Each round waits until pollTask is a different object, then records the time since the
        // previous change together with the pollDelay set at that moment.
        val rounds = (1..4).map {
            Host.until { fragment.pollTask !== task }
            task = fragment.pollTask
            val now = SystemClock.uptimeMillis()
            (now - at to fragment.pollDelay).also { at = now }
        }
        // The pollDelay read after a poll is the wait before the next one, so it runs one round
        // ahead of the measured gaps: 3000 after the 1000 ms gap, 5000 after the 3000 ms gap.
        assertEquals(listOf(3000L, 5000L, 5000L, 5000L), rounds.map { it.second })
        // Each gap may be 100 ms early, one looper step, and must be less than a second late; for
        // example, the first gap passes from 900 through 1999 ms.
        rounds.zip(listOf(1000L, 3000L, 5000L, 5000L)).forEach { (round, delay) ->
            assertTrue("$round", round.first in delay - 100 until delay + 1000)
        }
    }

    @Test
    fun anotherSmsIsRequestedOnTheSameNumber() {
        ActivationFlow.signInWithBalance()
        val activity = ActivationFlow.openBought()
        val screen = fragment(activity).resultBinding
        val id = fragment(activity).activationId!!
        stub("sms", id, "Code 1111")
        Host.until { text(screen.tvCode) == "1111" }

        // Retry asks for confirmation first; tap accepts the dialog that the short settle lets
        // appear.
        screen.tvRetry.performClick()
        Host.settle(300)
        tap(dialog(activity))
        // Only after the retry label shows is the second SMS stubbed, so the new code comes from
        // the renewed wait.
        Host.until { text(screen.tvRetry) == app.getString(R.string.sms_received_retrying_andr) }
        stub("sms", id, "Code 2222")
        Host.until { text(screen.tvCode) == "2222" }
        // A replaced code also changes the subtitle to the new-message text.
        assertEquals(app.getString(R.string.sms_received_new_message_received_andr), text(screen.tvSubTitle))
    }

    @Test
    fun numberIsRatedAndTheSameServiceOrderedAgain() {
        ActivationFlow.signInWithBalance()
        var activity = ActivationFlow.openBought()
        val id = fragment(activity).activationId!!
        stub("sms", id, "Code 5555")
        Host.until { fragment(activity).activationData?.code == "5555" }

        fun rate(stars: Float) {
            fragment(activity).resultBinding.constraintRating.performClick()
            Host.settle(300)
            // last() takes the newest rating dialog, since a dialog from an earlier call can still
            // be in the fragment list.
            val rating = activity.supportFragmentManager.fragments.filterIsInstance<RateNumberDialog>().last()
            rating.binding.ratingBar.rating = stars
            rating.binding.tvYes.performClick()
            Host.settle(500)
        }
        rate(4f)
        // Waits until the backend's own activation record holds the rating, not just the screen.
        Host.until { ActivationFlow.api("GET", "activations/$id").contains("\"rating\":4") }
        // With four stars, the fourth star view is fully opaque and the fifth is dimmed to a
        // quarter.
        assertEquals(1f, fragment(activity).starViews[3].alpha)
        assertEquals(0.25f, fragment(activity).starViews[4].alpha)
        rate(2f)
        // A low rating leads to the what's-wrong screen instead of staying on the number.
        assertEquals(R.id.nav_whats_wrong, nav(activity).currentDestination?.id)

        activity = ActivationFlow.openBought()
        fragment(activity).resultBinding.constraintOrder.performClick()
        Host.until { current(activity) is ConfirmOrderFragment }
        val again = (current(activity) as ConfirmOrderFragment).args.service
        // Ordering again carries the service and country ids in the order screen's navigation
        // args.
        assertEquals("chatterly" to "in", again.serviceId to again.countryId)
    }

    @Test
    fun numberRunsOutOnTheCountdownAndOneEndedByTheBackendOffersAnotherService() {
        ActivationFlow.signInWithBalance()
        // The countdown runs out on the screen: the number is shown expired, with another one offered.
        Host.backend.setActivationLifetime(Duration.ofSeconds(90))
        // The 90-second lifetime applies only to this purchase; the finally restores 20 minutes
        // even if opening throws, so later purchases get the longer lifetime.
        var activity = try { ActivationFlow.openBought() } finally { Host.backend.setActivationLifetime(Duration.ofMinutes(20)) }
        val screen = fragment(activity).resultBinding
        // The limit of 100 000 ms covers the 90-second countdown plus slack, where the default of
        // 20 000 would time out.
        Host.until(100_000) { text(screen.tvTitle) == app.getString(R.string.sms_received_title_expired_andr) }
        assertEquals(app.getString(R.string.sms_received_expired_andr), text(screen.tvTime))
        assertEquals(app.getString(R.string.sms_received_try_another_andr), text(screen.tvViewFullMessage))
        assertEquals(View.VISIBLE, screen.tvNotReceived.visibility)

        // Ended by the backend while waiting: the next poll answers 410 and the dialog offers
        // another service.
        activity = ActivationFlow.openBought()
        // Ends the activation on the backend while the screen is still polling.
        stub("expire", fragment(activity).activationId!!)
        Host.until { dialog(activity) != null }
        assertEquals(app.getString(R.string.text_61a49ca394844a00cd0a02a6), title(dialog(activity)))
        // An ended activation must not set the flag that records a successfully received SMS.
        assertFalse(PrefsHelper.getBoolean(app, "is_sms_successfully_received"))
        tap(dialog(activity))
        // Accepting the dialog sends the user to the popular services list to choose another
        // service.
        assertEquals(R.id.nav_popular_services, nav(activity).currentDestination?.id)
    }
}
