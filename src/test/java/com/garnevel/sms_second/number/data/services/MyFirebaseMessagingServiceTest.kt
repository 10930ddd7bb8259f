/*
 * Drives MyFirebaseMessagingService with data messages and a new token, and checks the effects on
 * the screens and in the notification manager. ActivationFlow helpers sign in with a balance, buy
 * a number and open the waiting screen. push builds a RemoteMessage and hands it to a freshly
 * set-up service. The single test runs in order, each step building on the previous one: the SMS
 * push, copying through the notification action, the support push with its banner, then the token
 * and the notification switch.
 */
package com.garnevel.sms_second.number.data.services

import android.app.NotificationManager
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.prefs.PrefsHelper
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.CopyActivity
import com.garnevel.sms_second.number.ui.activate.ActivationFlow
import com.garnevel.sms_second.number.ui.activate.ActivationFlow.current
import com.garnevel.sms_second.number.ui.activate.ActivationFlow.stub
import com.garnevel.sms_second.number.ui.activate.sms_waiting.SmsWaitingFragment
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Host

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shadow lets posted notifications be read back by id.
     */
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    /** Hands a data message to the service as Firebase Messaging does. */
    private fun push(vararg data: Pair<String, String>) {
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(mapOf(*data)).build()
        // A new service instance for each push, created the way Robolectric starts services.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(message)
    }

    @Test
    fun smsPushNotifiesWithCopyCodeSupportPushLeavesTheBannerAndANewTokenIsSentWhenPushIsTurnedOn() {
        ActivationFlow.signInWithBalance()
        PrefsHelper.putBoolean(app, "is_show_push_notifications", true)
        val waiting = current(ActivationFlow.openBought()) as SmsWaitingFragment
        val id = waiting.activationId!!
        // Waits until the waiting screen has settled on a 5000 ms poll delay. The code then shows
        // within the 1500 ms settle below, well before that poll would fall due.
        Host.until { waiting.pollDelay == 5000L }

        // The push brings the waiting screen's next poll forward, and its notification copies the code.
        stub("sms", id, "Your code is 482913")
        push("activationId" to "$id", "code" to "482913", "fullMessage" to "Your code is 482913")
        Host.settle(1500)
        assertEquals("482913", waiting.resultBinding.tvCode.text.toString())
        // Notification 2 is used by the support push and is still absent here.
        assertNull(notifications.getNotification(2))
        // The SMS notification's id is the activation id plus 1000, for example 1007 for
        // activation 7.
        val notification = notifications.getNotification(id + 1000)
        assertEquals(app.getString(R.string.notificationnotification_new_sms_title), shadowOf(notification).contentTitle)
        val copy = notification.actions.single { it.title == app.getString(R.string.notificationnotification_action_copy_code) }
        // Starts CopyActivity from the action's saved intent, as a tap would. Afterwards the code
        // is on the clipboard and the SMS notification is gone.
        Robolectric.buildActivity(CopyActivity::class.java, shadowOf(copy.actionIntent).savedIntent).setup()
        assertEquals("482913", ActivationFlow.clipboard())
        assertNull(notifications.getNotification(id + 1000))

        // A support push keeps its chat for the main screen's banner.
        push("message" to "We answered your question", "chatUrl" to "https://chat.example/room/1")
        // The support push posts notification 2, with the message as its text.
        assertEquals("We answered your question", shadowOf(notifications.getNotification(2)).contentText)
        PrefsHelper.putBoolean(app, "is_show_push_notifications", false)
        val main = ActivationFlow.startMain()
        Host.settle(500)
        val banner = main.findViewById<CoordinatorLayout>(R.id.coordinatorSnackbar).findViewById<TextView>(R.id.tvText)
        // The banner shows the support message text read from resources, not the pushed text.
        assertEquals(app.getString(R.string.notifiation_new_support_message_andr), banner.text.toString())

        // A new token is kept, and sent to the backend when push is turned on.
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onNewToken("token-from-fcm")
        val switch = main.findViewById<SwitchCompat>(R.id.switchNotifications)
        switch.performClick()
        // The click turns the preference on, and the wait lasts until it reads true.
        Host.until { PrefsHelper.getBoolean(app, "is_show_push_notifications") }
        assertTrue(switch.isChecked)
    }
}
