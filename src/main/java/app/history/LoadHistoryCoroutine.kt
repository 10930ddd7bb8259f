/*
 * Loads one page of activation history for the view model, setting the loading flag around the
 * request and routing the result by status either into activationHistory or to an error display.
 */
package app.history

import android.app.Application
import android.util.Log
import androidx.lifecycle.viewModelScope
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.data.datasource.Resource
import com.garnevel.sms_second.number.ui.history.HistoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun HistoryViewModel.loadHistoryCoroutine(page: Int, take: Int) {
    setLoading(true)
    // Passes the token fetch and the page/take request as lambdas, leaving when each runs to
    // performNetworkTokenCall.
    val response = repository.performNetworkTokenCall({ repository.fetchIdToken() },
        { repository.remoteDataSource.getActivationHistory(page, take) })
    when (response.status) {
        Resource.Status.SUCCESS -> {
            response.data?.let {
                // The value is set in a new coroutine on the Main dispatcher, which this function
                // does not wait for; a success with null data sets nothing.
                viewModelScope.launch(Dispatchers.Main) {
                    activationHistory.value = it
                }
            }
        }

        Resource.Status.ERROR -> {
            Log.i(
                "LoadHistoryCoroutine", "services list error ${response.apiError?.errorMessage}"
            )
            showError(
                getApplication<Application>().getString(R.string.general_error_title),
                buildErrorMessage(response.apiError?.errorMessage),
                "action_support"
            )
        }

        Resource.Status.NETWORK_ERROR -> {
            showErrorResources(R.string.network_error_title, R.string.network_error_subtitle)
        }

        // Auth errors show the same network messages as NETWORK_ERROR.
        Resource.Status.AUTH_ERROR -> {
            showErrorResources(R.string.network_error_title, R.string.network_error_subtitle)
        }

        else -> {}
    }
    setLoading(false)
}
