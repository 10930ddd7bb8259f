/*
 * Runs the service search: it fetches services for a query over the network and manages stored
 * recent searches, publishing both through LiveData. getServices cancels any search still running
 * before it starts a new one, so only the latest query's result reaches servicesLiveData. Failures
 * become error dialogs through BaseViewModel helpers. Recent-search reads run on the IO dispatcher
 * and post their results on Main, and removeSearch re-reads the list after deleting.
 */
package app.nav.args

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.data.api.model.ServicesWrapper
import com.garnevel.sms_second.number.data.datasource.Resource
import com.garnevel.sms_second.number.data.db.RecentSearchTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchServicesViewModel(application: Application) : BaseViewModel(application) {

    private val repository = SearchServicesRepository(disposables, application)

    val servicesLiveData = MutableLiveData<ServicesWrapper>()

    val recentSearchesLiveData = MutableLiveData<List<RecentSearchTable>>()

    /**
     * Handle of the latest getServices coroutine; each call cancels it and then replaces it.
     */
    var searchJob: Job? = null


    /**
     * Only clears the loading flag; it does not cancel searchJob, so a running request still
     * completes and can publish its result.
     */
    fun cancelSearch() {
        viewModelScope.launch {
            setLoading(false)
        }
    }

    fun getServices(query: String) {
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            disposables.runOnce()
            setLoading(true)
            val resource = repository.performNetworkCallWithoutTokenCheck(tokenCall =  { repository.fetchIdToken() },
                call = { repository.remoteDataSource.getServices(query) })
            setLoading(false)

            when (resource.status) {
                Resource.Status.SUCCESS -> {
                    if (resource.data != null) {
                        val services = resource.data
                        // Assigned on Main because LiveData.value may only be set on the main
                        // thread.
                        launch(Dispatchers.Main) {
                            servicesLiveData.value = services
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    showError(
                        title = getApplication<Application>().getString(R.string.general_error_title),
                        message = buildErrorMessage(resource.apiError?.errorMessage),
                        buttonKey = "action_support"
                    )
                }

                // Auth and network failures share the generic network-error dialog; any other
                // status is ignored.
                Resource.Status.AUTH_ERROR, Resource.Status.NETWORK_ERROR -> {
                    showErrorResources(
                        R.string.network_error_title,
                        R.string.network_error_subtitle
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Reads the stored recent searches off the main thread and publishes them on Main.
     */
    fun loadRecentSearches() {
        viewModelScope.launch(Dispatchers.IO) {
            val data = repository.databaseDataSource.getRecentSearchList()
            viewModelScope.launch(Dispatchers.Main) {
                recentSearchesLiveData.value = data
            }
        }
    }

    fun saveRecentSearch(search: RecentSearchTable) {
        viewModelScope.launch {
            repository.databaseDataSource.saveRecentSearch(search)
        }
    }

    fun removeSearch(search: RecentSearchTable) {
        viewModelScope.launch {
            repository.databaseDataSource.removeSearch(search)
            // Started only after removeSearch has returned, so the re-read list already reflects
            // the deletion.
            viewModelScope.launch(Dispatchers.IO) {
                val data = repository.databaseDataSource.getRecentSearchList()
                viewModelScope.launch(Dispatchers.Main) {
                    recentSearchesLiveData.value = data
                }
            }
        }
    }

}
