/*
 * Checks the country search opened from the confirm screen of Chatterly in the United Kingdom:
 * which countries it lists, how typing filters them, and that a chosen row becomes the order's
 * country. searchCountriesOfChatterly returns the activity and the search fragment once the list
 * has rows. The search extension sets the text, settles a full second and returns the row texts.
 * Matching covers both displayed names and other names, and only countries that still have numbers
 * for the service are listed.
 */
package com.garnevel.sms_second.number.ui.choose_country.search

import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.garnevel.sms_second.number.ui.OrderScreens
import com.garnevel.sms_second.number.ui.await
import com.garnevel.sms_second.number.ui.chooseChatterlyInTheUk
import com.garnevel.sms_second.number.ui.confirm_order.ConfirmOrderFragment
import com.garnevel.sms_second.number.ui.destination
import com.garnevel.sms_second.number.ui.row
import com.garnevel.sms_second.number.ui.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Host

@RunWith(RobolectricTestRunner::class)
class SearchCountriesFragmentTest {

    @Before
    fun setUp() = OrderScreens.prepare()

    @After
    fun tearDown() = OrderScreens.finish()

    /** The country search opened from the order of Chatterly in the United Kingdom. */
    private fun searchCountriesOfChatterly(): Pair<MainActivity, SearchCountriesFragment> {
        val activity = OrderScreens.launch()
        activity.chooseChatterlyInTheUk().binding.constraintCountry.performClick()
        val search = activity.await<SearchCountriesFragment> { it.binding.recyclerView.childCount > 0 }
        assertEquals(R.id.nav_search_countries, activity.destination())
        return activity to search
    }

    private fun SearchCountriesFragment.search(text: String): List<String> {
        binding.edtSearch.setText(text)
        // The settle leaves time for the filtering that follows the text change to finish before
        // the rows are read.
        Host.settle(1000)
        return binding.recyclerView.texts()
    }

    @Test
    fun aCountryFoundByItsOtherNameBecomesTheOrdersCountry() {
        val (activity, search) = searchCountriesOfChatterly()
        // usa matches both United States entries by another name, not by the displayed one.
        assertEquals(listOf("United States", "United States (virtual)"), search.search("usa"))

        search.binding.recyclerView.row("United States").performClick()
        // Waits for a confirm screen whose service has countryId us, because the earlier United
        // Kingdom one may still be current.
        val confirm = activity.await<ConfirmOrderFragment> { it.args.service.countryId == "us" }
        assertEquals("Chatterly", confirm.binding.tvService.text.toString())
        assertEquals("United States", confirm.binding.tvCountry.text.toString())
        // The price follows the country: $0.9 here against $0.75 in the United Kingdom.
        assertEquals("$0.9", confirm.binding.tvPrice.text.toString())
    }

    @Test
    fun searchMatchesNamesAndOtherNamesOnlyAmongTheServicesCountries() {
        val (_, search) = searchCountriesOfChatterly()
        // Germany sells Chatterly but has no numbers left, so it is not among the available ones.
        val available = listOf("India", "Indonesia", "United Kingdom", "United States", "United States (virtual)")
        assertEquals(available, search.binding.recyclerView.texts())
        // sorted() because only the set of matches is asserted, not their order; brit and bhar
        // match the United Kingdom and India by other names.
        assertEquals(listOf("India", "Indonesia"), search.search("ind").sorted())
        assertEquals(listOf("United Kingdom"), search.search("brit"))
        assertEquals(listOf("India"), search.search("bhar"))
        // deutsch finds nothing because Germany is not listed, and brasil names none of the listed
        // countries; an empty search brings back the full list.
        assertEquals(emptyList<String>(), search.search("deutsch"))
        assertEquals(emptyList<String>(), search.search("brasil"))
        assertEquals(available, search.search(""))
    }
}
