/*
 * Gives the system default notification sound, looked up anew on every read.
 */
package app.prefs

import android.media.RingtoneManager
import android.net.Uri

object NotificationSounds {
    val defaultSoundUri: Uri
        get() = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
}
