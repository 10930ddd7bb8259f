/*
 * Tests the popular countries list reached by picking Chatterly in the service search: its greyed
 * rows and where choosing a row leads. The private choose helper selects a row by its text,
 * presses continue and settles, so any dialog or navigation has happened before the assertions. A
 * greyed country must keep the screen in place behind a dialog, while an available one must carry
 * service, country and price to the confirm screen.
 */
package com.garnevel.sms_second.number.ui.choose_country

import app.dialog.ConfirmDialog
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.ui.OrderScreens
import com.garnevel.sms_second.number.ui.await
import com.garnevel.sms_second.number.ui.confirm_order.ConfirmOrderFragment
import com.garnevel.sms_second.number.ui.destination
import com.garnevel.sms_second.number.ui.openServiceSearch
import com.garnevel.sms_second.number.ui.pick
import com.garnevel.sms_second.number.ui.row
import com.garnevel.sms_second.number.ui.rows
import com.garnevel.sms_second.number.ui.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Host

@RunWith(RobolectricTestRunner::class)
class PopularCountryFragmentTest {

    @Before
    fun setUp() = OrderScreens.prepare()

    @After
    fun tearDown() = OrderScreens.finish()

    private fun PopularCountryFragment.choose(country: String) {
        binding.recyclerViewList.row(country).performClick()
        binding.btnContinue.performClick()
        Host.settle(300)
    }

    @Test
    fun popularCountriesOfAServiceGreyThoseWithoutNumbers() {
        val activity = OrderScreens.launch()
        activity.openServiceSearch().pick("chat", "Chatterly")
        val countries = activity.await<PopularCountryFragment> { it.binding.recyclerViewList.childCount > 0 }
        assertEquals(R.id.nav_popular_countries, activity.destination())
        val list = countries.binding.recyclerViewList
        assertEquals(listOf("United States", "United Kingdom", "Germany"), list.texts())
        // Alpha marks availability: 1 for countries with numbers, and 0.3 for Germany, which has
        // none.
        assertEquals(listOf(1f, 1f, 0.3f), list.rows().map { it.alpha })

        countries.choose("Germany")
        // A greyed country opens the no-numbers ConfirmDialog while the destination stays the
        // same; dismiss clears the dialog before the next choice.
        val noNumbers = activity.supportFragmentManager.findFragmentByTag(ConfirmDialog::class.java.simpleName) as ConfirmDialog
        assertEquals(activity.getString(R.string.no_numbers_error_title), noNumbers.binding.tvTitle.text.toString())
        assertEquals(R.id.nav_popular_countries, activity.destination())
        noNumbers.dismiss()

        countries.choose("United Kingdom")
        val confirm = activity.await<ConfirmOrderFragment>()
        assertEquals("Chatterly", confirm.binding.tvService.text.toString())
        assertEquals("United Kingdom", confirm.binding.tvCountry.text.toString())
        // $0.75 is Chatterly's price in the United Kingdom, shown on the confirm screen.
        assertEquals("$0.75", confirm.binding.tvPrice.text.toString())
    }
}
