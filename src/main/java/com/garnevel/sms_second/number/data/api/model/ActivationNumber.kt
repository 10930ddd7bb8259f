package com.garnevel.sms_second.number.data.api.model

import java.io.Serializable

/**
 * Request for a new activation of a service in a country at the price the user saw.
 */
class ActivationNumber(val countryId: String?, val serviceId: String?, var expectedPrice: Float?) : Serializable
