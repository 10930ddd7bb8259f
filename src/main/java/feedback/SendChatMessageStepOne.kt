package feedback

import com.garnevel.sms_second.number.data.datasource.Resource

/**
 * First step for sending a chat message: gets an ID token.
 */
class SendChatMessageStepOne(private val repository: FeedbackRepository) : suspend () -> Resource<IdTokenWrapper> {
    override suspend fun invoke(): Resource<IdTokenWrapper> {
        return repository.fetchIdToken()
    }
}
