package app.main

import com.garnevel.sms_second.number.data.api.model.AddBalance

class AddBalanceCoroutine2(
    val repository: MainRepository,
    val addBalance: AddBalance
) {

    /**
     * Sends the add-balance body to the remote data source.
     */
    suspend operator fun invoke() = repository.remoteDataSource.addBalance(addBalance)
}
