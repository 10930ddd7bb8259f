/*
 * Turns push data messages into notifications. Nothing is shown unless the user is signed in and
 * push notifications are enabled. A message with an activation id and text becomes a new-SMS
 * notification through SmsNotification. Otherwise a support message saves its chat link and is
 * posted as its own notification that opens that link. SmsNotification first posts an
 * SmsReceivedEvent, then drops a repeat for the last activation, then posts one notification per
 * activation with open and copy actions. New push tokens are stored in prefs.
 */
package com.garnevel.sms_second.number.data.services

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.prefs.AppUtils2
import app.prefs.NotificationSounds
import app.prefs.PrefsHelper
import app.prefs.SpannableHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.CopyActivity
import com.garnevel.sms_second.number.activities.UrlActivity
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.garnevel.sms_second.number.data.api.model.ActivationData
import com.garnevel.sms_second.number.data.models.eventbus.SmsReceivedEvent
import com.garnevel.sms_second.number.data.services.SmsNotification.showNewSmsNotification
import org.greenrobot.eventbus.EventBus

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        if (remoteMessage.data.isNotEmpty()) {
            val url = remoteMessage.data.getOrDefault("url", null)
        }

        val data = remoteMessage.data

        processDataNotifications(data)

    }

    private fun processDataNotifications(data: Map<String, String>) {

        val id: String? = data["activationId"]
        val fullCode = data["fullMessage"]
        val code = data["code"]

        val chatUrl: String? = data["chatUrl"]
        val messageSupport: String? = data["message"]


        // The notification text prefers the short code and falls back to the full message when the
        // code is null or empty. For example, code "" and fullMessage "Your code 1234" give
        // toastMessage "Your code 1234". fullMessage is fullCode in both branches.
        var toastMessage = code

        val fullMessage: String?
        if (code.isNullOrEmpty()) {
            fullMessage = fullCode
            toastMessage = fullMessage
        } else  {
            fullMessage = fullCode
        }


        // The sign-in and preference checks run before any branch, so when either fails even the
        // support chat link is not saved.
        val authToken = AppUtils2.isSignedIn()
        if (!authToken) {
            return
        }

        if (!PrefsHelper.getBoolean(applicationContext, "is_show_push_notifications")) {
            return
        }

        // An SMS notification needs both an activation id and text; otherwise a support message
        // saves its chat link and posts the support notification below. id.toInt() throws on a
        // non-numeric id.
        if (id != null && toastMessage != null) {
            showNewSmsNotification(toastMessage, id.toInt(), code, fullMessage)
            return
        } else if (messageSupport == null) {
            return
        }
        // Stored under chat_url before the support notification is built, so it is saved even if
        // the user never taps the notification.
        PrefsHelper.putString(applicationContext, "chat_url", chatUrl)


        // The support notification shows the message and opens its chat link.
        val defaultSoundUri = NotificationSounds.defaultSoundUri
        val channelId = applicationContext.getString(R.string.sms_channel_id)
        val notificationBuilder = NotificationCompat.Builder(applicationContext, channelId)
        notificationBuilder.setSmallIcon(R.drawable.forum_48)
        notificationBuilder.setContentTitle("Temp Number Support")
        notificationBuilder.setContentText(messageSupport)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setSound(defaultSoundUri)

        val bigStyle = NotificationCompat.BigTextStyle()
        bigStyle.bigText(messageSupport)
        notificationBuilder.setStyle(bigStyle)

        val justAnIntent = Intent(applicationContext, UrlActivity::class.java)
        justAnIntent.putExtra("extra_chat_url", chatUrl)
        // NEW_TASK is required to start an activity from a non-activity context like this service.
        justAnIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
        val justAnIntentPendingIntent = TaskStackBuilder.create(applicationContext).run {
            addNextIntent(justAnIntent)
            // Request code 0 is fixed. With FLAG_UPDATE_CURRENT, each later support push reuses
            // this PendingIntent and replaces its chat URL extra with the newest one.
            getPendingIntent(0, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        }
        notificationBuilder.setContentIntent(justAnIntentPendingIntent)

        val notificationManager =  applicationContext.getSystemService(NotificationManager::class.java)

        // The fixed id 2 means a new support message replaces the one already shown instead of
        // stacking.
        notificationManager.notify(2, notificationBuilder.build())


    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // Saved under push_token each time the token is refreshed, so the stored value is the
        // latest one.
        PrefsHelper.putString(this, "push_token", token)
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
    }

    companion object {
        private const val TAG = "MyFirebaseMessagingService"

    }
}

