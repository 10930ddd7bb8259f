/*
 * Forwards each call to one Room DAO of AppDatabase, covering activation states, countries,
 * alternative names and recent searches.
 */
package com.garnevel.sms_second.number.data.datasource

import android.content.Context
import com.garnevel.sms_second.number.data.db.ActivationStateTable
import com.garnevel.sms_second.number.data.db.AltNameTable
import com.garnevel.sms_second.number.data.db.AppDatabase
import com.garnevel.sms_second.number.data.db.CountryTable
import com.garnevel.sms_second.number.data.db.RecentSearchTable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Local tables. The plain functions block and must be called off the main thread; the suspend
 * ones move to the IO dispatcher themselves.
 */
class DatabaseDataSource(val context: Context, private val appDatabase: AppDatabase) {

    /**
     * Returns the new row id from the DAO.
     */
    fun saveActivationState(state: ActivationStateTable) = appDatabase.activationStateDao().insert(state)

    /**
     * Returns LiveData, so the query itself runs when observed, not on the calling thread.
     */
    fun getActivationState(activationId: Int) = appDatabase.activationStateDao().getActivationStateById(activationId)

    /**
     * An unknown id gives an empty list, not null.
     */
    fun getCountryById(countryId: String): List<CountryTable> = appDatabase.countryDao().getCountryById(countryId)

    fun getCountryDataSize() = appDatabase.countryDao().getCountryDataSize()

    fun getAltNameList(name: String): List<AltNameTable> = appDatabase.altNameDao().getAltNameList(name)

    /**
     * Runs on the IO dispatcher, so it can be called from the main thread inside a coroutine.
     */
    suspend fun saveAllCountries(countries: List<CountryTable>) = withContext(Dispatchers.IO) {
        appDatabase.countryDao().insertAll(countries)
    }

    suspend fun saveAllAltNames(altNames: List<AltNameTable>) = withContext(Dispatchers.IO) {
        appDatabase.altNameDao().insertAll(altNames)
    }

    /**
     * name is the primary key, so searching the same name again keeps one row.
     */
    suspend fun saveRecentSearch(search: RecentSearchTable) = withContext(Dispatchers.IO) {
        appDatabase.recentSearchDao().insert(search)
    }

    suspend fun removeSearch(search: RecentSearchTable) = withContext(Dispatchers.IO) {
        // Deletes by name alone, so any row with that name goes.
        appDatabase.recentSearchDao().removeSearchByName(search.name)
    }

    fun getRecentSearchList(): List<RecentSearchTable> = appDatabase.recentSearchDao().getAllRecentSearch()
}
