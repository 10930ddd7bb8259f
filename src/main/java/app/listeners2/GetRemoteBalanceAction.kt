/*
 * Calls getBalanceSuspended on the repository's remote data source and returns its result.
 */
package app.listeners2

class GetRemoteBalanceAction(
    private val repository: SplashRepository,
) {
    suspend operator fun invoke() = repository.remoteDataSource.getBalanceSuspended()
}
