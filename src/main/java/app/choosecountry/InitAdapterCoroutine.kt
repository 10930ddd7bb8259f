package app.choosecountry

import com.garnevel.sms_second.number.ui.choose_country.PopularCountryFragment

/**
 * Coroutine launched from the adapter callback set up in initAdapter.
 */
class InitAdapterCoroutine (
    private val fragment: PopularCountryFragment
) {

    /**
     * Delegates straight to the fragment; all adapter handling lives in onAdapterAction.
     */
    suspend fun invokeSuspend() {
        fragment.onAdapterAction()
    }
}
