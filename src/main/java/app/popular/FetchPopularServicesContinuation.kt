package app.popular

class FetchPopularServicesContinuation(
    private val repository: PopularServicesRepository
) : suspend () -> Any? {
    /**
     * Supplies the id-token step that the repository call runs alongside the remote fetch.
     */
    override suspend fun invoke(): Any? = repository.fetchIdToken()
}
