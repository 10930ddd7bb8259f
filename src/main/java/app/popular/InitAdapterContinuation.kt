/*
 * Coroutine block whose only step is asking the popular-service fragment to show its popular
 * tooltip.
 */
package app.popular

import com.garnevel.sms_second.number.ui.choose_service.PopularServiceFragment
import kotlinx.coroutines.CoroutineScope

class InitAdapterContinuation(
    private val fragment: PopularServiceFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.showPopularTooltip()
    }
}
