/*
 * Drives the activation flow: it loads a service, activates a number, saves state locally, sends
 * ratings and retries, and runs a countdown. Network calls run on the IO dispatcher through the
 * repository's token-call helpers. Results are then written to LiveDataHolder fields from
 * coroutines launched on Main. The countdown timer lives here and writes into timeLeft, so only
 * one timer is kept at a time.
 */
package activation

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.livedata.LiveDataHolder
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.data.api.model.ActivationData
import com.garnevel.sms_second.number.data.api.model.ActivationNumber
import com.garnevel.sms_second.number.data.api.model.ActivationRating
import com.garnevel.sms_second.number.data.api.model.ActivationStatus
import com.garnevel.sms_second.number.data.api.model.PopularServicesWrapper
import com.garnevel.sms_second.number.data.api.model.ResultWrapper
import com.garnevel.sms_second.number.data.datasource.Resource
import com.garnevel.sms_second.number.data.db.ActivationStateTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActivationViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Built from the view model's disposables and the application context, so it lasts as long as
     * the view model.
     */
    val repository = ActivateRepository(disposables, getApplication())
    val timeLeft = LiveDataHolder<Long>()
    val services = LiveDataHolder<PopularServicesWrapper>()
    val errorCode = LiveDataHolder<Int>()

    val activationResult = LiveDataHolder<Resource<ActivationData>>()

    /**
     * Null until initCountdownTimer is first called.
     */
    private var countdownTimer: ActivationCountdownTimer? = null

    companion object {
        private const val INITIAL_FLAG = 0
    }

    fun getSingleService(service: String, country: String) {
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)

            // Fetches an ID token first, then uses it for the service request.
            val response = repository.performNetworkTokenCall(
                { repository.fetchIdToken() },
                { repository.remoteDataSource.getSingleService(service, country) }
            )

            setLoading(false)
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    // A successful response with null data publishes nothing, so observers keep
                    // their old value.
                    if (response.data != null)
                        setServices(response.data)
                }

                Resource.Status.ERROR -> {
                    Log.d(
                        ActivationViewModel::class.java.simpleName,
                        "getSingleService error ${response.apiError?.errorMessage}"
                    )
                    // Switches to Main before assigning the error code to the observable field.
                    viewModelScope.launch(Dispatchers.Main) {
                        errorCode.value = response.errorCode
                    }
                }

                // Auth and network failures show the same network error, whose retry button is
                // keyed to reload this service.
                Resource.Status.AUTH_ERROR,
                Resource.Status.NETWORK_ERROR -> {
                    val errorTitle = R.string.network_error_title
                    val errorSubtitle = R.string.network_error_subtitle
                    showErrorResourceAction(
                        errorTitle,
                        errorSubtitle,
                        buttonKey = "action_retry_single_service"
                    )
                }

                else -> {}
            }
        }
    }

    fun activateNumber(activationNumber: ActivationNumber) {
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)

            val response = repository.performNetworkTokenCall(
                { repository.fetchIdToken() },
                { repository.remoteDataSource.activateNumber(activationNumber) }
            )

            setLoading(false)

            // Publishes the whole Resource, whatever its status, so observers must check success
            // or error themselves.
            setActivation(response)
        }
    }

    fun saveActivationState(entity: ActivationStateTable) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.databaseDataSource.saveActivationState(entity)
        }
    }

    fun updateRating(activationRating: ActivationRating) {
        viewModelScope.launch(Dispatchers.IO) {
            // The result is discarded; no loading state or error is shown for ratings.
            repository.performNetworkTokenCall(
                { repository.fetchIdToken() },
                { repository.remoteDataSource.updateRating(activationRating) }
            )
        }
    }

    /**
     * Asks the backend for another SMS on the same number; the result comes back through the
     * returned LiveData, loading first.
     */
    fun setRetry(status: ActivationStatus, id: Int): LiveData<Resource<ResultWrapper>> =
        repository.performNetworkTokenCallLiveData(
            { repository.fetchIdToken() },
            { ActivationStatusUpdateJob(repository, status, id).run() }
        )

    /**
     * Publishes the seconds left in timeLeft every second, and 0 at the end.
     */
    fun initCountdownTimer(millisInFuture: Long) {
        // Cancels any running timer first, so two timers never write to timeLeft at once; for
        // example, 90000 ms yields 89, 88, and so on.
        countdownTimer?.cancel()
        countdownTimer = ActivationCountdownTimer(millisInFuture, this)
        countdownTimer?.start()
    }

    fun stopCountdownTimer() {
        // Keeps the reference, so a later initCountdownTimer call still cancels it safely.
        countdownTimer?.cancel()
    }

    private fun setActivation(resource: Resource<ActivationData>) {
        // Assigns on Main because the caller runs on the IO dispatcher.
        viewModelScope.launch(Dispatchers.Main) {
            activationResult.value = resource
        }
    }

    private fun setServices(wrapper: PopularServicesWrapper) {
        viewModelScope.launch(Dispatchers.Main) {
            services.value = wrapper
        }
    }
}
