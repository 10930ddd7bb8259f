/*
 * Opens the app-rating dialog from the MainActivity drawer and checks both outcomes. Four stars
 * opens the store page for the app's own package. Three stars opens HelpImproveDialog, whose yes
 * button leads to the send-message screen.
 */
package app.rating

import android.view.View
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Backend
import testing.Host

@RunWith(RobolectricTestRunner::class)
class RateUsDialogTest {

    /**
     * Each call reopens the dialog from the drawer, so it can run again on the same activity. It
     * also checks that a touch outside the dialog can cancel it.
     */
    private fun rateFromTheDrawer(activity: MainActivity, stars: Float) {
        activity.requireViewById<View>(R.id.tvRateUs).performClick()
        Host.settle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(RateUsDialog::class.java.simpleName) as RateUsDialog
        assertTrue(shadowOf(dialog.requireDialog()).isCancelableOnTouchOutside)
        dialog.binding.ratingBar.rating = stars
        dialog.binding.tvYes.performClick()
        Host.settle()
    }

    @Test
    fun fourStarsOrMoreGoToTheStoreThreeOrLessAskHowToImprove() {
        Backend.signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        rateFromTheDrawer(activity, 4f)
        assertEquals("market://details?id=${activity.packageName}", shadowOf(activity).nextStartedActivity.dataString)

        rateFromTheDrawer(activity, 3f)
        // HelpImproveDialog is found under the tag "improve", not under its class name as
        // RateUsDialog is.
        val improve = activity.supportFragmentManager.findFragmentByTag("improve") as HelpImproveDialog
        // Helping means writing to support.
        improve.binding.tvYes.performClick()
        Host.settle()
        assertEquals(R.id.nav_send_message, activity.navController.currentDestination?.id)
    }
}
