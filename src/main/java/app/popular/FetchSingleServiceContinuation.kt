package app.popular

class FetchSingleServiceContinuation(
    private val repository: PopularServicesRepository
) : suspend () -> Any? {
    /**
     * Same id-token step as the popular-services fetch, paired here with the single-service
     * request.
     */
    override suspend fun invoke(): Any? = repository.fetchIdToken()
}
