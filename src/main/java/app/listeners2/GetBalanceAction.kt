/*
 * Delegates to the repository's fetchIdToken and returns its result.
 */
package app.listeners2

class GetBalanceAction(
    private val repository: SplashRepository,
) {
    suspend operator fun invoke() = repository.fetchIdToken()
}
