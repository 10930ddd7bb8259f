package com.garnevel.sms_second.number.data.api.model

import java.io.Serializable

/**
 * Country list whose icon paths are completed with iconBaseUrl.
 */
class AllCountriesWrapper(var iconBaseUrl: String, //Country icon base URL
                          var countries: List<CountryData> //list of Country data
) : Serializable
