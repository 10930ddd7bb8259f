/*
 * Suspend function object that fetches the ID token through the repository.
 */
package app.main

import com.google.firebase.auth.GetTokenResult

class GetBalanceCoroutine1(
    val repository: MainRepository
) : suspend () -> GetTokenResult? {

    override suspend fun invoke(): GetTokenResult? = repository.fetchIdToken()
}
