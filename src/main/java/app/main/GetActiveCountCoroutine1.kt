package app.main

/**
 * Fetches the ID token needed before the active-count request.
 */
class GetActiveCountCoroutine1(
    val repository: MainRepository
) {

    suspend operator fun invoke() = repository.fetchIdToken()
}
