/*
 * Wraps the data source's SMS request for one activation as a suspend function value. The
 * activation id is fixed at construction, so every call polls the same activation.
 */
package activation

import com.garnevel.sms_second.number.data.api.model.ActivationData
import com.garnevel.sms_second.number.data.datasource.Resource

/**
 * Second step of an SMS poll: the current state of one activation, with its SMS once it came.
 */
class FetchSmsWithIdCoroutine(
    private val repository: ActivateRepository,
    private val activationId: Int
) : suspend () -> Resource<ActivationData> {
    override suspend fun invoke(): Resource<ActivationData> {
        return repository.remoteDataSource.getSms(activationId)
    }
}
