package app.main

/**
 * Fetches the ID token needed before the delete-user request.
 */
class DeleteUserCoroutine1(
    val repository: MainRepository
) {

    suspend operator fun invoke() = repository.fetchIdToken()
}
