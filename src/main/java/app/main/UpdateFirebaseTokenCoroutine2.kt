/*
 * Suspend function object that sends its stored TokenBody to the remote data source to update the
 * user's Firebase token, returning the Resource result.
 */
package app.main

import com.garnevel.sms_second.number.data.api.model.ResultWrapper
import com.garnevel.sms_second.number.data.datasource.Resource
import com.garnevel.sms_second.number.data.api.model.TokenBody

class UpdateFirebaseTokenCoroutine2(
    val repository: MainRepository,
    val tokenToBackendBody: TokenBody
) : suspend () -> Resource<ResultWrapper> {

    override suspend fun invoke(): Resource<ResultWrapper> =
        repository.remoteDataSource.updateUserFirebaseToken(tokenToBackendBody)
}
