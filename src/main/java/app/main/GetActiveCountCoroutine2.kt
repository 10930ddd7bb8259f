/*
 * Suspend function object that requests the active count from the remote data source and returns
 * it as a Resource.
 */
package app.main

import com.garnevel.sms_second.number.data.api.model.ActiveCountWrapper
import com.garnevel.sms_second.number.data.datasource.Resource

class GetActiveCountCoroutine2(
    val repository: MainRepository
) : suspend () -> Resource<ActiveCountWrapper> {

    override suspend fun invoke(): Resource<ActiveCountWrapper> = repository.remoteDataSource.getActiveCount()
}
