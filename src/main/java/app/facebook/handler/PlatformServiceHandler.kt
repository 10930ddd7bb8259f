/*
 * Handles service reply messages for a PlatformResultCallback. A message whose what equals the
 * owner's replyWhat is passed to the owner, and then the owner's service binding is released.
 * Other messages are ignored.
 */
package app.facebook.handler

import android.os.Bundle
import android.os.Handler
import android.os.Message
import app.facebook.callback.PlatformResultCallback
import app.guard.ExceptionGuard

class PlatformServiceHandler(
    val owner: PlatformResultCallback,
) : Handler() {

    override fun handleMessage(message: Message) {
        if (ExceptionGuard.isDisabled(this@PlatformServiceHandler)) return

        try {
            val bundle: Bundle
            if (message.what == owner.replyWhat) {
                bundle = message.data
                // An error-type key in the reply means failure, so the owner receives null instead
                // of the bundle.
                if (bundle.getString("com.facebook.platform.status.ERROR_TYPE") != null) {
                    owner.deliverResult(null)
                } else {
                    owner.deliverResult(bundle)
                }
                try {
                    // unbindService throws IllegalArgumentException when this connection is no
                    // longer bound, and that case is ignored.
                    owner.context.unbindService(owner)
                } catch (_: IllegalArgumentException) {
                }
            }
        } catch (ex: Throwable) {
            app.guard.ExceptionGuard.handleException(ex, this@PlatformServiceHandler)
        }
    }
}
