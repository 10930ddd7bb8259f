/*
 * Asks the repository for an ID token when invoked inside a coroutine.
 */
package app.choosecountry

class FetchPopularCountriesCoroutine (
    private val repository: PopularCountryRepository
) {

    suspend fun invokeSuspend() =
        repository.fetchIdToken()
}
