/*
 * Suspend function object that sends its stored AddBalance body to the remote data source and
 * returns the resulting Resource wrapper.
 */
package app.main

import com.garnevel.sms_second.number.data.api.model.ResultWrapper
import com.garnevel.sms_second.number.data.datasource.Resource
import com.garnevel.sms_second.number.data.api.model.AddBalance

class AddBalanceCoroutine2(
    val repository: MainRepository,
    val addBalance: AddBalance
) : suspend () -> Resource<ResultWrapper> {

    override suspend fun invoke(): Resource<ResultWrapper> = repository.remoteDataSource.addBalance(addBalance)
}
