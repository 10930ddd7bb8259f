/*
 * Pairs a Service with an optional copy of one Country's fields and price. The two-argument
 * constructor copies those fields in, getCountry rebuilds a Country from them, and
 * clearCountryData blanks them. An empty countryId means no country is attached. Neither
 * constructor sets isWithCountryData, so it starts false.
 */
package com.garnevel.sms_second.number.data.api.model

class PopularService : Service {

    @Transient
    var isSelected = false // flag that service is selected

    @Transient
    var isWithCountryData = false   // flag that the service carries country data

    var countryId: String = ""
    var countryName: String = ""
    var countryIconPath: String = ""
    var price: Float = 0f
    var isVirtual: Boolean = false

    constructor(service: Service) : super(service.serviceId, service.serviceName, service.serviceIconPath, service.snippet, service.warning, service.hasNumbers)

    constructor(service: Service, country: Country) : this(service) {
        countryId = country.countryId
        countryName = country.countryName
        countryIconPath = country.countryIconPath
        price = country.price
        isVirtual = country.isVirtual
    }

    fun clearCountryData() {
        countryId = ""
        countryName = ""
        countryIconPath = ""
        price = 0f
        isWithCountryData = false
    }

    /**
     * Returns null when countryId is empty, such as after clearCountryData; otherwise the new
     * Country reuses this service's hasNumbers flag.
     */
    fun getCountry():Country? {
        return if(countryId.isNotEmpty()) {
            Country(countryId, countryName, countryIconPath, price, hasNumbers, isVirtual)
        } else {
            null
        }
    }

    /**
     * Combines the same three fields that equals compares; isSelected is left out, so toggling
     * selection keeps an entry's hash stable.
     */
    override fun hashCode(): Int {
        var result = serviceId.hashCode()
        // Uses only the fields that equals compares.
        result = 31 * result + countryId.hashCode()
        result = 31 * result + isWithCountryData.hashCode()
        return result
    }

    override fun equals(other:Any?): Boolean {
        return if (other is PopularService) {
            (this.serviceId == other.serviceId)
                    && (this.countryId == other.countryId)
                    && (this.isWithCountryData == other.isWithCountryData)
        } else {
            false
        }
    }

}
