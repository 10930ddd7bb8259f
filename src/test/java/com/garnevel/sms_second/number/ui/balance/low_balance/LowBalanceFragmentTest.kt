/*
 * Follows an order of Chatterly in the United Kingdom whose price the balance does not cover,
 * through the low balance screen, the web payment and a Play top-up. OrderScreens prepares the
 * screens before each test and finishes them after; the user is signed in and billing is started
 * as in the balance tests. The purchase, dialogTitle and tapDialogOk helpers shared from there
 * hand over the store's answer and work the Play notice.
 */
package com.garnevel.sms_second.number.ui.balance.low_balance

import android.view.View
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.ui.OrderScreens
import com.garnevel.sms_second.number.ui.await
import com.garnevel.sms_second.number.ui.balance.dialogTitle
import com.garnevel.sms_second.number.ui.balance.purchase
import com.garnevel.sms_second.number.ui.balance.startBilling
import com.garnevel.sms_second.number.ui.balance.tapDialogOk
import com.garnevel.sms_second.number.ui.balance.web_view.WebViewFragment
import com.garnevel.sms_second.number.ui.chooseChatterlyInTheUk
import com.garnevel.sms_second.number.ui.destination
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import purchase.LowBalanceFragment2
import testing.Backend
import testing.Host

@RunWith(RobolectricTestRunner::class)
class LowBalanceFragmentTest {

    @Before
    fun setUp() {
        OrderScreens.prepare()
        Backend.signIn()
        startBilling()
    }

    @After
    fun tearDown() = OrderScreens.finish()

    @Test
    fun shortBalanceAtConfirmOrderOffersTheCoveringTopUpAndTheWebPaymentForThePrice() {
        val activity = OrderScreens.launch()
        activity.chooseChatterlyInTheUk().binding.btnContinue.performClick()
        // Continue on the confirm screen goes to LowBalanceFragment because the balance is short
        // of the price.
        val screen = activity.await<LowBalanceFragment>()

        // The one-dollar top-up is the one that covers the $0.75 number.
        val page = screen.childFragmentManager.fragments.filterIsInstance<LowBalanceFragment2>().single()
        // The fourth option carries the recommended mark and is preselected, while the first does
        // not.
        assertEquals(View.VISIBLE, page.binding.tvRecommendedFour.visibility)
        assertTrue(page.binding.radioBtnFour.isChecked)
        assertEquals(View.GONE, page.binding.tvRecommendedFirst.visibility)

        // Google Play has no products; going on from its notice opens the web payment for the price.
        Host.until { activity.dialogTitle() != null }
        assertEquals(activity.getString(R.string.error_google_play_title), activity.dialogTitle())
        activity.tapDialogOk()
        val web = activity.await<WebViewFragment>()
        // The $0.75 price of Chatterly in the United Kingdom goes into the payment URL as the
        // amount parameter.
        assertEquals("https://sms-service.example/pay?amount=0.75", shadowOf(web.binding.webView).lastLoadedUrl)

        // Back on the low balance screen, a top-up that covers the price goes on to order the number.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.await<LowBalanceFragment>()
        // A one-dollar top-up covers the $0.75, so the flow goes on to the activating order
        // screen.
        activity.purchase("low-balance-top-up", "one_dollar_purchase")
        Host.until { activity.destination() == R.id.nav_order_activating }
    }
}
