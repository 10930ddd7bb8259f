package app.popular

import com.garnevel.sms_second.number.data.api.model.PopularServicesWrapper
import com.garnevel.sms_second.number.data.datasource.Resource

class FetchPopularServicesRemoteContinuation(
    private val repository: PopularServicesRepository
) : suspend () -> Resource<PopularServicesWrapper> {

    /**
     * Supplies the remote fetch of popular services for the repository call to wrap.
     */
    override suspend fun invoke(): Resource<PopularServicesWrapper> = repository.remoteDataSource.getPopularServices()
}
