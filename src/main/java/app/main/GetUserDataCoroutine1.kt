package app.main

/**
 * Fetches the ID token needed before the user data request.
 */
class GetUserDataCoroutine1(
    val repository: MainRepository
) {

    suspend operator fun invoke() = repository.fetchIdToken()
}
