/*
 * Suspend function object that requests the user data from the remote data source and returns it
 * as a Resource.
 */
package app.main

import com.garnevel.sms_second.number.data.api.model.UserData
import com.garnevel.sms_second.number.data.datasource.Resource

class GetUserDataCoroutine2(
    val repository: MainRepository
) : suspend () -> Resource<UserData> {

    override suspend fun invoke(): Resource<UserData> = repository.remoteDataSource.getUserData()
}
