/*
 * Supplies the chat-data call's second step: asking the repository's remote data source for chat
 * metadata, returned as a Resource.
 */
package feedback

import com.garnevel.sms_second.number.data.api.model.ChatUrlWrapper
import com.garnevel.sms_second.number.data.datasource.Resource

class ChatMetaDataStepTwo(private val repository: FeedbackRepository) : suspend () -> Resource<ChatUrlWrapper> {
    override suspend fun invoke(): Resource<ChatUrlWrapper> {
        return repository.remoteDataSource.getChatMetaData()
    }
}
