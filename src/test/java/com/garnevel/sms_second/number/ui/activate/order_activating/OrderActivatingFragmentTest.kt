/*
 * Tests the screen that buys a confirmed order: it shows tips while the purchase runs and turns
 * each backend answer into a dialog or a new destination. The first test orders at a price below
 * the backend's and checks that the tips pager has moved and that the answer waits 12 s. It then
 * accepts the new price and lands on the ready number. The second test walks the error codes 409,
 * 402, 404 and 406 through real orders. It then pushes 410, 429 and 500 straight into the view
 * model's activationResult while the 406 dialog stays up.
 */
package com.garnevel.sms_second.number.ui.activate.order_activating

import app.dialog.ConfirmDialog
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.data.api.model.ApiError
import com.garnevel.sms_second.number.data.datasource.Resource
import com.garnevel.sms_second.number.ui.activate.ActivationFlow
import com.garnevel.sms_second.number.ui.activate.ActivationFlow.current
import com.garnevel.sms_second.number.ui.activate.ActivationFlow.dialog
import com.garnevel.sms_second.number.ui.activate.ActivationFlow.nav
import com.garnevel.sms_second.number.ui.activate.ActivationFlow.service
import com.garnevel.sms_second.number.ui.activate.ActivationFlow.tap
import com.garnevel.sms_second.number.ui.activate.ActivationFlow.title
import com.garnevel.sms_second.number.ui.confirm_order.ConfirmOrderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.Host

@RunWith(RobolectricTestRunner::class)
class OrderActivatingFragmentTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun confirmedOrderIsBoughtWhileTheTipsRunAndAStalePriceIsRetriedAtTheNewOne() {
        ActivationFlow.signInWithBalance()
        val activity = ActivationFlow.startMain()
        // The list showed 0.70; the backend sells at 0.75 now.
        ActivationFlow.confirm(activity, service("chatterly", "gb", 0.70f))
        // The screen is read right after confirm, whose settles leave it on
        // OrderActivatingFragment.
        val fragment = current(activity) as OrderActivatingFragment
        // After this wait the pager has turned to its second tip, index 1.
        Thread.sleep(4300)
        Host.settle(300)
        assertEquals(1, fragment.binding.viewPager.currentItem)

        // The answer is held back until the tips have shown for 12 s.
        Host.settle(11_000)
        // The two settles add up to 300 + 11 000 = 11 300 ms, under the 12 s hold, so no dialog
        // may show yet; Host.until then waits for it.
        assertNull(dialog(activity))
        Host.until { dialog(activity) != null }
        // The dialog's ok text is that resource, and the retried activation carries the backend's
        // 0.75 rather than the list's 0.70.
        assertEquals(app.getString(R.string.text_62697843fd35bc0145532d28), dialog(activity)!!.okText)
        assertEquals(0.75f, fragment.newActivationNumber!!.expectedPrice)

        tap(dialog(activity))
        // Accepting the new price buys the number, and the screen moves on to OrderReadyFragment
        // with its activation.
        Host.until { current(activity) is OrderReadyFragment }
        val number = (current(activity) as OrderReadyFragment).args.activationData
        assertEquals("gb", number.countryId)
        // A gb number carries the +44 country code.
        assertEquals("+44", number.countryCode)
    }

    @Test
    fun eachPurchaseErrorLeadsToItsDialogOrScreen() {
        // The one-dollar credit and the stored balance of 1 set the money for the orders below.
        ActivationFlow.signInWithBalance("one_dollar_purchase")

        // 409 cancelled: back on confirm order, which now shows the new price.
        var activity = ActivationFlow.startMain(1f)
        ActivationFlow.confirm(activity, service("chatterly", "us", 0.50f))
        Host.until { dialog(activity) != null }
        // The second button cancels and goes back to confirm order, which now holds the 0.90 the
        // backend asks instead of 0.50.
        tap(dialog(activity), second = true)
        assertEquals(0.90f, (current(activity) as ConfirmOrderFragment).args.service.price)

        // 402: not enough money on the backend goes to low balance.
        activity = ActivationFlow.startOrder(service("payloop", "gb", 2.00f))
        // A 2.00 order is above the one-dollar balance, so the backend answers 402 and the screen
        // moves to low balance.
        Host.until { nav(activity).currentDestination?.id == R.id.nav_low_balance }

        // 404: no free numbers; change service goes to the popular services.
        activity = ActivationFlow.startOrder(service("chatterly", "de", 0.80f))
        Host.until { dialog(activity) != null }
        assertEquals(app.getString(R.string.no_numbers_error_title), title(dialog(activity)))
        // The dialog's message action leads to support, while its main button changes the service.
        assertEquals("action_support", dialog(activity)!!.messageAction)
        tap(dialog(activity))
        assertEquals(R.id.nav_popular_services, nav(activity).currentDestination?.id)

        // 406: too many numbers waiting; the dialog sends to the history. The answers the backend
        // gives elsewhere come through the same observer while it is up.
        Host.backend.setMaxPending(0)
        // With the pending limit at 0 the backend refuses this order with 406; the limit goes back
        // to 5 once the dialog shows.
        activity = ActivationFlow.startOrder(service("chatterly", "gb", 0.75f))
        Host.until { dialog(activity) != null }
        Host.backend.setMaxPending(5)
        val tooMany = dialog(activity)
        assertEquals(app.getString(R.string.text_618d4cee12b95801234d2cba), title(tooMany))
        val fragment = current(activity) as OrderActivatingFragment
        // Each call posts an error straight to the observer and then dismisses the dialog it
        // raised. The next call's dialog(activity) then finds the newest dialog again, while the
        // 406 dialog stays underneath.
        fun answer(code: Int, message: String? = null): ConfirmDialog {
            fragment.orderViewModel.activationResult.value = Resource.error(ApiError("E", message, 0, 0f), code)
            Host.settle(300)
            return dialog(activity)!!.also { it.dismiss() }
        }
        answer(410).let {
            assertEquals(app.getString(R.string.text_618d4cee12b95801234d2cb9), title(it))
            // For 410 the main button retries and the second one changes the service.
            assertEquals("action_retry" to "action_change_service", it.okAction to it.cancelAction)
        }
        answer(429).let {
            assertEquals(app.getString(R.string.text_618d4cee12b95801234d2cbc), title(it))
            assertEquals("action_change_service", it.okAction)
        }
        answer(500, "disk full").let {
            assertEquals(app.getString(R.string.general_error_title), title(it))
            // For 500 the backend's message, here "disk full", appears inside the dialog's
            // message.
            assertTrue(it.arguments!!.getString("dialog_message")!!.contains("disk full"))
            assertEquals("action_back", it.okAction)
        }
        // The 406 dialog is still up after the three dismissals, and its main button leads to
        // history.
        tap(tooMany)
        assertEquals(R.id.nav_history, nav(activity).currentDestination?.id)
    }
}
