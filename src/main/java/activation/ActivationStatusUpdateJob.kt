/*
 * Wraps one activation-state update so it can be run as a suspending call later.
 */
package activation

import com.garnevel.sms_second.number.data.api.model.ActivationStatus

class ActivationStatusUpdateJob(
    private val repository: ActivateRepository,
    private val status: ActivationStatus,
    private val state: Int
) {
    /**
     * Returns whatever the remote data source returns for this status and state.
     */
    suspend fun run() = repository.remoteDataSource.updateActivationState(status, state)
}
