/*
 * Fetches the country list from the remote source and caches it in the database together with each
 * country's alternative names. getAllCountries reads the stored update timestamp and language,
 * then passes the timestamp to the remote call. A successful, non-empty result goes to
 * saveCountryList, which splits it into country rows and alternative-name rows and saves the
 * countries first. saveAllCountries also stores the current language and the fetch time in
 * preferences, and the next getAllCountries call reads them back.
 */
package app.listeners2

import android.content.Context
import android.content.SharedPreferences
import app.base.BaseRepository
import app.disposable.OnceGuard
import app.locale.LocaleStore
import app.prefs.PrefsHelper
import com.garnevel.sms_second.number.data.api.model.AllCountriesWrapper
import com.garnevel.sms_second.number.data.api.model.CountryData
import com.garnevel.sms_second.number.data.datasource.Resource
import com.garnevel.sms_second.number.data.db.AltNameTable
import com.garnevel.sms_second.number.data.db.CountryTable
import java.util.Calendar
import java.util.Date

class CountryDataRepository(
    disposable: OnceGuard,
    context: Context,
) : BaseRepository(
    disposable = disposable,
    context = context
) {
    suspend fun getAllCountries(
        context: Context,
    ): Resource<AllCountriesWrapper> {
        // The stored value is in seconds. It reads as 0 when nothing has been saved yet.
        var lastUpdateTimeStamp: Long = context.getSharedPreferences("sms_numbers", 0)
            .getLong("last_country_list_timestamp", 0)
        val lastUpdateLang: String? = PrefsHelper.getString(context, "last_country_list_language")
        val date1 = Date(lastUpdateTimeStamp * 1000)


        // A language change forces a full reload of the country list
        if (lastUpdateLang != LocaleStore.getLanguage(context)) lastUpdateTimeStamp = 0;
        // The current time in seconds, taken before the request. It becomes the stored timestamp
        // only after the result is saved.
        val timeInMilliSecond = Calendar.getInstance().timeInMillis / 1000

        val retrievedUser = performNetworkCallWithoutTokenCheck(
            { fetchIdToken() },
            { remoteDataSource.getAllCountries(lastUpdateTimeStamp) }
        )
        if (retrievedUser.status == Resource.Status.SUCCESS) {
            val countries = retrievedUser.data?.countries
            // A missing or empty list leaves the stored timestamp and language unchanged, so the
            // next call sends the same timestamp again.
            if (!countries.isNullOrEmpty()) {
                saveCountryList(context, timeInMilliSecond, countries)
            }
        }
        // The result is returned whether or not it succeeded, so callers must check its status
        // themselves.
        return retrievedUser

    }

    suspend fun saveAllAltNames(altNames: List<AltNameTable>) {
        databaseDataSource.saveAllAltNames(altNames = altNames)

    }

    suspend fun saveAllCountries(context: Context, timeInMilliSecond: Long, it: List<CountryTable>) {
        databaseDataSource.saveAllCountries(countries = it)
        val date2 = Date(timeInMilliSecond * 1000)
        val language = LocaleStore.getLanguage(context)
        PrefsHelper.putString(context, "last_country_list_language", language)

        // This is the same preferences file and key that getAllCountries reads on its next call.
        val sp: SharedPreferences = context.getSharedPreferences("sms_numbers", 0)
        val editor = sp.edit()
        editor.putLong("last_country_list_timestamp", timeInMilliSecond)
        editor.apply()

    }

    suspend fun saveCountryList(
        context: Context,
        timeInMilliSecond: Long,
        list: List<CountryData>,
    ) {

        val tag = "country list size ${list.size}"

        val countryDataTableList = ArrayList<CountryTable>()
        val altNameDataTableList = ArrayList<AltNameTable>()
        for (countryData in list) {
            countryDataTableList.add(
                CountryTable(
                    countryData.id,
                    countryData.iso,
                    countryData.name,
                    countryData.iconPath,
                    countryData.isVirtual,
                )
            )
            // altName holds pipe-separated names. For example, "Holland|Netherlands" gives two
            // rows that share this country's id and name.
            for (cca in countryData.altName.split("|").toTypedArray()) {
                altNameDataTableList.add(
                    AltNameTable(
                        countryId = countryData.id,
                        name = countryData.name,
                        altName = cca
                    )
                )
            }
        }

        // Countries are saved before their alternative names, which refer to them by
        // countryId.
        saveAllCountries(
            context = context,
            timeInMilliSecond = timeInMilliSecond,
            it = countryDataTableList
        )
        saveAllAltNames(altNameDataTableList)

    }


}
