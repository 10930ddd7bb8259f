/*
 * Each page selection, whether by swipe or in code, drops the pending switch and schedules a fresh
 * one on fragment.timer, which the fragment and this listener share.
 */
package nortaria

import androidx.viewpager2.widget.ViewPager2
import com.garnevel.sms_second.number.ui.activate.order_activating.OrderActivatingFragment
import java.util.Timer

/**
 * Restarts the one-shot four-second switch whenever a tip page is selected, so the tips keep
 * cycling and a page the user swiped to stays up for the full four seconds.
 */
class PageChangeListener(private val fragment: OrderActivatingFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        // A cancelled Timer cannot schedule again, so a new one replaces it.
        fragment.timer.cancel()
        fragment.timer = Timer()
        // The task runs once, on the Timer's own thread.
        fragment.timer.schedule(fragment.TabSwitchTask(), 4000L)
    }
}
