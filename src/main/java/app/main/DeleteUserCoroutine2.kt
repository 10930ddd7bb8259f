/*
 * Suspend function object that asks the remote data source to delete the user and returns its
 * Resource result.
 */
package app.main

import com.garnevel.sms_second.number.data.api.model.ResultWrapper
import com.garnevel.sms_second.number.data.datasource.Resource

class DeleteUserCoroutine2(
    val repository: MainRepository
) : suspend () -> Resource<ResultWrapper> {

    override suspend fun invoke(): Resource<ResultWrapper> = repository.remoteDataSource.deleteUser()
}
