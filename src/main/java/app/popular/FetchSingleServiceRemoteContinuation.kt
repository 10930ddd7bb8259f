/*
 * Captures a service name and country code at construction, so the repository's network-call
 * helper can later run the remote single-service request without arguments and get back a Resource
 * of PopularServicesWrapper.
 */
package app.popular

import com.garnevel.sms_second.number.data.api.model.PopularServicesWrapper
import com.garnevel.sms_second.number.data.datasource.Resource

class FetchSingleServiceRemoteContinuation(
    private val repository: PopularServicesRepository,
    private val serviceName: String,
    private val countryCode: String
) : suspend () -> Resource<PopularServicesWrapper> {
    /**
     * Fetches one service for the given name and country code.
     */
    override suspend fun invoke(): Resource<PopularServicesWrapper> = repository.remoteDataSource.getSingleService(serviceName, countryCode)
}
