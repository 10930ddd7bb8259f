/*
 * Checks where the continue button on the order confirmation leads, depending on sign-in state and
 * the stored balance. One activity is reused for every case, and auth and BalancePrefs change
 * between clicks, so the order of the cases matters. The price shown on the confirmation is the
 * threshold that the balance cases are set against.
 */
package com.garnevel.sms_second.number.ui.confirm_order

import app.prefs.BalancePrefs
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.auth.AuthActivity
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.garnevel.sms_second.number.data.api.model.PopularService
import com.garnevel.sms_second.number.ui.OrderScreens
import com.garnevel.sms_second.number.ui.await
import com.garnevel.sms_second.number.ui.chooseChatterlyInTheUk
import com.garnevel.sms_second.number.ui.current
import com.garnevel.sms_second.number.ui.destination
import com.google.firebase.auth.FirebaseAuth
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Host

@RunWith(RobolectricTestRunner::class)
class ConfirmOrderFragmentTest {

    @Before
    fun setUp() = OrderScreens.prepare()

    @After
    fun tearDown() = OrderScreens.finish()

    /**
     * Casts the current screen to ConfirmOrderFragment, so the call fails if another screen is
     * showing, then clicks continue and returns the nav destination id, which may be null, after
     * half a second.
     */
    private fun MainActivity.continueOrder(): Int? {
        (current() as ConfirmOrderFragment).binding.btnContinue.performClick()
        Host.settle(500)
        return destination()
    }

    @Test
    fun continueOrdersFromTheBalanceOrAsksForFundsOrForSignIn() {
        val activity = OrderScreens.launch()
        assertEquals("$0.75", activity.chooseChatterlyInTheUk().binding.tvPrice.text.toString())

        // Signed out: sign-in opens with the service and the screen to go on to.
        assertEquals(R.id.nav_confirm_order, activity.continueOrder())
        // nextStartedActivity takes the recorded intent off Robolectric's queue, so it can be read
        // only once.
        val signIn = shadowOf(activity).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, signIn.component?.className)
        assertEquals("chatterly", (signIn.getSerializableExtra("service") as PopularService).serviceId)
        assertEquals(R.id.nav_order_activating, signIn.getIntExtra("nextScreen", 0))

        // Signed in with less than the price: low balance.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("buyer@example.com", "secret1")
        // A balance of 0.74 against the 0.75 price is one cent short.
        BalancePrefs.saveBalance(activity, 0.74f)
        assertEquals(R.id.nav_low_balance, activity.continueOrder())
        // Back from the low-balance screen must land on the confirmation again, because
        // continueOrder casts the current fragment.
        activity.onBackPressedDispatcher.onBackPressed()
        activity.await<ConfirmOrderFragment>()

        // Exactly the price is enough: the order goes on to activating.
        BalancePrefs.saveBalance(activity, 0.75f)
        // A balance equal to the price is accepted, so the check passes at equality.
        assertEquals(R.id.nav_order_activating, activity.continueOrder())
    }
}
