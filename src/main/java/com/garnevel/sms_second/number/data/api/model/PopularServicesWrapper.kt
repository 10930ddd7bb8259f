package com.garnevel.sms_second.number.data.api.model

import java.io.Serializable

/**
 * serviceCountryCount sits alongside the popular service list.
 */
class PopularServicesWrapper : Serializable {
     var serviceCountryCount = 0
     /**
      * Both lateinit fields throw if read before being filled.
      */
     lateinit var iconBaseUrl: String  // Service icon base URL
     lateinit var services: List<PopularService> // list of Service data
}
