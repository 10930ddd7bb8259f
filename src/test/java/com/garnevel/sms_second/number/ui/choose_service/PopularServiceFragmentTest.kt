/*
 * Tests the popular services list at the start of an order: where continue leads for services with
 * and without a country, changing the service from the confirm screen, and the first-run tooltips.
 * Each test launches through OrderScreens, which is prepared and finished around it. The tests
 * read the current fragment, the navigation destination, and the ConfirmDialog or
 * TooltipDialogFragment found with its class's simple name as the tag. Navigation is asynchronous,
 * so every step waits with await, until or settle before the next screen is read.
 */
package com.garnevel.sms_second.number.ui.choose_service

import android.view.View
import app.dialog.ConfirmDialog
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.garnevel.sms_second.number.ui.OrderScreens
import com.garnevel.sms_second.number.ui.await
import com.garnevel.sms_second.number.ui.current
import com.garnevel.sms_second.number.ui.choose_service.search.SearchServiceFragment
import com.garnevel.sms_second.number.ui.chooseChatterlyInTheUk
import com.garnevel.sms_second.number.ui.choose_country.PopularCountryFragment
import com.garnevel.sms_second.number.ui.confirm_order.ConfirmOrderFragment
import com.garnevel.sms_second.number.ui.destination
import com.garnevel.sms_second.number.ui.openServiceSearch
import com.garnevel.sms_second.number.ui.pick
import com.garnevel.sms_second.number.ui.row
import com.garnevel.sms_second.number.ui.texts
import dialogs.TooltipDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Host

@RunWith(RobolectricTestRunner::class)
class PopularServiceFragmentTest {

    @Before
    fun setUp() = OrderScreens.prepare()

    @After
    fun tearDown() = OrderScreens.finish()

    @Test
    fun aServiceWithItsCountryGoesStraightToConfirmOneWithoutGoesToItsCountries() {
        val activity = OrderScreens.launch()
        val popular = activity.current() as PopularServiceFragment
        val list = popular.binding.recyclerViewList
        // Rows show each service with its country, except MailCrate, which has none.
        assertEquals(listOf("Chatterly, United Kingdom", "Pixgram, France", "RideNow, United Kingdom", "ShopNest, Germany", "MailCrate"), list.texts())

        // MailCrate gets the no-numbers dialog, and the screen stays on the popular services.
        list.row("MailCrate").performClick()
        popular.binding.btnContinue.performClick()
        Host.settle(300)
        val noNumbers = activity.supportFragmentManager.findFragmentByTag(ConfirmDialog::class.java.simpleName) as ConfirmDialog
        assertEquals(activity.getString(R.string.no_numbers_error_title), noNumbers.binding.tvTitle.text.toString())
        assertEquals(R.id.nav_popular_services, activity.destination())
        noNumbers.dismiss()

        // A service found by search and brought back to the list has no country: its countries come next.
        activity.openServiceSearch().pick("tune", "TuneBox")
        activity.await<PopularCountryFragment>()
        activity.onBackPressedDispatcher.onBackPressed()
        // The settle lets the first back navigation finish before the second press.
        Host.settle(500)
        activity.onBackPressedDispatcher.onBackPressed()
        val back = activity.await<PopularServiceFragment> { it.binding.recyclerViewList.childCount > 0 }
        assertEquals("TuneBox", back.binding.recyclerViewList.texts().first())
        // TuneBox carries no country, so continue goes to its popular countries with serviceId
        // tunebox.
        back.binding.btnContinue.performClick()
        assertEquals("tunebox", activity.await<PopularCountryFragment>().args.service.serviceId)
        activity.onBackPressedDispatcher.onBackPressed()
        activity.await<PopularServiceFragment> { it.binding.recyclerViewList.childCount > 0 }

        val confirm = activity.chooseChatterlyInTheUk()
        assertEquals(R.id.nav_confirm_order, activity.destination())
        assertEquals("Chatterly", confirm.binding.tvService.text.toString())
        assertEquals("United Kingdom", confirm.binding.tvCountry.text.toString())
    }

    @Test
    fun changingTheServiceOnConfirmKeepsTheChosenCountry() {
        val activity = OrderScreens.launch()
        val confirm = activity.chooseChatterlyInTheUk()

        // The service row goes back to the services, which go on to search with the chosen one.
        confirm.binding.constraintService.performClick()
        activity.await<SearchServiceFragment>().pick("ride", "RideNow")

        // it !== confirm waits for the new instance, since the old one may still be the one found.
        val changed = activity.await<ConfirmOrderFragment> { it !== confirm }
        assertEquals("RideNow", changed.binding.tvService.text.toString())
        assertEquals("United Kingdom", changed.binding.tvCountry.text.toString())
    }

    @Test
    fun firstRunTooltipsShowOnce() {
        // prepare runs again with tooltips on, after the default setUp, so this test sees the
        // first-run tooltips.
        OrderScreens.prepare(tooltips = true)
        // Null when no tooltip dialog is showing.
        fun MainActivity.tooltip() =
            supportFragmentManager.findFragmentByTag(TooltipDialogFragment::class.java.simpleName) as TooltipDialogFragment?
        // Each screen's tooltip comes after a short delay; closing it brings the next one or none.
        fun MainActivity.closeTooltips(vararg titles: Int) {
            for (title in titles) {
                // Waits for a resumed tooltip with the expected title before closing it, so the
                // titles must be passed in the order in which they appear.
                Host.until { tooltip()?.isResumed == true && tooltip()!!.binding.tvTitle.text == getString(title) }
                tooltip()!!.binding.ivClose.performClick()
            }
            Host.settle(300)
            // After the last title, no further tooltip follows.
            assertNull(tooltip())
        }

        val first = OrderScreens.launch()
        first.closeTooltips(R.string.tooltip_popular_service_title_andr, R.string.tooltip_search_service_title_andr)
        first.openServiceSearch().pick("chat", "Chatterly")
        val countries = first.await<PopularCountryFragment> { it.binding.recyclerViewList.childCount > 0 }
        first.closeTooltips(R.string.tooltip_popular_country_title_andr, R.string.tooltip_search_country_title_andr)
        countries.binding.recyclerViewList.row("United Kingdom").performClick()
        countries.binding.btnContinue.performClick()
        first.await<ConfirmOrderFragment>()
        first.closeTooltips(R.string.tooltip_confirm_title_andr)

        // A second run shows none of them.
        val second = OrderScreens.launch()
        // The second launch in the same test counts the tooltips as already seen, so none appears
        // within 2000 ms and the dim overlay stays gone.
        Host.settle(2000)
        assertNull(second.tooltip())
        assertEquals(View.GONE, (second.current() as PopularServiceFragment).binding.dimAll.visibility)
        second.chooseChatterlyInTheUk()
        Host.settle(2000)
        assertNull(second.tooltip())
    }
}
