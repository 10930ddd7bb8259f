package app.popular

class FetchSingleServiceRemoteContinuation(
    private val repository: PopularServicesRepository,
    private val serviceName: String,
    private val countryCode: String
) : suspend () -> Any? {
    /**
     * Fetches one service for the given name and country code, returned untyped.
     */
    override suspend fun invoke(): Any? = repository.remoteDataSource.getSingleService(serviceName, countryCode)
}
