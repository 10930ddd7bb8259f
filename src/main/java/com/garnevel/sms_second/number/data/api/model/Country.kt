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
        // Hashes countryId alone, as equals compares it alone.
        return countryId.hashCode()
    }
}
