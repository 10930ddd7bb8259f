/*
 * Links the search field to SearchCountriesFragment, where all filtering happens. Of the three
 * TextWatcher callbacks, only onTextChanged does any work.
 */
package app.countrysearch

import android.text.Editable
import android.text.TextWatcher
import com.garnevel.sms_second.number.ui.choose_country.search.SearchCountriesFragment

class SearchTextWatcher(
    private val fragment: SearchCountriesFragment,
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Filters on every keystroke with the full current text, not only the changed range.
        fragment.filterCountries(s)
    }

    override fun afterTextChanged(s: Editable) {
    }
}
