package com.garnevel.sms_second.number.data.api.model

import java.io.Serializable

/**
 * Base service model; PopularService extends it with country fields.
 */
open class Service(var serviceId: String, //Service ID
                   var serviceName: String, //Service name, icon path
                   var serviceIconPath: String,
                   var snippet: String?,
                   var warning: String?,
                   var hasNumbers: Boolean
) : Serializable {

    override fun equals(any: Any?): Boolean {
        // Equality and hashCode both use serviceId alone.
        return if (any is Service) serviceId == any.serviceId else false
    }

    override fun hashCode(): Int {
        return serviceId.hashCode()
    }

}
