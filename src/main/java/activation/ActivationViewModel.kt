package activation

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.livedata.LiveDataHolder
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.data.api.model.ActivationData
import com.garnevel.sms_second.number.data.api.model.ActivationNumber
import com.garnevel.sms_second.number.data.api.model.ActivationRating
import com.garnevel.sms_second.number.data.api.model.PopularServicesWrapper
import com.garnevel.sms_second.number.data.datasource.Resource
import com.garnevel.sms_second.number.data.db.ActivationStateTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ActivationViewModel(application: Application) : BaseViewModel(application) {

    private val repository = ActivateRepository(disposables, getApplication())
    val timeLeft = LiveDataHolder<Long>()
    val services = LiveDataHolder<PopularServicesWrapper>()
    val errorCode = LiveDataHolder<Int>()

    val activationResult = LiveDataHolder<Resource<ActivationData>>()

    private var countdownTimer: ActivationCountdownTimer? = null

    /**
     * Integer division rounds down, so 1999 ms shows as 1 and 999 ms as 0.
     */
    companion object {
        private const val INITIAL_FLAG = 0
    }

    fun getSingleService(service: String, country: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Network work runs on IO, but every LiveData write below is posted to Main, where
            // setting a value is allowed.
            setLoading(true)

            val response = repository.performNetworkTokenCall(
                call = { singleServiceRequest(repository) },
                body = { singleServiceBody(repository, service, country) }
            )

            // Loading is cleared before the status is checked, so it ends in every branch,
            // including the ignored ones.
            setLoading(false)
            when (response.status) {
                Resource.Status.SUCCESS -> {
                    // A success with no data publishes nothing.
                    if (response.data != null)
                        setServices(response.data)
                }

                Resource.Status.ERROR -> {
                    "getSingleService error ${response.apiError?.errorMessage}".log(
                        ActivateFragment.TAG
                    )
                    viewModelScope.launch(Dispatchers.Main) {
                        errorCode.value = response.errorCode
                    }
                }

                // Auth failures get the same retry prompt as network failures.
                Resource.Status.AUTH_ERROR,
                Resource.Status.NETWORK_ERROR -> {
                    val errorTitle = R.string.network_error_title
                    val errorSubtitle = R.string.network_error_subtitle
                    showErrorAction(
                        title = errorTitle,
                        subtitle = errorSubtitle,
                        actionText = "action_retry_single_service"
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
                call = { activateNumberRequest(repository) },
                body = { activateNumberBody(repository, activationNumber) }
            )

            // The whole Resource is published, so observers see errors as well as successes.
            setLoading(false)

            setActivation(response)
        }
    }

    fun saveActivationState(entity: ActivationStateTable) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.databaseDataSource.saveActivationState(entity)
        }
    }

    /**
     * The response is discarded, so a failed rating update is not reported.
     */
    fun updateRating(activationRating: ActivationRating) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.performNetworkTokenCall(
                call = { repository.fetchIdToken() },
                body = { repository.remoteDataSource.updateRating(activationRating) }
            )
        }
    }

    private fun setActivation(resource: Resource<ActivationData>) {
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
