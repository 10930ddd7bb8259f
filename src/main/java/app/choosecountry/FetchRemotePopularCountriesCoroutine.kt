/*
 * Fetches popular countries for one service ID from the repository's remote data source inside a
 * coroutine.
 */
package app.choosecountry

class FetchRemotePopularCountriesCoroutine (
    private val repository: PopularCountryRepository,
    private val serviceId: String
) {

    suspend fun invokeSuspend() =
        repository.remoteDataSource.getPopularCountries(serviceId)
}
