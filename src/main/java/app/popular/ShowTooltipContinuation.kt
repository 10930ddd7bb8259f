/*
 * Coroutine block that shows the search tooltip, then dims the list, hides the header dim and
 * removes the list's background.
 */
package app.popular

import android.view.View
import com.garnevel.sms_second.number.ui.choose_service.PopularServiceFragment
import kotlinx.coroutines.CoroutineScope

class ShowTooltipContinuation(
    private val fragment: PopularServiceFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            PopularServiceFragment.showSearchTooltip(fragment)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
        fragment.binding.dimList.setVisibility(View.VISIBLE)
        fragment.binding.dimHeader.setVisibility(View.GONE)
        fragment.binding.recyclerViewList.setBackgroundResource(0)
    }
}
