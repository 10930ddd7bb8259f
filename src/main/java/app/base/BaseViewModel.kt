/*
 * Base for the app's view models: it keeps observable UI state for loading flags and error
 * dialogs, and sets it from coroutines. Each setter switches to Dispatchers.Main before writing,
 * so callers may run on any dispatcher. Error texts can come from string resources, read through
 * the application context. When the view model is cleared, its disposables guard is run once.
 */
package app.base

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import app.disposable.OnceGuard
import app.livedata.LiveDataHolder
import app.prefs.SpannableHelper
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.data.models.ActionData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * onCleared calls runOnce on this guard.
     */
    val disposables = OnceGuard()
    val loadingState = LiveDataHolder<Boolean>()
    val progressDialogState = LiveDataHolder<Boolean>()
    val errorEvent = LiveDataHolder<ActionData>()
    val errorActionEvent = LiveDataHolder<ActionData>()
    var handler: Handler = Handler(Looper.getMainLooper())

    /**
     * withContext suspends the caller until the value has been written on the main thread.
     */
    suspend fun setLoading(loading: Boolean) {
        withContext(Dispatchers.Main) {
            loadingState.value = loading
        }
    }

    suspend fun setProgressDialogLoading(loading: Boolean) {
        withContext(Dispatchers.Main) {
            progressDialogState.value = loading
        }
    }

    /**
     * Both ids must be non-null, since `!!` throws otherwise. No button key is set.
     */
    suspend fun showErrorResources(titleId: Int?, messageId: Int?) {
        val ctx = getApplication<Application>()
        showError(ctx.getString(titleId!!), ctx.getString(messageId!!), null)
    }

    /**
     * The plain error event carries only the title, message and key. The action variant below also
     * carries button text and visibility.
     */
    suspend fun showError(title: String, message: String, buttonKey: String?) {
        withContext(Dispatchers.Main) {
            errorEvent.setValue(
                ActionData(
                    title = title,
                    message = message,
                    buttonKey = buttonKey
                )
            )
        }
    }

    /**
     * The "action_support" default applies only to direct calls. showErrorResourceAction passes
     * its own default of null instead.
     */
    suspend fun showErrorAction(
        title: String,
        message: String,
        buttonText: String?,
        showButton: Boolean = true,
        buttonKey: String? = "action_support"
    ) {
        withContext(Dispatchers.Main) {
            errorActionEvent.setValue(
                ActionData(
                    title = title,
                    message = message,
                    buttonText = buttonText,
                    showButton = showButton,
                    buttonKey = buttonKey
                )
            )
        }
    }

    suspend fun showErrorResourceAction(
        titleId: Int?,
        messageId: Int?,
        buttonText: String? = null,
        showButton: Boolean = true,
        buttonKey: String? = null
    ) {
        val ctx = getApplication<Application>()
        showErrorAction(
            title = ctx.getString(titleId!!),
            message = ctx.getString(messageId!!),
            buttonText = buttonText,
            showButton = showButton,
            buttonKey = buttonKey
        )
    }

    override fun onCleared() {
        disposables.runOnce()
    }

    /**
     * With a null or empty message, the "(__0__)" token is removed from the resource text.
     * Otherwise the message goes to SpannableHelper.formatString with the same resource.
     */
    fun buildErrorMessage(message: String?): String {
        val ctx = getApplication<Application>()
        return if (message.isNullOrEmpty()) {
            ctx.getString(R.string.general_error_subtitle).replace("(__0__)", "")
        } else {
            SpannableHelper.formatString(
                ctx,
                R.string.general_error_subtitle,
                message
            )
        }
    }

    companion object
}
