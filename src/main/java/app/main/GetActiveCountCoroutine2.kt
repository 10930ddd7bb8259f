package app.main

class GetActiveCountCoroutine2(
    val repository: MainRepository
) {

    /**
     * Loads the active count from the remote data source.
     */
    suspend operator fun invoke() = repository.remoteDataSource.getActiveCount()
}
