/*
 * Wraps the repository's ID-token fetch as a suspend function value, so a caller can run it like
 * any other step.
 */
package activation

import com.google.firebase.auth.GetTokenResult

/**
 * First step of an SMS poll: the ID token the request is sent with.
 */
class FetchSmsCoroutine(private val repository: ActivateRepository) : suspend () -> GetTokenResult? {
    override suspend fun invoke(): GetTokenResult? {
        return repository.fetchIdToken()
    }
}
