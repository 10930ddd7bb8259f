/*
 * Sets up the activation tests: it signs a user in, credits a balance through the backend and
 * opens MainActivity with the extras each entry point carries. Backend calls go through api, which
 * joins the endpoint from the sms.api.endpoint system property with a relative or root path and
 * sends the signed-in user's ID token. The screen helpers read the primary fragment of the
 * activity's NavHostFragment and the topmost ConfirmDialog, and tap their buttons. They settle
 * Host after each tap so the next read sees the result. signInWithBalance must run before anything
 * that buys, since api authenticates as the user it creates.
 */
package com.garnevel.sms_second.number.ui.activate

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.dialog.ConfirmDialog
import app.prefs.BalancePrefs
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.garnevel.sms_second.number.data.api.model.Country
import com.garnevel.sms_second.number.data.api.model.PopularService
import com.garnevel.sms_second.number.data.api.model.Service
import com.garnevel.sms_second.number.data.api.model.ActivationData
import com.garnevel.sms_second.number.ui.activate.order_activating.OrderReadyFragment
import com.garnevel.sms_second.number.ui.activate.sms_waiting.SmsWaitingFragment
import com.garnevel.sms_second.number.ui.confirm_order.ConfirmOrderFragment
import com.google.gson.Gson
import com.google.firebase.auth.FirebaseAuth
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import testing.Backend
import testing.Host
import java.net.URL

/** The outside world of the activation screens: a signed-in user with money, and the main activity. */
object ActivationFlow {

    /**
     * Signs a new user in and credits [sku] through PUT user/balance with a purchase token, as the shop does.
     * Animation frames are set to follow the looper clock, so the endless star pulse and spinners
     * don't drive the clock on by themselves.
     */
    fun signInWithBalance(sku: String = "five_dollar_purchase") {
        ShadowChoreographer.setPaused(true)
        Host.start()
        FirebaseAuth.clearAccounts()
        // System.nanoTime makes the address new on every call, so no test meets an account left by
        // an earlier one; creating the user also signs it in, which gives the token used below.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("buyer${System.nanoTime()}@example.com", "secret1")
        // The purchase token gets the same nanoTime suffix, so no two calls send the same token.
        api("PUT", "user/balance", """{"purchaseToken":"t${System.nanoTime()}","paymentProvider":"gplay","sku":"$sku"}""")
    }

    /** Calls the stand-in backend as the signed-in user ("user/balance") or a control call ("/stub/sms"). */
    fun api(method: String, path: String, body: String = "{}"): String {
        val base = System.getProperty("sms.api.endpoint")
        // A path starting with "/" resolves against the base's host and replaces its path, while
        // any other path is appended. With a base ending in api/v1/, "user/balance" becomes
        // .../api/v1/user/balance and "/stub/sms" becomes the host followed by /stub/sms.
        val url = if (path.startsWith("/")) URL(URL(base), path) else URL(base + path)
        // getIdToken(false).result reads the task's result directly; with nobody signed in the
        // token is null and the call goes out without one.
        val token = FirebaseAuth.getInstance().currentUser?.getIdToken(false)?.result?.token
        // GET never sends a body, whatever body is passed.
        return Backend.call(method, url.toString(), body.takeIf { method != "GET" }, token)
    }

    fun service(id: String, country: String, price: Float) = PopularService(
        Service(id, id, "services/$id.png", null, null, true),
        Country(country, country, "countries/$country.png", price, true, false)
    )

    /** Starts the main screen as sign-in does after an order: the service and whether the balance covers it. */
    fun startOrder(service: PopularService): MainActivity {
        // isEnoughMoney is always true here, whatever the service's price.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("service", service).putExtra("isEnoughMoney", true)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /** Starts the main screen as the launcher does, with the balance sign-in stored. */
    fun startMain(balance: Float = 5f): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        // The balance is stored before the activity is built, so it is in place when setup() takes
        // the activity through creation.
        BalancePrefs.saveBalance(app, balance)
        return Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
    }

    /** Opens confirm order for [service] as the country lists do, and taps Continue. */
    fun confirm(activity: MainActivity, service: PopularService) {
        // Icons are served beside the API: a base ending in api/v1/ gives one ending in icons/.
        val iconBase = System.getProperty("sms.api.endpoint").replace("api/v1/", "icons/")
        nav(activity).navigate(R.id.nav_confirm_order, bundleOf("service" to service, "baseImageUrl" to iconBase))
        // This settle and the one after the tap each give the screen 300 ms of looper time before
        // the next step reads it.
        Host.settle(300)
        (current(activity) as ConfirmOrderFragment).requireView().findViewById<View>(R.id.btnContinue).performClick()
        Host.settle(300)
    }

    /** Buys [service] through the order screens and copies the number to reach the SMS waiting screen. */
    fun toSmsWaiting(service: PopularService = service("chatterly", "gb", 0.75f)): MainActivity {
        val activity = startOrder(service)
        // Buying and activating the number gets an explicit 30 000 ms limit.
        Host.until(30_000) { current(activity) is OrderReadyFragment }
        // Copying the number is the tap that moves the ready screen on to SMS waiting.
        current(activity)!!.requireView().findViewById<View>(R.id.ivCopyNumber).performClick()
        // Waiting for activationData and not just the screen means the number is loaded before
        // callers read it.
        Host.until { (current(activity) as? SmsWaitingFragment)?.activationData != null }
        return activity
    }

    /** Buys a number through POST activations and opens it as the SMS notification's open action does. */
    fun openBought(wait: Boolean = true): MainActivity {
        // The body fixes service "chatterly" and country "in" at 0.25, which tests that reorder
        // expect to get back.
        val bought = Gson().fromJson(api("POST", "activations",
            """{"serviceId":"chatterly","countryId":"in","expectedPrice":0.25}"""), ActivationData::class.java)
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("activationData", bought)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Passing wait = false lets a test watch the screen from its first moment, before the
        // first poll.
        if (wait) Host.until { (current(activity) as? SmsWaitingFragment)?.activationData != null }
        return activity
    }

    /** Plays the outside world on one activation: "sms" (with its text) or "expire". */
    fun stub(what: String, activationId: Int, text: String = "") =
        api("POST", "/stub/$what", """{"activationId":$activationId,"text":"$text"}""")

    fun nav(activity: MainActivity): NavController = host(activity).navController

    fun current(activity: MainActivity): Fragment? = host(activity).childFragmentManager.primaryNavigationFragment

    /**
     * first() throws NoSuchElementException when the activity holds no NavHostFragment.
     */
    private fun host(activity: MainActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()

    /** The dialog on top, if one is shown. */
    fun dialog(activity: MainActivity): ConfirmDialog? =
        activity.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().lastOrNull()

    /**
     * dialog() takes the last ConfirmDialog among the fragments, so a dialog opened over another
     * is the one whose title is read.
     */
    fun title(dialog: ConfirmDialog?): String? = dialog?.arguments?.getString("dialog_title")

    /** Taps the dialog's main button (or its second one). */
    fun tap(dialog: ConfirmDialog?, second: Boolean = false) {
        // The !! throws when no dialog is shown; second taps tvNoVertical instead of
        // tvYesVertical.
        dialog!!.requireView().findViewById<View>(if (second) R.id.tvNoVertical else R.id.tvYesVertical).performClick()
        Host.settle(300)
    }

    /**
     * Reads the first item of the primary clip; the !! throws when nothing has been copied yet.
     */
    fun clipboard(): String = (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .primaryClip!!.getItemAt(0).text.toString()
}
