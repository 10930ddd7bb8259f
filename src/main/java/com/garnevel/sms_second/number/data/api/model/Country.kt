package com.garnevel.sms_second.number.data.api.model

import java.io.Serializable

open class Country(var countryId: String, var countryName: String, var countryIconPath: String, var price: Float, private var hasNumbers: Boolean? = true, var isVirtual: Boolean) : Serializable {

    /**
     * Transient, so selection state is dropped on serialization and restored as false.
     */
    @Transient
    var isSelected = false  // flag that country is selected

    // a missing value counts as having numbers
    fun getHasNumbersValue(): Boolean = hasNumbers ?: true

    /**
     * Equality uses countryId alone, so two entries with different prices or names still compare
     * equal.
     */
    override fun equals(any: Any?): Boolean {
        return if (any is Country) countryId == any.countryId else false
    }

    override fun hashCode(): Int {
        // Hashes more fields than equals compares, so equal countries can hash differently and
        // duplicate in hash sets.
        var result = countryId.hashCode()
        result = 31 * result + countryName.hashCode()
        result = 31 * result + countryIconPath.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + (hasNumbers?.hashCode() ?: 0)
        // isSelected changes the hash, so a country mutated while in a hash set may no longer be
        // found.
        result = 31 * result + isSelected.hashCode()
        result = 31 * result + isVirtual.hashCode()
        return result
    }
}
