/*
 * Shows the search-country tooltip over the fragment's list. It closes the drawer, expands the
 * header's search, places a non-cancelable dialog just above the list and dims the list behind it.
 */
package app.choosecountry

import android.view.View
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.garnevel.sms_second.number.ui.choose_country.PopularCountryFragment
import dialogs.TooltipDialogFragment
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine that shows the tooltip.
 */
class ShowTooltipCoroutine (
    private val fragment: PopularCountryFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (fragment.activity as MainActivity).drawerLayout.closeDrawers()

        val location = IntArray(2)
        // location[1] receives the list's top edge in screen pixels.
        fragment.binding.recyclerViewList.getLocationOnScreen(location)

        fragment.headerAdapter.setSearchExpanded(true)
        // Item 0 is the header, and it is redrawn so that the expanded search shows.
        fragment.headerAdapter.notifyItemChanged(0)

        // Places the tooltip 20 dp above the list's top. For example, at y 400 px and density 2.0
        // this gives 400 - 40 = 360.
        val yOffset = location[1] - (20 * fragment.resources.displayMetrics.density).toInt()
        val dialogFragment = TooltipDialogFragment
            .newInstance(fragment.getString(R.string.tooltip_search_country_title_andr),
                fragment.getString(R.string.tooltip_search_country_subtitle_andr), yOffset, false)
        // The tooltip cannot be dismissed by the back button or by touching outside it.
        dialogFragment.isCancelable = false
        dialogFragment.listener = CountrySelectionHandler(fragment)
        dialogFragment.show(fragment.requireActivity().supportFragmentManager, TooltipDialogFragment::class.java.simpleName)

        // Dims the list but not the header, so the expanded search stays undimmed. The list's
        // background is also cleared.
        fragment.binding.dimList.visibility = View.VISIBLE
        fragment.binding.dimHeader.visibility = View.GONE
        fragment.binding.recyclerViewList.setBackgroundResource(0)
    }
}
