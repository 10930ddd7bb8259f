/*
 * Compares names with a Collator fetched for the default locale at each call, so a locale change
 * applies from the next sort on.
 */
package app.comparators

import com.garnevel.sms_second.number.data.api.model.Country
import java.text.Collator

/**
 * Orders countries by name the way the device language sorts words.
 */
object CountryComparator : Comparator<Country> {
    override fun compare(first: Country, second: Country): Int =
        Collator.getInstance().compare(first.countryName, second.countryName)
}
