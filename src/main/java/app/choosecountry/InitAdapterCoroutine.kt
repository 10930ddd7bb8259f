package app.choosecountry

import com.garnevel.sms_second.number.ui.choose_country.PopularCountryFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine launched from the adapter callback set up in initAdapter.
 */
class InitAdapterCoroutine (
    private val fragment: PopularCountryFragment
) : suspend (CoroutineScope) -> Unit {

    /**
     * Delegates straight to the fragment; the tooltip lives in showTooltip.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.showTooltip()
    }
}
