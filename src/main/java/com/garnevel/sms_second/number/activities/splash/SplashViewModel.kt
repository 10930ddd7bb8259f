/*
 * Holds the LiveData that the splash screen observes and starts the country load off the main
 * thread. The constructor creates the remote, database and local data sources plus a country
 * repository, all sharing the base class's disposables. onCleared then calls runOnce on those same
 * disposables. loadAllCountries runs LoadAllCountriesAction on the IO dispatcher, giving it this
 * view model so it can reach the repository and LiveData fields.
 */
package com.garnevel.sms_second.number.activities.splash

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import com.garnevel.sms_second.number.data.datasource.DatabaseDataSource
import com.garnevel.sms_second.number.data.datasource.LocalDataSource
import com.garnevel.sms_second.number.data.datasource.RemoteDataSource
import com.garnevel.sms_second.number.data.db.AppDatabase
import app.livedata.LiveDataHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.listeners2.CountryDataRepository
import app.listeners2.LoadAllCountriesAction

class SplashViewModel(
    application: Application
) : BaseViewModel(application) {

    val countryDataRepository: CountryDataRepository
    /**
     * SplashActivity observes this with a DataObserver; the view model itself never posts to it.
     */
    val destinationLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * The Void type means observers get only the signal, with no payload.
     */
    val completionEvent = LiveDataHolder<Void>()

    override fun onCleared() {
        super.onCleared()
        // Calls runOnce on the disposables that were handed to the data sources and repository in
        // init.
        disposables.runOnce()
    }

    fun loadAllCountries()  {
        // Launched in viewModelScope, so the coroutine is cancelled when the view model is
        // cleared; the IO dispatcher keeps database and network work off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            LoadAllCountriesAction(this@SplashViewModel).invoke()

        }
    }

    companion object {
        const val INITIAL_FLAG = 0
    }

    init {
        // data sources are created but not kept
        RemoteDataSource(disposables, application)
        DatabaseDataSource(application, AppDatabase.getInstance(application))
        LocalDataSource(application)
        // Shares the same disposables, so onCleared reaches the repository as well.
        countryDataRepository =
            CountryDataRepository(disposables,application)
        MediatorLiveData<Any>()
    }
}
