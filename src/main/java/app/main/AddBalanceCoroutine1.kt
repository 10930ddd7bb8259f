package app.main

/**
 * Fetches the ID token needed before the add-balance request.
 */
class AddBalanceCoroutine1(
    val repository: MainRepository
) {

    suspend operator fun invoke() = repository.fetchIdToken()
}
