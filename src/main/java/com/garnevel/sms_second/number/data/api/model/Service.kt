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
        // Equality uses serviceId alone, yet hashCode also mixes in name and icon path.
        return if (any is Service) serviceId == any.serviceId else false
    }

    override fun hashCode(): Int {
        var result = serviceId.hashCode()
        result = 31 * result + serviceName.hashCode()
        result = 31 * result + serviceIconPath.hashCode()
        return result
    }

}
