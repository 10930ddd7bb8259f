/*
 * Runs without showing any screen: it copies either an activation's code or its full phone number
 * to the clipboard, then closes at once. The intent action picks the branch, and the activation
 * arrives as a serializable extra. The code branch also dismisses that activation's notification.
 * Any other or missing action just finishes.
 */
package com.garnevel.sms_second.number.activities

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle

import app.base.BaseActivity
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.data.api.model.ActivationData
import app.prefs.AppUtils
import app.prefs.NotificationSounds

class CopyActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both halves require a non-null action, so only these two action strings read the extra;
        // anything else skips straight to finish.
        if (intent.action != null && intent.action == "action_copy_code" || intent.action != null && intent.action == "action_copy_number") {
            val activationData =
                intent.getSerializableExtra("activationData") as ActivationData
            when (intent.action) {
                "action_copy_code" -> {
                    // Fall back to the full message when no code was extracted.
                    val notificationCode =
                        (if ((activationData.code.isNullOrEmpty())) activationData.message else activationData.code)!!
                    AppUtils.copyToClipboard(this,
                        getString(R.string.message_clipboard_title_code),
                        notificationCode)

                    // Activation notifications are posted with the activation id offset by 1000.
                    val notificationId = (activationData.id.toInt() + 1000)
                    val soundUri = NotificationSounds.defaultSoundUri
                    val notificationManager =
                        getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager.cancel(
                        notificationId
                    )
                }
                else -> {
                    val rawNumber =
                        "${activationData.countryCode}${activationData.nationalNumber}"
                    AppUtils.copyToClipboard(this,
                        getString(R.string.message_clipboard_title_number),
                        rawNumber)
                }
            }
        }

        // Reached on every path, so this activity never stays on screen.
        finish()
    }

    override fun onStart() {
        super.onStart()
        // Zero animations keep the brief launch from flashing.
        overridePendingTransition(0, 0)
    }

}
