/*
 * Loads the popular countries for a service and publishes them through the countries LiveData.
 * Each call runs on the IO dispatcher. A fresh cached entry for that service ID is published at
 * once. Otherwise the repository is given two suspending calls, one fetching an ID token and one
 * fetching the remote list, and a successful non-null result is both published and cached.
 * Failures go to the base class's error dialogs, and the loading flag wraps only the network path.
 */
package app.choosecountry

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.data.api.model.PopularCountriesWrapper
import com.garnevel.sms_second.number.data.datasource.DatabaseDataSource
import com.garnevel.sms_second.number.data.datasource.LocalDataSource
import com.garnevel.sms_second.number.data.datasource.RemoteDataSource
import com.garnevel.sms_second.number.data.datasource.Resource
import com.garnevel.sms_second.number.data.db.AppDatabase
import com.garnevel.sms_second.number.data.models.CachedData
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PopularCountryViewModel(application: Application) : BaseViewModel(application) {

    private val repository = PopularCountryRepository(disposables, getApplication())
    val countries = MutableLiveData<PopularCountriesWrapper>()

    /**
     * Per-service cache keyed by service ID, where each entry keeps the time it was stored.
     * Entries are only ever replaced, never removed.
     */
    private val cache = HashMap<String, CachedData<PopularCountriesWrapper>>()

    init {
        // The data sources are constructed without keeping a reference to them.
        RemoteDataSource(disposables, getApplication())
        DatabaseDataSource(getApplication(), AppDatabase.getInstance(
            getApplication()))
        LocalDataSource(getApplication())
    }

    companion object

    fun getPopularCountries(serviceId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val cachedData = cache[serviceId]
            "cachedData expired " + cachedData?.isExpired()
            // A missing or expired entry falls through to the network. A hit returns early, so the
            // loading flag is never toggled for it.
            if (cachedData != null && !cachedData.isExpired()) {
                "cachedData not null for $serviceId"
                setCountries(cachedData.data)
                return@launch
            }

            setLoading(true)

            val result = repository.performNetworkCallWithoutTokenCheck(
                { FetchPopularCountriesCoroutine(repository).invokeSuspend() },
                { FetchRemotePopularCountriesCoroutine(repository, serviceId).invokeSuspend() }
            )

            when (result.status) {
                Resource.Status.SUCCESS -> {
                    // A success without data publishes nothing and leaves the cache untouched.
                    result.data?.let {
                        setCountries(it)
                        // The entry is stamped with the current time in milliseconds and stored
                        // under the same service ID the lookup above uses.
                        cache[serviceId] = CachedData(Calendar.getInstance().timeInMillis, it)
                    }
                }

                Resource.Status.ERROR -> {
                    val error = result.apiError
                    "countries list error ${error?.errorMessage}"
                    // The server's message, which may be null, goes through buildErrorMessage
                    // under a generic title, with a support action.
                    showError(getApplication<Application>().getString(R.string.general_error_title), buildErrorMessage(error?.errorMessage), "action_support")
                }

                // Authorization failures and network failures both show the same network-error
                // message.
                Resource.Status.AUTH_ERROR, Resource.Status.NETWORK_ERROR -> {
                    showErrorResources(R.string.network_error_title, R.string.network_error_subtitle)
                }

                else -> {/* do nothing*/}
            }

            // Reached after every status, including the ignored ones, so the loading state set
            // above is always cleared.
            setLoading(false)
        }
    }

    /**
     * Public, so callers can publish a list directly. postValue hands the list to observers
     * whether it is called from the IO coroutine or the main thread.
     */
    fun setCountries(countries: PopularCountriesWrapper) {
        viewModelScope.launch(Dispatchers.Main) {
            this@PopularCountryViewModel.countries.postValue(countries)
        }
    }
}
