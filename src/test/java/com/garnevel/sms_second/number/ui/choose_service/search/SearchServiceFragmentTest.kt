/*
 * Checks the service search screen: typed text lists matching services, picking one opens its
 * countries, and coming back shows the pick among recent searches, which can be reused or removed.
 * Each test runs between OrderScreens.prepare and OrderScreens.finish. The type and
 * pickAndComeBack helpers step the main looper through Host so that results and navigation have
 * landed before rows are read by their texts.
 */
package com.garnevel.sms_second.number.ui.choose_service.search

import android.view.View
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.garnevel.sms_second.number.ui.OrderScreens
import com.garnevel.sms_second.number.ui.await
import com.garnevel.sms_second.number.ui.choose_country.PopularCountryFragment
import com.garnevel.sms_second.number.ui.destination
import com.garnevel.sms_second.number.ui.openServiceSearch
import com.garnevel.sms_second.number.ui.row
import com.garnevel.sms_second.number.ui.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Host

@RunWith(RobolectricTestRunner::class)
class SearchServiceFragmentTest {

    @Before
    fun setUp() = OrderScreens.prepare()

    @After
    fun tearDown() = OrderScreens.finish()

    private fun SearchServiceFragment.type(text: String): List<String> {
        // The first settle lets the search run after the text change; the second, after the list
        // becomes visible, lets its rows bind before their texts are read.
        binding.edtSearch.setText(text)
        Host.settle(300)
        Host.until { binding.recyclerView.visibility == View.VISIBLE }
        Host.settle(300)
        return binding.recyclerView.texts()
    }

    /** Picks the found service [name], which opens its countries, and comes back to an empty search. */
    private fun MainActivity.pickAndComeBack(search: SearchServiceFragment, name: String): SearchServiceFragment {
        search.binding.recyclerView.row(name).performClick()
        await<PopularCountryFragment>()
        // Back through the dispatcher pops the country list; the second settle lets the transition
        // finish before the search fragment is looked up again.
        onBackPressedDispatcher.onBackPressed()
        Host.settle(1000)
        return await<SearchServiceFragment>().also { it.type("") }
    }

    @Test
    fun searchFindsServicesByNameAndKeepsRecentSearches() {
        val activity = OrderScreens.launch()
        var search = activity.openServiceSearch()
        assertEquals(R.id.nav_search_service, activity.destination())
        Host.settle(500)
        // Before anything is typed, the first row is the start-typing hint.
        assertEquals(activity.getString(R.string.search_service_start_typing), search.binding.recyclerView.texts().first())

        assertEquals(listOf("TuneBox"), search.type("tu"))
        search = activity.pickAndComeBack(search, "TuneBox")
        // The pick shows up exactly once in the recent list of the emptied search.
        assertEquals(1, search.binding.recyclerView.texts().count { it == "TuneBox" })

        // A recent search fills the field and searches again; picking it again keeps one entry.
        search.binding.recyclerView.row("TuneBox", R.id.tvService).performClick()
        Host.until { search.binding.recyclerView.texts() == listOf("TuneBox") }
        assertEquals("TuneBox", search.binding.edtSearch.text.toString())
        search = activity.pickAndComeBack(search, "TuneBox")
        assertEquals(1, search.binding.recyclerView.texts().count { it == "TuneBox" })

        val recentCount = search.recentSearchAdapter.itemCount
        // Clicks the remove icon inside the recent-search row, not the row itself.
        search.binding.recyclerView.row("TuneBox", R.id.tvService).findViewById<View>(R.id.ivRemove).performClick()
        // The row leaves the list at once, before the stored entry is gone.
        assertEquals(recentCount - 1, search.recentSearchAdapter.itemCount)
        Host.settle(500)
        // After the settle, the removed entry is absent from the list texts as well.
        assertFalse("TuneBox" in search.binding.recyclerView.texts())

        // Nothing found: the backend offers "any other", under the not-found row.
        assertEquals(listOf(activity.getString(R.string.search_service_not_found_subtitle), "Any other"), search.type("zzz"))
    }
}
