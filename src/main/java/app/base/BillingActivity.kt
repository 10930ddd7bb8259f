/*
 * Base activity that credits Google Play purchases to the backend balance and then consumes them.
 * New purchases from the billing client go to addBalance, which sends the token and first sku
 * through mainViewModel and observes the result. On success, purchaseVerifyEvent is set to true;
 * its observer then consumes lastPurchase and tells the payment view model. lastPurchase is shared
 * by these steps and by the retry listener. The view models and billing client are set up in
 * onCreate, so the other methods need it to run first.
 */
package app.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import app.listeners2.MultiObserver
import app.payment.PaymentViewModel
import app.prefs.AppUtils2
import com.android.billingclient.api.Purchase
import com.qonversion.android.sdk.Qonversion
import com.garnevel.sms_second.number.ApplicationClass
import com.garnevel.sms_second.number.activities.main.MainViewModel
import com.garnevel.sms_second.number.billing.BillingClientLifecycle
import com.garnevel.sms_second.number.data.api.model.AddBalance
import com.garnevel.sms_second.number.data.api.model.ResultWrapper
import com.garnevel.sms_second.number.data.datasource.Resource

@SuppressLint("Registered")
abstract class BillingActivity : BaseActivity() {

    companion object {
        @JvmField
        val defaultCode: Int = 0
    }

    /**
     * Set in addBalance and cleared only in the consume callback.
     */
    var lastPurchase: Purchase? = null
    lateinit var billingClientLifecycle: BillingClientLifecycle
    @JvmField
    var paymentViewModel: PaymentViewModel? = null
    lateinit var mainViewModel: MainViewModel
    lateinit var navController: NavController

    fun addBalance(purchase: Purchase?) {
        // This returns before lastPurchase is stored, so a signed-out user leaves no pending
        // purchase.
        if (!AppUtils2.isSignedIn()) return

        this.lastPurchase = purchase!!
        Qonversion.syncPurchases()
        val d = AddBalance(
            purchase.purchaseToken,
            AddBalance.PaymentProviderEnum.gplay,
            purchase.skus.first()
        )
        val response = mainViewModel.addBalance(d)
        // Each call adds a new observer tied to this activity's lifecycle.
        response.observe(this, listener@{
            if (it == null) {
                return@listener
            }
            if (it.status == Resource.Status.SUCCESS) {
                onAddBalancePurchaseSuccess(it.data!!)
            } else {
                val errorResponse = it.apiError
                // An error code of 3 leaves the purchase unconsumed, so lastPurchase stays set for
                // the "action_retry_add_balance" retry. A null apiError compares as not 3, so the
                // purchase is consumed.
                if (errorResponse?.errorCode != 3) {
                    consumePurchase(purchase)
                }
            }
        })
    }

    fun consumePurchase(purchase: Purchase?) {
        if (purchase == null) {
            return
        }
        // Both callback arguments are ignored, so lastPurchase is cleared whatever the outcome.
        billingClientLifecycle.consumePurchase(purchase.purchaseToken) { _, _ ->
            lastPurchase = null
        }
    }

    /**
     * The backend has credited the purchase: it can be consumed, and the balance screens reload.
     */
    fun onAddBalancePurchaseSuccess(response: ResultWrapper) {
        // The response itself is unused. Setting this value triggers the observer that consumes
        // lastPurchase.
        paymentViewModel!!.purchaseVerifyEvent.value = true
        mainViewModel.balanceChanged.value = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        // The billing client lifecycle is held by the application, so it outlives this activity.
        billingClientLifecycle = (application as ApplicationClass).billingClientLifecycle

        // add an observer to handle a purchase
        billingClientLifecycle.inAppPurchasesEvent.observe(this, Observer<List<Purchase>?> {
            // Only the first purchase of each update is credited.
            addBalance(it!![0])
        })

        billingClientLifecycle.billingClientState.observe(
            this,
            Observer {
                // A toast with the debug message is shown for every state update.
                Toast.makeText(this, it?.debugMessage, Toast.LENGTH_SHORT).show()
            }
        )

        paymentViewModel!!.purchaseVerifyEvent.observe(this, Observer<Boolean> {
            if (it) {
                consumePurchase(lastPurchase)
                paymentViewModel!!.onVerifyPurchaseConsumed()
            }
        })
        // The chosen product is launched here, and the product details are kept for the balance
        // pages.
        paymentViewModel!!.billingFlowEvent.observe(this, LiveDataObserver(this, 1))
        billingClientLifecycle.inAppSkuDetailsLiveData.observe(this, MultiObserver(this, 4))
        // invoke and start to process pending tasks if billing client already initialized
        if (billingClientLifecycle.billingClient != null) {
            // initEntities runs before processPurchaseTasks.
            billingClientLifecycle.initEntities()
            billingClientLifecycle.processPurchaseTasks()
        }
        // A retry sends the stored lastPurchase through addBalance again.
        supportFragmentManager.setFragmentResultListener(
            "action_retry_add_balance", this
        ) { _, _ ->
            addBalance(lastPurchase)
        }
    }

    override fun onResume() {
        super.onResume()
    }

}
