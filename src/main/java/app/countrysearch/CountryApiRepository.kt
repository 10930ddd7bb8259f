/*
 * Asks the base repository for one service's countries, handing it the token fetch and the request
 * as two suspend lambdas in that order.
 */
package app.countrysearch

import android.content.Context
import app.base.BaseRepository
import app.disposable.OnceGuard

class CountryApiRepository(disposable: OnceGuard, context: Context) : BaseRepository(disposable, context) {

    /**
     * Countries where the service has numbers now, with their prices. Runs without a signed-in
     * user too.
     */
    suspend fun getCountries(serviceId: String) = performNetworkCallWithoutTokenCheck(
        { fetchIdToken() },
        { remoteDataSource.getCountriesForService(serviceId) }
    )
}
