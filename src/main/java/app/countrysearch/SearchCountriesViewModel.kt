/*
 * Builds the country list for a chosen service, fills each entry with name, virtual flag and icon
 * path from the local database, sorts it and publishes it through liveCountries.
 * getCountriesForService is the entry point. When the local country table is empty it hands off to
 * getAllCountriesData, which on success calls getCountriesForService again. Otherwise it uses a
 * per-service in-memory cache or fetches from countryRepository. applyCountries keeps the sorted
 * result in countries, which getLocalCountries later filters by alternative names without fetching
 * again.
 */
package app.countrysearch

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.comparators.CountryComparator
import app.listeners2.CountryDataRepository
import app.livedata.LiveDataHolder
import app.locale.LocaleStore
import app.prefs.PrefsHelper
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.data.api.model.Country
import com.garnevel.sms_second.number.data.api.model.PopularCountriesWrapper
import com.garnevel.sms_second.number.data.datasource.Resource
import com.garnevel.sms_second.number.data.models.CachedData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class SearchCountriesViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Supplies the per-service fetch and the database used for id lookups and alternative-name
     * search, while countryStore holds the full country list and its row count.
     */
    private val countryRepository: CountryApiRepository = CountryApiRepository(disposables, application)
    private var searchJob: Job? = null
    /**
     * Holds the last full list passed through applyCountries. Filtered results from
     * getLocalCountries are posted without replacing it, so every filter runs against the full
     * list.
     */
    @set:JvmName("storeCountries")
    var countries: PopularCountriesWrapper? = null
    /**
     * Keyed by serviceId. An entry is fetched again when it is missing or isExpired, and new
     * entries are stamped with the current time in milliseconds.
     */
    private val countriesCache = HashMap<String, CachedData<PopularCountriesWrapper>>()
    val liveCountries = LiveDataHolder<PopularCountriesWrapper>()
    private val countryStore = CountryDataRepository(disposables, application)


    companion object {
        private const val TAG = "SearchCountriesViewModel"
    }

    /**
     * Copies name, isVirtual and iconPath onto the given object in place from the first row
     * matching its countryId. When no row exists it returns false and leaves the object unchanged.
     */
    fun fillCountryFromDb(country: Country):Boolean {

        val countryId = country.countryId

        var isFound = false

        val table  = countryRepository.databaseDataSource.getCountryById(countryId)
        val table1 = table.getOrNull(0)
        table1?.let {
            country.countryName = table1.name
            country.isVirtual = table1.isVirtual
            country.countryIconPath = table1.iconPath
            isFound = true
        }

        return isFound


    }

    /**
     * Runs on the IO dispatcher and clears loading before branching. A null or empty result resets
     * the stored language and timestamp and shows a retry error. A non-empty result continues with
     * getCountriesForService for the same serviceId.
     */
    fun getAllCountriesData(serviceId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            setLoading(true)
            val allCountriesResource = countryStore.getAllCountries(getApplication())
            setLoading(false)
            when (allCountriesResource.status) {
                Resource.Status.SUCCESS -> {
                    if (allCountriesResource.data == null || allCountriesResource.data.countries.isNullOrEmpty()) {
                        val context2: Context = getApplication()

                        val time: String? = LocaleStore.getLanguage(getApplication())
                        Date(0 * 1000).toString()

                        // The stored country list is unusable: reset its language and timestamp so it gets reloaded
                        PrefsHelper.putString(context2, "last_country_list_language", time)
                        // Mode 0 is Context.MODE_PRIVATE, and apply writes asynchronously.
                        context2.getSharedPreferences("sms_numbers", 0).edit().putLong("last_country_list_timestamp", 0).apply()
                        showErrorResourceAction(R.string.network_error_title, R.string.network_error_subtitle, "action_retry_available_countries",false)
                    } else {
                        if (!allCountriesResource.data.countries.isNullOrEmpty()) {
                            getCountriesForService(serviceId)
                        }
                    }
                }

                Resource.Status.ERROR -> {
                    val error = allCountriesResource.apiError
                    "getAllCountries error ${error?.errorMessage}"
                    showErrorResourceAction(
                        R.string.network_error_title,
                        R.string.network_error_subtitle,
                        "action_retry_available_countries", false)
                }

                // Auth and network failures show the same retry message as ERROR. Any other status
                // shows nothing.
                Resource.Status.AUTH_ERROR,Resource.Status.NETWORK_ERROR -> {
                    showErrorResourceAction(
                        R.string.network_error_title,
                        R.string.network_error_subtitle,
                        "action_retry_available_countries", false)
                }

                else -> {}
            }
        }
    }

    /**
     * For example, a first call for service "x" with a non-empty table and no cache entry fetches
     * and caches the list. A second call before expiry applies the cached wrapper with no request.
     */
    fun getCountriesForService(serviceId: String){
        "getCountriesForService $serviceId"

        searchJob?.cancel()
        viewModelScope.launch(Dispatchers.IO) {

            var allCountriesData =  countryStore.databaseDataSource.getCountryDataSize()
            if(allCountriesData == 0) {
                getAllCountriesData(serviceId)
                return@launch
            } else {
                var cachedData = countriesCache[serviceId]
                "cachedData expired ${cachedData?.isExpired}"
                if (cachedData == null || cachedData.isExpired) {
                    setLoading(true)
                    val countryCall = countryRepository.getCountries(serviceId)
                    when (countryCall.status) {
                        Resource.Status.SUCCESS -> {
                            if(countryCall.data != null) {
                                applyCountries(countryCall.data)
                                // Only a successful non-null result is cached. On error the old
                                // entry stays, so the next call fetches again if it was expired.
                                countriesCache.put(serviceId, CachedData(Calendar.getInstance().getTimeInMillis(), countryCall.data))

                            }
                            setLoading(false)

                        }
                        Resource.Status.ERROR -> {
                            setLoading(false)
                            val error = countryCall.apiError
                            showErrorAction(
                                getApplication<Application>().getString(R.string.general_error_title),
                                buildErrorMessage(error?.errorMessage),
                                "action_retry_available_countries", false, "action_support")
                        }

                        Resource.Status.AUTH_ERROR,Resource.Status.NETWORK_ERROR -> {
                            setLoading(false)
                            showErrorResourceAction(
                                R.string.network_error_title,
                                R.string.network_error_subtitle,
                                "action_retry_available_countries")
                        }

                        else -> {}
                    }
                    // Clears the loading flag for every status, including those that fall into the
                    // empty else branch.
                    setLoading(false)
                } else {
                    "cachedData not null for $serviceId"
                    applyCountries(cachedData.data);
                }
            }
        }
    }

    /**
     * Mutates the given wrapper. Countries with no database row keep their fields but stay in the
     * sorted list. The same object is stored in countries and posted, so later lookups change what
     * observers hold.
     */
    fun applyCountries(response: PopularCountriesWrapper) {

        for (country in response.countries) {
            fillCountryFromDb(country)
        }

        response.countries.sortWith(CountryComparator)
        this.countries = response;

        setCountries(response);

    }

    fun setCountries(response: PopularCountriesWrapper?) {

        // postValue queues the value for the main thread, so observers see it after this coroutine
        // returns. A null response is posted as is.
        viewModelScope.launch(Dispatchers.Main) {
            Log.d(TAG, "countries view model is null " + (liveCountries == null))
            Log.d(TAG, "countriesWrapper is null " + (response == null))
            liveCountries.postValue(response)

        }
    }

    fun cancelSearch() {
        // Only resets the loading flag and leaves any running fetch untouched.
        viewModelScope.launch { setLoading(false) }
    }

    /**
     * Filters the last applied list by alternative names matching the filter. Does nothing
     * until applyCountries has run and countries is set.
     */
    fun getLocalCountries(nameFilter: String) {
        viewModelScope.launch(Dispatchers.IO) {
            if (countries == null) return@launch
            val altNames = countryRepository.databaseDataSource.getAltNameList(nameFilter)

            val size = altNames.size
            "local list size $size"
            val countryListTemp = ArrayList<Country>()

            // Each alternative-name row adds every matching country that has a database row. For
            // example, two rows with countryId 5 add country 5 twice.
            for (altName in altNames) {

                val name = altName.name
                val countryId = altName.countryId
                val altName1 = altName.altName
                Log.d(TAG, "search countries model availableCountries null " + (countries?.countries == null))
                for (n in countries!!.countries) {
                    if (altName.countryId == n.countryId) {
                        if(fillCountryFromDb(n)) {
                            countryListTemp.add(n)
                        }

                    }
                }
            }


            // The posted wrapper reuses the full list's iconBaseUrl. When nothing matches, an
            // empty list is posted.
            val iconBaseUrl = countries!!.iconBaseUrl
            val wrapper = PopularCountriesWrapper(iconBaseUrl, countryListTemp)
            setCountries(wrapper)
        }
    }


}
