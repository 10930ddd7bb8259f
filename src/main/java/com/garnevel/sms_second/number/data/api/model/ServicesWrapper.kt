package com.garnevel.sms_second.number.data.api.model

import java.io.Serializable

class ServicesWrapper : Serializable {
     /**
      * Reading either lateinit field before it is set throws.
      */
     lateinit var iconBaseUrl : String  // Service icon base URL
     lateinit var services: List<Service> //list of Service data
}
