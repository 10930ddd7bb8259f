/*
 * Tests the screen that shows a bought number before any SMS comes. After a real order it checks
 * the full number, and the number without code with its country code marked by one colour span. It
 * also checks the activation saved in preferences as last visited and the ActiveNumberService
 * started with it. It then copies the number both ways, each copy moving on to SmsWaitingFragment,
 * with back returning to the ready screen between them.
 */
package com.garnevel.sms_second.number.ui.activate.order_activating

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import app.prefs.PrefsHelper
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.data.api.model.ActivationData
import com.garnevel.sms_second.number.data.services.ActiveNumberService
import com.garnevel.sms_second.number.ui.activate.ActivationFlow
import com.garnevel.sms_second.number.ui.activate.ActivationFlow.current
import com.garnevel.sms_second.number.ui.activate.sms_waiting.SmsWaitingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.Host

@RunWith(RobolectricTestRunner::class)
class OrderReadyFragmentTest {

    @Test
    fun readyNumberIsCopiedWithOrWithoutItsCountryCodeOnTheWayToTheSms() {
        val app = RuntimeEnvironment.getApplication()
        ActivationFlow.signInWithBalance()
        // Push notifications are switched on in preferences before the order, ahead of the service
        // start checked below.
        PrefsHelper.putBoolean(app, "is_show_push_notifications", true)
        val activity = ActivationFlow.startOrder(ActivationFlow.service("chatterly", "gb", 0.75f))
        Host.until(30_000) { current(activity) is OrderReadyFragment }
        val number = (current(activity) as OrderReadyFragment).args.activationData
        fun view(id: Int) = current(activity)!!.requireView().findViewById<View>(id)

        assertEquals(number.formatNumber, (view(R.id.tvNumber) as TextView).text.toString())
        val withoutCode = (view(R.id.tvNumberWithoutCode) as TextView).text as Spanned
        // single() requires exactly one colour span in the text.
        val gray = withoutCode.getSpans(0, withoutCode.length, ForegroundColorSpan::class.java).single()
        // The span ends where the country code does, so the text up to its end must be the code
        // alone.
        assertEquals(number.countryCode, withoutCode.subSequence(0, withoutCode.getSpanEnd(gray)).toString())
        // The saved activation is JSON, so its id appears as "id": followed by the number.
        assertTrue(PrefsHelper.getString(app, "last_visited_activation")!!.contains("\"id\":${number.id}"))
        // nextStartedService hands back the earliest started service not yet read.
        val watcher = shadowOf(app).nextStartedService
        assertEquals(ActiveNumberService::class.java.name, watcher.component?.className)
        assertEquals(number.id, (watcher.getSerializableExtra("activationData") as ActivationData).id)

        view(R.id.ivCopyNumberWithoutCode).performClick()
        Host.settle(300)
        // The copy without the code puts only the national number on the clipboard.
        assertEquals(number.nationalNumber, ActivationFlow.clipboard())
        assertTrue(current(activity) is SmsWaitingFragment)

        // Back leaves SMS waiting for the ready screen, whose constraintNumber is clicked next.
        activity.onBackPressedDispatcher.onBackPressed()
        Host.settle(300)
        view(R.id.constraintNumber).performClick()
        Host.settle(300)
        // The other copy puts the gb code +44 before the national number.
        assertEquals("+44" + number.nationalNumber, ActivationFlow.clipboard())
        assertTrue(current(activity) is SmsWaitingFragment)
    }
}
