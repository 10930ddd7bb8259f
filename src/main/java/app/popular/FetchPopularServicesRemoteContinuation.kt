package app.popular

class FetchPopularServicesRemoteContinuation(
    private val repository: PopularServicesRepository
) : suspend () -> Any? {

    /**
     * Supplies the remote fetch of popular services, returned untyped for the repository call to
     * wrap.
     */
    override suspend fun invoke(): Any? = repository.remoteDataSource.getPopularServices()
}
