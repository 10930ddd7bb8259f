/*
 * Coroutine block that loads one service for one country and routes the outcome into the view
 * model. It shows the progress dialog, runs the repository's performNetworkTokenCall with the
 * single-service token and remote steps, and hides the dialog. It then maps the Resource status: a
 * success with data goes to singleServiceLiveData, while each failure status posts its error code
 * through emitErrorCode.
 */
package app.popular

import androidx.lifecycle.viewModelScope
import com.garnevel.sms_second.number.data.api.model.PopularServicesWrapper
import com.garnevel.sms_second.number.data.datasource.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoadSingleServiceContinuation(
    private val viewModel: PopularServicesViewModel,
    private val serviceName: String,
    private val countryCode: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setProgressDialogLoading(true)
        val servicesResponse: Resource<out PopularServicesWrapper?> = viewModel.repository.performNetworkTokenCall(
            FetchSingleServiceContinuation(viewModel.repository),
            FetchSingleServiceRemoteContinuation(
                viewModel.repository, serviceName, countryCode
            )
        )

        // The dialog is hidden as soon as the call returns and before branching, so no status
        // leaves it showing.
        viewModel.setProgressDialogLoading(false)
        when (servicesResponse.status) {
            Resource.Status.SUCCESS -> {
                viewModel.run {
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        // A SUCCESS whose data is null is reported as an error, using the
                        // response's error code.
                        servicesResponse.data?.run {
                            singleServiceLiveData.postValue(this)
                        } ?: run {
                            emitErrorCode(servicesResponse.errorCode)
                        }
                    }
                }
            }

            Resource.Status.ERROR -> {
                viewModel.emitErrorCode(servicesResponse.errorCode)
            }

            // Auth and network failures get the same handling as ERROR. Any other status is
            // ignored.
            Resource.Status.AUTH_ERROR, Resource.Status.NETWORK_ERROR -> {
                viewModel.emitErrorCode(servicesResponse.errorCode)
            }

            else -> {}
        }
    }
}
