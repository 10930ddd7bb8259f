package app.main

/**
 * Fetches the ID token needed before the balance request.
 */
class GetBalanceCoroutine1(
    val repository: MainRepository
) {

    suspend operator fun invoke() = repository.fetchIdToken()
}
