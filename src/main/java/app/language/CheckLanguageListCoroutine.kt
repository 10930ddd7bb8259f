/*
 * Has the application's country repository fetch all countries, using the application context.
 */
package app.language

import com.garnevel.sms_second.number.ApplicationClass

suspend fun checkLanguageList(application: ApplicationClass) {
    application.countryDataRepository.getAllCountries(application.applicationContext)
}
