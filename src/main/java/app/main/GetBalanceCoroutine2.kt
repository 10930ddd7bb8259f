/*
 * Suspend function object that requests the user's balance from the remote data source and returns
 * it as a Resource.
 */
package app.main

import com.garnevel.sms_second.number.data.api.model.UsersBalance
import com.garnevel.sms_second.number.data.datasource.Resource

class GetBalanceCoroutine2(
    val repository: MainRepository
) : suspend () -> Resource<UsersBalance> {

    override suspend fun invoke(): Resource<UsersBalance> = repository.remoteDataSource.getBalanceSuspended()
}
