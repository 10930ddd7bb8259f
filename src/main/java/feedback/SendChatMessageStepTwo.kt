/*
 * Supplies the send-message call's second step: it holds the message given at construction and,
 * when invoked, sends it through the repository's remote data source, returning a Resource.
 */
package feedback

import com.garnevel.sms_second.number.data.api.model.ChatMessage
import com.garnevel.sms_second.number.data.api.model.ChatUrlWrapper
import com.garnevel.sms_second.number.data.datasource.Resource

class SendChatMessageStepTwo(private val repository: FeedbackRepository, private val message: ChatMessage) : suspend () -> Resource<ChatUrlWrapper> {
    override suspend fun invoke(): Resource<ChatUrlWrapper> {
        return repository.remoteDataSource.sendChatMessage(message)
    }
}
