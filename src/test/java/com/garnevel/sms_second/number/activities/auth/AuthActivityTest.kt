/*
 * Runs the sign-in that starts when a signed-out user confirms an order. MainActivity's order
 * screen starts AuthActivity, a Google sign-in result is fed back, and AuthActivity finishes by
 * starting the next screen. The test checks that the Firebase uid is passed to Amplitude and
 * Qonversion. It also checks that the intent carries the order screen, the chosen service and
 * whether the balance covers the order. AuthScreens.prepare runs before each test, and redeeming a
 * code on the backend flips the balance flag for the next sign-in.
 */
package com.garnevel.sms_second.number.activities.auth

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.amplitude.api.Amplitude
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.garnevel.sms_second.number.data.api.model.Country
import com.garnevel.sms_second.number.data.api.model.PopularService
import com.garnevel.sms_second.number.data.api.model.Service
import com.garnevel.sms_second.number.ui.auth.AuthScreens
import com.google.firebase.auth.FirebaseAuth
import com.qonversion.android.sdk.QUserProperties
import com.qonversion.android.sdk.Qonversion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.Host
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class AuthActivityTest {

    /**
     * The service ordered in every sign-in; only its id "wa" is checked on the returned intent.
     */
    private val service = PopularService(Service("wa", "WhatsApp", "", null, null, true), Country("gb", "United Kingdom", "", 1.5f, true, false))

    @Before
    fun setUp() {
        AuthScreens.prepare()
    }

    @Test
    fun signInForAnOrderIdentifiesTheUserAndReturnsWhetherTheBalanceCoversIt() {
        val first = orderSignedIn()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        assertEquals(uid, Amplitude.getInstance().userId)
        assertEquals(uid, Qonversion.properties()[QUserProperties.CustomUserId])
        assertEquals(R.id.nav_order_activating, first.getIntExtra("nextScreen", 0))
        assertEquals("wa", (first.getSerializableExtra("service") as PopularService).serviceId)
        // The default of true makes a missing extra fail this assertion as well as a wrong value.
        assertFalse(first.getBooleanExtra("isEnoughMoney", true))

        redeem(uid, "SPRING5")
        // Signing out sends the next order through the signed-out path into AuthActivity again.
        FirebaseAuth.getInstance().signOut()
        // The same account signs in again after redeeming; here the default is false, so only a
        // real true passes.
        assertTrue(orderSignedIn().getBooleanExtra("isEnoughMoney", false))
    }

    /** Continue on the order screen while signed out, then Google sign-in; what AuthActivity starts. */
    private fun orderSignedIn(): Intent {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Host.settle()
        main.findNavController(R.id.nav_host_fragment).navigate(R.id.nav_confirm_order, bundleOf("service" to service, "baseImageUrl" to ""))
        Host.settle(200)
        main.findViewById<View>(R.id.btnContinue).performClick()
        val auth = AuthScreens.open(shadowOf(main).nextStartedActivity)
        AuthScreens.click(auth, R.id.btnLoginGoogle)
        // Feeds AuthActivity the result a Google sign-in screen would return, carrying an account
        // with id g-1.
        AuthScreens.answer(auth, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", AuthScreens.googleAccount("g-1", "ann@example.com")))
        Host.until { auth.isFinishing }
        return shadowOf(auth).nextStartedActivity
    }

    private fun redeem(uid: String, code: String) {
        val token = FirebaseAuth.getInstance().currentUser!!.getIdToken(false).result.token
        // The code is redeemed straight through the backend's HTTP API, authorised with the user's
        // ID token, and the call must answer 200.
        val call = URL(System.getProperty("sms.api.endpoint") + "user/redeemCode/$uid/$code").openConnection() as HttpURLConnection
        call.requestMethod = "PUT"
        call.setRequestProperty("Authorization", "Bearer $token")
        assertEquals(200, call.responseCode)
    }
}
