/*
 * Runs the feedback screen's two network requests, sending a chat message and loading chat data,
 * each in a coroutine on the IO dispatcher. Both go through performNetworkCallWithoutTokenCheck
 * with a token-fetch step and a request step, wrap the call in progress on and off, then branch on
 * the Resource status. Success is pushed to LiveData on the main thread; API, auth and network
 * errors raise error actions carrying a retry key that BaseFeedbackFragment listens for; any other
 * status is ignored.
 */
package feedback

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.livedata.LiveDataHolder
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.data.api.model.ChatMessage
import com.garnevel.sms_second.number.data.api.model.ChatUrlWrapper
import com.garnevel.sms_second.number.data.datasource.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * FeedbackViewModel using coroutines
 */
class FeedbackViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The repository receives this model's disposables as its OnceGuard.
     */
    private val repository = FeedbackRepository(disposables, getApplication())
    /**
     * Carries no data: a finished send is signalled by setting null, which still notifies
     * observers.
     */
    val messageSentLiveData = MutableLiveData<Void>()
    val chatUrlLiveData = LiveDataHolder<ChatUrlWrapper>()

    fun sendUserMessage(message: ChatMessage) {
        viewModelScope.launch(Dispatchers.IO) {
            setProgressDialogLoading(true)
            val resource = repository.performNetworkCallWithoutTokenCheck(SendChatMessageStepOne(repository),
                SendChatMessageStepTwo(repository, message))
            setProgressDialogLoading(false)
            when (resource.status) {
                // LiveData.value may only be set on the main thread, so the success signal is
                // posted there from the IO coroutine.
                Resource.Status.SUCCESS -> viewModelScope.launch(Dispatchers.Main) { messageSentLiveData.value = null }
                // An API error shows the general title, a message built from the server's error
                // text, the retry key and "action_support" as a second action.
                Resource.Status.ERROR -> {
                    showErrorAction(getApplication<Application>()
                        .getString(R.string.general_error_title),
                        buildErrorMessage(resource.apiError?.errorMessage),
                        "action_retry_send_chat_message",
                        false,
                        "action_support",
                    )
                }
                // Auth and network failures share the network error texts and offer only the retry
                // key.
                Resource.Status.AUTH_ERROR, Resource.Status.NETWORK_ERROR -> {
                    showErrorResourceAction(R.string.network_error_title,
                        R.string.network_error_subtitle,
                        "action_retry_send_chat_message")
                }
                else -> {}
            }
        }
    }

    fun getChatData() {
        viewModelScope.launch(Dispatchers.IO) {
            setProgressDialogLoading(true)
            val resource = repository.performNetworkCallWithoutTokenCheck(ChatMetaDataStepOne(repository),
                ChatMetaDataStepTwo(repository))
            setProgressDialogLoading(false)
            when (resource.status) {
                // A success with null data emits nothing; the progress dialog has already been
                // turned off by then.
                Resource.Status.SUCCESS -> resource.data?.let {
                    viewModelScope.launch(Dispatchers.Main) { chatUrlLiveData.value = it }
                }
                Resource.Status.ERROR -> {
                    showErrorAction(getApplication<Application>()
                        .getString(R.string.general_error_title),
                        buildErrorMessage(resource.apiError?.errorMessage),
                        "action_retry_get_chat_data",
                        false,
                        "action_support",
                    )
                }
                Resource.Status.AUTH_ERROR, Resource.Status.NETWORK_ERROR -> {
                    showErrorResourceAction(R.string.network_error_title,
                        R.string.network_error_subtitle,
                        "action_retry_get_chat_data")
                }
                else -> {}
            }
        }
    }

    companion object
}
