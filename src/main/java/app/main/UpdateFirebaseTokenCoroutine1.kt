package app.main

/**
 * Fetches the ID token needed before the Firebase token update.
 */
class UpdateFirebaseTokenCoroutine1(
    val repository: MainRepository
) {

    suspend operator fun invoke() = repository.fetchIdToken()
}
