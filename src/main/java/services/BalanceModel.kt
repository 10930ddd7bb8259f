/*
 * Fetches the user's balance on the IO dispatcher through the repository's token-wrapped call and
 * publishes it in usersBalance on the main thread. Failures go to showError or
 * showErrorResourceAction. refresh and runStep both simply call loadBalance. scheduleNext posts a
 * UiActionRunnable on handler after rounded milliseconds and keeps it in reloadRunnable.
 * stopBalanceUpdates takes that runnable back off the handler.
 */
package services

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.core.UiActionRunnable
import app.listeners2.SplashRepository
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.data.api.model.UsersBalance
import com.garnevel.sms_second.number.data.datasource.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads the user's balance for a balance screen. A pending reload can be scheduled through
 * reloadRunnable and is cancelled by stopBalanceUpdates.
 */
class BalanceModel(application: Application) : BaseViewModel(application) {

    private val repository = SplashRepository(disposables, application)
    val usersBalance = MutableLiveData<UsersBalance>()

    /**
     * When the current run of reloads started, in milliseconds.
     */
    var lastUpdateTime = 0L
    var reloadRunnable: Runnable? = null

    /**
     * The next reload delay is exp(value) milliseconds; value grows by growth after each reload.
     */
    var value = 0.0
    var growth = 0.0
    var rounded = 0L

    fun loadBalance() {
        // Network work runs on IO; setting a LiveData value has to happen on the main thread,
        // hence the second launch below.
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            val result = repository.performNetworkTokenCall({ repository.fetchIdToken() },
                { repository.remoteDataSource.getBalanceSuspended() })
            setLoading(false)
            when (result.status) {
                // A SUCCESS that carries null data publishes nothing, and usersBalance keeps its
                // last value.
                Resource.Status.SUCCESS -> result.data?.let {
                    viewModelScope.launch(Dispatchers.Main) { usersBalance.value = it }
                }
                // API errors show the general title, a message built from the API's error text,
                // and the "action_support" action.
                Resource.Status.ERROR -> showError(
                    getApplication<Application>().getString(R.string.general_error_title),
                    buildErrorMessage(result.apiError?.errorMessage),
                    "action_support"
                )
                // Auth and network failures share one retry prompt, tagged
                // "action_retry_user_data".
                Resource.Status.AUTH_ERROR, Resource.Status.NETWORK_ERROR -> showErrorResourceAction(
                    R.string.network_error_title,
                    R.string.network_error_subtitle,
                    "action_retry_user_data"
                )
                else -> {}
            }
        }
    }

    fun refresh(showProgress: Boolean) {
        loadBalance()
    }

    fun runStep() {
        loadBalance()
    }

    fun scheduleNext() {
        // With rounded at 0 the runnable runs on the handler's next turn. It is kept so
        // stopBalanceUpdates can remove it.
        reloadRunnable = UiActionRunnable(this, 8).also { handler.postDelayed(it, rounded) }
    }

    fun stopBalanceUpdates() {
        // removeCallbacks drops the runnable only if it has not run yet; clearing the field lets a
        // later scheduleNext start fresh.
        reloadRunnable?.let { handler.removeCallbacks(it) }
        reloadRunnable = null
    }
}
