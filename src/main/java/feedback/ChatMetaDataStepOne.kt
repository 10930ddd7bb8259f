package feedback

import com.garnevel.sms_second.number.data.datasource.Resource

/**
 * First step for fetching chat data: gets an ID token from the repository.
 */
class ChatMetaDataStepOne(private val repository: FeedbackRepository) : suspend () -> Resource<IdTokenWrapper> {
    override suspend fun invoke(): Resource<IdTokenWrapper> {
        return repository.fetchIdToken()
    }
}
