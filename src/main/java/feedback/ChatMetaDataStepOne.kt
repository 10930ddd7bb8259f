/*
 * Supplies the chat-data call's first step: fetching an ID token through the repository.
 */
package feedback

import com.google.firebase.auth.GetTokenResult

class ChatMetaDataStepOne(private val repository: FeedbackRepository) : suspend () -> GetTokenResult? {
    override suspend fun invoke(): GetTokenResult? {
        return repository.fetchIdToken()
    }
}
