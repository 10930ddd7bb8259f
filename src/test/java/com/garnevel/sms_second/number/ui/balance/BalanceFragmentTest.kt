/*
 * Runs the balance screen of MainActivity against the test Backend, with billing started the way
 * the app starts it but with no store to connect to. The top-level helpers are shared with other
 * screen tests. startBilling resets and starts the billing client, purchase hands a store answer
 * to the activity's billing lifecycle, and dialogTitle and tapDialogOk read and press the
 * ConfirmDialog. Each test signs a user in and starts billing before any activity is built, then
 * opens the balance from navigation and waits for $0.0. Uncaught main-thread exceptions are
 * rethrown during a test, and the old handler is restored afterwards.
 */
package com.garnevel.sms_second.number.ui.balance

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import app.dialog.ConfirmDialog
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.garnevel.sms_second.number.ApplicationClass
import com.garnevel.sms_second.number.R
import com.garnevel.sms_second.number.activities.main.MainActivity
import com.garnevel.sms_second.number.billing.BillingClientLifecycle
import com.garnevel.sms_second.number.ui.await
import com.google.firebase.auth.FirebaseAuth
import com.qonversion.android.sdk.Qonversion
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import testing.Backend
import testing.Host
import wallet.BalanceItemFragment

/**
 * Brings billing up as the platform does, through the app's startup provider; billing finds no store here. The
 * billing client is a static that outlives each test's application and screens, so it is built afresh first.
 */
fun startBilling() {
    // Calling set with a null receiver writes the static INSTANCE field, and isAccessible lets the
    // reflective write reach it whatever its visibility.
    BillingClientLifecycle::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    // The application's billing lifecycle observes the process lifecycle, so it follows the app's
    // start and stop as it would on a device.
    ProcessLifecycleOwner.get().lifecycle.addObserver((RuntimeEnvironment.getApplication() as ApplicationClass).billingClientLifecycle)
    // The authority is the application id followed by .androidx-startup, the one under which
    // androidx.startup registers its provider.
    Robolectric.setupContentProvider(InitializationProvider::class.java, "com.garnevel.sms_second.number.androidx-startup")
}

/** The store's answer to a purchase flow, handed over by the test. */
fun MainActivity.purchase(token: String, sku: String = "five_dollar_purchase") {
    // The JSON is built from token and sku. For example, purchase("t1") gives orderId GPA.t1,
    // productId five_dollar_purchase and purchaseToken t1, so two calls with the same token
    // describe the same purchase.
    val json = """{"orderId":"GPA.$token","productId":"$sku","purchaseTime":1,"purchaseState":0,"purchaseToken":"$token"}"""
    // This is the listener the store calls; an OK result sends the purchase through the app's
    // normal handling.
    billingClientLifecycle.onPurchasesUpdated(
        BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), listOf(Purchase(json, ""))
    )
    // settle gives the backend check and the consume time to run before the caller asserts.
    Host.settle(500)
}

/**
 * Null when no ConfirmDialog is showing; otherwise the title passed in the dialog's dialog_title
 * argument.
 */
fun MainActivity.dialogTitle(): String? =
    (supportFragmentManager.findFragmentByTag(ConfirmDialog::class.java.simpleName) as ConfirmDialog?)
        ?.requireArguments()?.getString("dialog_title")

/**
 * Throws on the cast if no ConfirmDialog is showing; otherwise it presses the yes button and lets
 * the result settle.
 */
fun MainActivity.tapDialogOk() {
    (supportFragmentManager.findFragmentByTag(ConfirmDialog::class.java.simpleName) as ConfirmDialog).binding.tvYesVertical.performClick()
    Host.settle(300)
}

@RunWith(RobolectricTestRunner::class)
class BalanceFragmentTest {

    private lateinit var user: Backend
    private lateinit var activity: MainActivity
    /**
     * Captured on the thread that builds the test instance and runs it, so tearDown can put the
     * original handler back.
     */
    private val mainThread = Thread.currentThread()
    private val crashHandler = mainThread.uncaughtExceptionHandler

