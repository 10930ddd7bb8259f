package app.main

class GetUserDataCoroutine2(
    val repository: MainRepository
) {

    /**
     * Loads the current user's data from the remote data source.
     */
    suspend operator fun invoke() = repository.remoteDataSource.getUserData()
}