/**
 * The new-SMS notification, posted for a push and by ActiveNumberService.
 */
object SmsNotification {
    /**
     * Posts the SMS event before any duplicate check, so listeners hear about every new SMS even
     * when no notification is shown.
     */
    fun Context.showNewSmsNotification(message: String, activationId: Int, code: String?, fullMessage: String?) {
        // Wraps the raw message in the localized new-SMS text. The result is used as both the
        // short and the expanded notification body.
        val shortMessage: String = SpannableHelper.formatString(applicationContext, R.string.notificationnotification_new_sms_message, message)

        EventBus.getDefault().post(SmsReceivedEvent(activationId))

        val activationData = ActivationData(activationId)
        activationData.code = code
        activationData.message = fullMessage


        val notificationId = 112226

        val defaultSoundUri = NotificationSounds.defaultSoundUri
        val notificationManager =  applicationContext.getSystemService(NotificationManager::class.java)
        // The scan looks for a shown notification whose id is 112226. Only then is the
        // last-activation comparison below made.
        val currentActiveNotifications = notificationManager.activeNotifications
        var isCurrentActiveNotification = false

        for (notification in currentActiveNotifications) {
            if (notification.id == notificationId) {
                isCurrentActiveNotification = true
                break
            }
        }

        // A push is dropped only when a notification with id 112226 is still shown and the
        // activation equals ActiveNumberService.lastActivationId. In every other case it is posted
        // again.
        if (isCurrentActiveNotification) {
            val lastActivationId = ActiveNumberService.lastActivationId
            if (lastActivationId == activationData.id) {
                // goal achieved skip due this is equal notification
                return
            }
        }

        val channelId = applicationContext.getString(R.string.sms_channel_id)
        val notificationBuilder = NotificationCompat.Builder(applicationContext, channelId)
        notificationBuilder.setSmallIcon(R.drawable.ic_sms_24)
        notificationBuilder.setContentTitle(applicationContext.getString(R.string.notificationnotification_new_sms_title))
        notificationBuilder.setContentText(shortMessage)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setSound(defaultSoundUri)

        val bigStyle = NotificationCompat.BigTextStyle()
        bigStyle.bigText(shortMessage)
        notificationBuilder.setStyle(bigStyle)


        val intent = Intent(applicationContext, MainActivity::class.java)
        intent.putExtra("activationData", activationData)

        // For example, activation 42 gives 1042. This value is both the notification id and the
        // request code of its PendingIntents. Each activation therefore gets its own notification,
        // and a repeat for the same activation replaces it.
        val requestCode = activationData.id!! + 1000


        val copyIntent =
            Intent(applicationContext, CopyActivity::class.java)
        copyIntent.action = "action_copy_code"
        // NEW_TASK is needed because CopyActivity is started from a notification rather than from
        // an activity.
        copyIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION
        copyIntent.putExtra("activationData", activationData)

        // FLAG_UPDATE_CURRENT refreshes the activationData extra of an existing PendingIntent with
        // the same request code, so the copy action carries the newest code.
        val copyPendingIntent =
            PendingIntent.getActivity(
                applicationContext,
                requestCode,
                copyIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

        // This intent has no FLAG_UPDATE_CURRENT. If a matching PendingIntent for this request
        // code already exists, the open action keeps its earlier activationData extra.
        val prevPendingIntent = PendingIntent.getActivity(
            applicationContext,
            requestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )

        // Icon 0 gives the open action no icon.
        notificationBuilder.addAction(
            0,
            applicationContext.getString(R.string.notification_action_open_message),
            prevPendingIntent
        )

        notificationBuilder.addAction(
            R.drawable.ic_copy_small,
            applicationContext.getString(R.string.notificationnotification_action_copy_code),
            copyPendingIntent
        )

        // The tap target is built through TaskStackBuilder with the same request code. It opens
        // MainActivity with the activation data, and FLAG_UPDATE_CURRENT keeps its extra current.
        notificationBuilder.setContentIntent(TaskStackBuilder.create(applicationContext).run {
            addNextIntent(intent)
            getPendingIntent(requestCode,  PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        })

        notificationManager.notify(requestCode, notificationBuilder.build())

    }
}
