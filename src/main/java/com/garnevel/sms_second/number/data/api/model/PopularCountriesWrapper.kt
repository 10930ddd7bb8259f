package com.garnevel.sms_second.number.data.api.model

import java.io.Serializable

/**
 * Popular countries; icon paths are resolved against iconBaseUrl.
 */
class PopularCountriesWrapper(var iconBaseUrl: String, // country icon base URL
                              var countries: MutableList<Country> //list of country data
) : Serializable
