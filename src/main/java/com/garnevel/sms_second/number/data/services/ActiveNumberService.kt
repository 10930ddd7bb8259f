/*
 * Each start command launches a coroutine that polls the repository for one activation every five
 * seconds, until the activation ends or its message arrives. The companion's lastActivationId is
 * shared by all loops. A later start therefore makes any earlier loop exit at its next check, and
 * only the newest loop stops the service.
 */
package com.garnevel.sms_second.number.data.services

import android.content.Intent
import android.os.IBinder
import activation.ActivateRepository
import activation.FetchSmsCoroutine
import activation.FetchSmsWithIdCoroutine
import com.garnevel.sms_second.number.data.api.model.ActivationData
import com.garnevel.sms_second.number.data.datasource.Resource
import com.garnevel.sms_second.number.data.services.SmsNotification.showNewSmsNotification
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Watches the activation given in the "activationData" extra until its SMS comes, then posts the
 * same notification a push would. It stops once the SMS is shown or the number has ended.
 */
class ActiveNumberService : BaseService() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val activationData = intent?.getSerializableExtra("activationData") as ActivationData?
        if (activationData == null) {
            // A null intent or a missing extra leaves nothing to poll, so the service stops at
            // once.
            stopService()
            return START_NOT_STICKY
        }
        val activationId: Int = activationData.id
        // A newer activation replaces the one watched so far; the older loop ends on its next turn.
        lastActivationId = activationId
        val repository = ActivateRepository(disposable, this)
        scopeIO.launch {
            while (lastActivationId == activationId) {
                // The wait comes before each request, so the first poll happens five seconds after
                // start, and a skipped turn still waits.
                delay(POLL_DELAY_MILLIS)
                val result = repository.performNetworkTokenCall(
                    FetchSmsCoroutine(repository),
                    FetchSmsWithIdCoroutine(repository, activationId)
                )
                // 410: the activation is gone on the server.
                if (result.status == Resource.Status.ERROR && result.errorCode == 410) break
                // A result without data does not end the watch; the loop simply asks again on the
                // next turn.
                val data = result.data ?: continue
                if (data.status == ActivationData.StatusEnum.smsReceived ||
                    data.status == ActivationData.StatusEnum.retryReceived
                ) {
                    // Same text as a push: the code, or the whole message when there is no code.
                    val message = if (data.code.isNullOrEmpty()) data.message else data.code
                    if (message != null) {
                        showNewSmsNotification(message, activationId, data.code, data.message)
                    }
                    // Ends the loop even when neither the code nor the message gives text, in
                    // which case no notification is posted.
                    break
                }
                if (data.isExpired ||
                    data.status == ActivationData.StatusEnum.serviceConsumed ||
                    data.status == ActivationData.StatusEnum.error ||
                    data.status == ActivationData.StatusEnum.refunded
                ) break
            }
            // A superseded loop exits without stopping the service, which now belongs to the newer
            // activation's loop.
            if (lastActivationId == activationId) stopService()
        }
        return START_NOT_STICKY
    }

    companion object {
        private const val POLL_DELAY_MILLIS = 5000L

        /**
         * The activation this service watches now.
         */
        var lastActivationId: Int? = null
    }
}
