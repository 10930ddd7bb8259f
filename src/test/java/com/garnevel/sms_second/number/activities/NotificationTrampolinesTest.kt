/*
 * Starts UrlActivity and CopyActivity directly with the intents a notification carries, and checks
 * that each does its one job and finishes at once. UrlActivity opens the chat link and clears the
 * stored chat URL. CopyActivity puts the SMS code on the clipboard, or the whole message when
 * there is no code, and removes the posted notification.
 */
package com.garnevel.sms_second.number.activities

import android.app.Notification
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import app.prefs.PrefsHelper
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.data.api.model.ActivationData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationTrampolinesTest {

    /**
     * A getter rather than a stored value, so the application is read from Robolectric on each
     * use.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun urlActivityOpensTheChatOnceAndCloses() {
        // A registered activity that accepts https views gives the chat link somewhere to open.
        val browser = ComponentName("org.example.browser", "Browser")
        shadowOf(context.packageManager).addActivityIfNotPresent(browser)
        shadowOf(context.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("https")
        })
        // The chat URL is stored first so the test can see it cleared once the link is opened.
        PrefsHelper.putString(context, "chat_url", "https://chat.example/room/1")
        val intent = Intent(context, UrlActivity::class.java).putExtra("extra_chat_url", "https://chat.example/room/1")
        val activity = Robolectric.buildActivity(UrlActivity::class.java, intent).setup().get()
        assertTrue(activity.isFinishing)
        assertEquals("https://chat.example/room/1", shadowOf(activity).nextStartedActivity.dataString)
        assertNull(PrefsHelper.getString(context, "chat_url"))
    }

    @Test
    fun copyActivityCopiesTheCodeOrElseTheMessageAndClearsTheNotification() {
        val notifications = context.getSystemService(NotificationManager::class.java)
        // A notification is posted on the SMS channel under id 1005 so that copying can be seen to
        // remove it.
        notifications.notify(1005, Notification.Builder(context, context.getString(R.string.sms_channel_id)).build())
        val sms = ActivationData(5).apply { code = "482913"; message = "Your code is 482913" }
        val copy = { data: ActivationData ->
            val intent = Intent(context, CopyActivity::class.java).setAction("action_copy_code").putExtra("activationData", data)
            assertTrue(Robolectric.buildActivity(CopyActivity::class.java, intent).setup().get().isFinishing)
            context.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        }
        assertEquals("482913", copy(sms))
        assertEquals(0, notifications.activeNotifications.size)
        // apply changes sms itself, so with its code set to null the copy falls back to the full
        // message.
        assertEquals("Your code is 482913", copy(sms.apply { code = null }))
    }
}
