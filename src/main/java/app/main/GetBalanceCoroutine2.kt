package app.main

class GetBalanceCoroutine2(
    val repository: MainRepository
) {

    /**
     * Loads the balance through the remote data source's suspending call.
     */
    suspend operator fun invoke() = repository.remoteDataSource.getBalanceSuspended()
}
