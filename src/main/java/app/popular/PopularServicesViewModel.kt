/*
 * Holds and loads the popular-services screen data. loadServices serves the cached list while it
 * is unexpired. Otherwise it fetches the list on a background dispatcher, flags the leading
 * entries as carrying country data, publishes the list through servicesLiveData and recaches it
 * with the current time. Failures go to showError or showErrorResources. A single service for one
 * country is loaded by LoadSingleServiceContinuation, which reports back through
 * singleServiceLiveData or, via emitErrorCode, countEvents.
 */
package app.popular

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.livedata.LiveDataHolder
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.data.api.model.PopularServicesWrapper
import com.garnevel.sms_second.number.data.datasource.Resource
import com.garnevel.sms_second.number.data.models.CachedData
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PopularServicesViewModel : BaseViewModel {
    constructor(application: Application) : super(application) {
    }

    /**
     * Last successful list with its fetch time in milliseconds. It is null until the first
     * successful load and is only assigned on SUCCESS.
     */
    var cachedData: CachedData<PopularServicesWrapper>? = null
    val repository = PopularServicesRepository(disposables, getApplication())
    /**
     * Receives the error codes, null included, that the single-service load reports through
     * emitErrorCode.
     */
    val countEvents = LiveDataHolder<Int>()
    val servicesLiveData = MutableLiveData<PopularServicesWrapper>()
    val singleServiceLiveData = LiveDataHolder<PopularServicesWrapper>()
    fun loadServices() {
        var isRetrieved = false
        // A fresh cache entry skips the network call entirely. An expired or absent one falls
        // through to the fetch below.
        if (cachedData != null && !cachedData!!.isExpired()) {
            isRetrieved = true
            setServices(cachedData!!.data)
        }
        if (!isRetrieved) {
            viewModelScope.launch(Dispatchers.Default) {
                // Loading is switched on here and off again at the end of the coroutine, whichever
                // status came back.
                setLoading(true)
                val servicesResponse: Resource<out PopularServicesWrapper?> =
                    repository.performNetworkCallWithoutTokenCheck(
                        FetchPopularServicesContinuation(repository),
                        FetchPopularServicesRemoteContinuation(repository)
                    )
                when (servicesResponse.status) {
                    Resource.Status.SUCCESS -> {
                        // A SUCCESS with null data publishes nothing and shows no error; only the
                        // loading flag is reset.
                        servicesResponse.data?.run {
                            // return@forEachIndexed only skips to the next element, so the loop
                            // still visits every service. For example, with serviceCountryCount 3
                            // and 10 services, indices 0–2 are flagged and 3–9 are left as they
                            // were.
                            run {
                                // Only the first serviceCountryCount services carry per-country data
                                services.forEachIndexed { index, element ->
                                    if (index < serviceCountryCount) {
                                        element.isWithCountryData = true
                                    } else {
                                        return@forEachIndexed
                                    }
                                }
                                setServices(servicesResponse.data!!)
                                // The list is cached after the flags are set, so later cache hits
                                // return the already flagged list.
                                cachedData = CachedData(
                                    Calendar.getInstance().timeInMillis,
                                    servicesResponse.data!!
                                )

                            }
                        }
                    }
                    Resource.Status.ERROR -> {
                        // API errors show the general error title, a message built from the API's
                        // error text (which may be null) and the action tag action_support.
                        showError(
                            getApplication<Application>().getString(R.string.general_error_title),
                            buildErrorMessage(servicesResponse.apiError?.errorMessage),
                            "action_support"
                        )
                    }

                    Resource.Status.AUTH_ERROR, Resource.Status.NETWORK_ERROR -> {
                        // Auth and network failures share one fixed network-error title and
                        // subtitle.
                        showErrorResources(
                            R.string.network_error_title,
                            R.string.network_error_subtitle
                        )

                    }

                    else -> {}
                }
                setLoading(false)
            }
        }
    }

    /**
     * Loads one service for the given country; the result arrives in singleServiceLiveData, or its
     * error code in countEvents.
     */
    fun loadServiceForCountry(serviceId: String, countryId: String) {
        // The work runs on Dispatchers.IO, and serviceId is passed on as the continuation's
        // service name.
        viewModelScope.launch(Dispatchers.IO, block = LoadSingleServiceContinuation(this, serviceId, countryId))
    }

    fun setServices(param: PopularServicesWrapper) {
        // postValue hands the value to the main thread itself, so observers receive it on a later
        // main-loop pass rather than immediately.
        viewModelScope.launch(Dispatchers.Main) {
            servicesLiveData.postValue(param)
        }
    }

    /**
     * Posts the code exactly as given, null included, to countEvents.
     */
    fun emitErrorCode(errorCode: Int?) {
        viewModelScope.launch(Dispatchers.Main) {
            countEvents.postValue(errorCode)
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    companion object

}