    @Before
    fun setUp() {
        user = Backend.signIn()
        startBilling()
        // An exception on the main thread would end the app; here it fails the test.
        mainThread.setUncaughtExceptionHandler { _, e -> throw e }
    }

    @After
    fun tearDown() {
        mainThread.uncaughtExceptionHandler = crashHandler
    }

    private fun openBalance(): BalanceFragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.requireViewById<View>(R.id.nav_balance).performClick()
        // await returns the BalanceFragment once the balance shows $0.0, the signed-in user's
        // starting balance.
        return activity.await { it.binding.tvBalance.text == "$0.0" }
    }

    /**
     * Reads the balance straight from the backend's user/balance endpoint, independently of the
     * screen.
     */
    private fun balance() = user.api("GET", "user/balance").get("balance").asDouble

    @Test
    fun balanceFromTheBackendWithRefreshAndNoTopUpsWhileBillingAnswersUnpaid() {
        val screen = openBalance()
        user.credit("twenty_five_dollar_purchase")
        // The backend credit shows only after a tap on the balance refreshes it, giving $25.0.
        screen.binding.tvBalance.performClick()
        Host.until { screen.binding.tvBalance.text == "$25.0" }

        // Billing finds no store: it says so, no product comes, and the screen says so too.
        assertEquals("Billing service unavailable on device.", ShadowToast.getTextOfLatestToast())
        Host.until { activity.dialogTitle() != null }
        assertEquals(activity.getString(R.string.error_google_play_title), activity.dialogTitle())
        // Its retry reloads the balance and user data and stays on the balance screen.
        user.credit("one_dollar_purchase")
        activity.tapDialogOk()
        Host.until { screen.binding.tvBalance.text == "$26.0" && activity.mainViewModel.userDataLiveData.value != null }
        assertEquals(R.id.nav_balance, activity.navController.currentDestination?.id)

        // A top-up with no product behind it starts no purchase and says the service is unavailable.
        val page = screen.childFragmentManager.fragments.filterIsInstance<BalanceItemFragment>().single()
        page.binding.btnFirst.performClick()
        Host.settle(300)
        assertEquals(activity.getString(R.string.andr_services_error_title), activity.dialogTitle())
    }

    @Test
    fun aPurchaseIsCreditedOnceThenConsumedOrKeptForRetryOnCode3() {
        val screen = openBalance()

        // Signed in: the backend credits the token, the balance shows it and the purchase is consumed.
        activity.purchase("balance-screen-1")
        Host.until { screen.binding.tvBalance.text == "$5.0" }
        // lastPurchase is null once the purchase is consumed, so nothing is kept for a retry.
        assertNull(activity.lastPurchase)

        // Error 3: kept for a retry, which credits it once the backend can check it.
        Host.backend.setPurchaseCheckDown(true)
        // The refusal count is taken before the purchase, and waiting for it to grow makes sure
        // that this purchase is the refused one.
        val refused = Host.backend.purchaseChecksRefused()
        activity.purchase("balance-screen-2", "one_dollar_purchase")
        Host.until { Host.backend.purchaseChecksRefused() > refused }
        Host.settle(500)
        assertEquals("balance-screen-2", activity.lastPurchase!!.purchaseToken)
        Host.backend.setPurchaseCheckDown(false)
        // The retry is asked for with a fragment result under action_retry_add_balance; the
        // one-dollar credit takes $5.0 to $6.0.
        activity.supportFragmentManager.setFragmentResult("action_retry_add_balance", Bundle())
        Host.until { screen.binding.tvBalance.text == "$6.0" }
        assertNull(activity.lastPurchase)

        // Any other error (the token was already credited) consumes it.
        activity.purchase("balance-screen-1")
        Host.until { activity.lastPurchase == null }

        // Signed out: nothing is synced, sent or kept.
        FirebaseAuth.getInstance().signOut()
        // While signed out, the Qonversion sync count does not move and the backend balance stays
        // exactly 6.0.
        val synced = Qonversion.syncCount()
        activity.purchase("balance-screen-3")
        assertEquals(synced, Qonversion.syncCount())
        assertNull(activity.lastPurchase)
        assertEquals(6.0, balance(), 0.0)
    }
}
