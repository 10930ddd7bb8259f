package app.main

class DeleteUserCoroutine2(
    val repository: MainRepository
) {

    /**
     * Asks the remote data source to delete the current user.
     */
    suspend operator fun invoke() = repository.remoteDataSource.deleteUser()
}
