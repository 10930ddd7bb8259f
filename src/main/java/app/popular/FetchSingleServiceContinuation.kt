/*
 * Token step of the single-service call: returns the repository's nullable fetchIdToken result.
 */
package app.popular

import com.google.firebase.auth.GetTokenResult

class FetchSingleServiceContinuation(
    private val repository: PopularServicesRepository
) : suspend () -> GetTokenResult? {
    override suspend fun invoke(): GetTokenResult? = repository.fetchIdToken()
}
