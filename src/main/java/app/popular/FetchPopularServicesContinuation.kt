/*
 * Suspend function object that returns the repository's nullable fetchIdToken result when invoked.
 */
package app.popular

import com.google.firebase.auth.GetTokenResult

class FetchPopularServicesContinuation(
    private val repository: PopularServicesRepository
) : suspend () -> GetTokenResult? {
    override suspend fun invoke(): GetTokenResult? = repository.fetchIdToken()
}
