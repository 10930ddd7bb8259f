/*
 * Fetches one page of transactions for the transaction view model and routes the outcome into its
 * state. The request goes through the repository's token-wrapped call, which is given a function
 * that fetches an ID token and one that requests the page from the remote source. Loading is
 * switched on before the request and off after any status is handled.
 */
package app.transaction

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.data.api.model.TransactionsWrapper
import com.garnevel.sms_second.number.data.datasource.Resource
import com.garnevel.sms_second.number.ui.transaction.TransactionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun loadTransactions(viewModel: TransactionViewModel, page: Int, size: Int) {
    viewModel.setLoading(true)
    val transactionResource = viewModel.repository.performNetworkTokenCall(
        { viewModel.repository.fetchIdToken() },
        {
            viewModel.repository.remoteDataSource.getTransactions(
                page,
                size
            )
        }
    )
    // Auth and network failures share one generic network message, while API errors show the
    // server's message with a support action; any other status only clears loading.
    when (transactionResource.status) {
        Resource.Status.SUCCESS -> {
            // When the resource has no data, nothing is published and the current list stays.
            transactionResource.data?.let {
                // Results are published on the main thread
                viewModel.viewModelScope.launch(Dispatchers.Main) {
                    viewModel.transactions.value = it as TransactionsWrapper?
                }
            }
        }
        Resource.Status.ERROR -> {
            viewModel.showError(
                viewModel.getApplication<Application>().getString(R.string.general_error_title),
                viewModel.buildErrorMessage(transactionResource.apiError?.errorMessage),
                "action_support"
            )
        }
        Resource.Status.AUTH_ERROR, Resource.Status.NETWORK_ERROR -> {
            viewModel.showErrorResources(
                R.string.network_error_title,
                R.string.network_error_subtitle
            )
        }
        else -> { }
    }
    // This runs right after the main-thread launch is queued, so loading can read false briefly
    // before the new list arrives.
    viewModel.setLoading(false)
}
