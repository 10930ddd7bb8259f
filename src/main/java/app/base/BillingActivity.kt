package app.base

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.payment.PaymentViewModel
import app.payment.Purchase
import app.prefs.AppUtils
import com.qonversion.android.sdk.Qonversion
import com.garnevel.sms_second.number.ApplicationClass
import com.garnevel.sms_second.number.activities.main.MainViewModel
import com.garnevel.sms_second.number.billing.BillingClientLifecycle
import com.garnevel.sms_second.number.data.api.model.AddBalance
import navigation.NavController

@SuppressLint("Registered")
abstract class BillingActivity : BaseActivity() {

    companion object {
        @JvmField
        val defaultCode: Int = 0
    }

    var lastPurchase: Purchase? = null
    lateinit var billingClientLifecycle: BillingClientLifecycle
    var paymentViewModel: PaymentViewModel? = null
    lateinit var mainViewModel: MainViewModel
    lateinit var navController: NavController

    fun addBalance(purchase: Purchase?) {
        // Signed-out users get no balance request and the purchase is neither stored nor consumed.
        if (!AppUtils.isSignedIn()) return

        // Kept so a later verify event or retry can reach the same purchase; a null purchase
        // throws here, but only after the sign-in check passes.
        this.lastPurchase = purchase!!
        Qonversion.syncPurchases()
        val d = AddBalance(
            purchase.purchaseToken,
            AddBalance.PaymentProviderEnum.gplay,
            purchase.skus.first()
        )
        val response = mainViewModel.addBalance(d)
        response.observe(this, listener@{
            if (it == null) {
                return@listener
            }
            if (it.isSuccessful) {
                onAddBalancePurchaseSuccess(it.response!!)
            } else {
                val errorResponse = it.parseGwErrorResponse()
                // Error code 3 keeps the purchase unconsumed and held in lastPurchase, so the
                // "action_retry_add_balance" result can resend it; any other failure consumes it.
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
        // lastPurchase is cleared only once consumption reports back, so a retry in between still
        // sees it.
        billingClientLifecycle.consumePurchase(purchase.purchaseToken) { _, _ ->
            lastPurchase = null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        mainViewModel = ViewModelProvider(this).get(MainViewModel::class.java)
        billingClientLifecycle = (application as ApplicationClass).billingClientLifecycle

        // add an observer to handle a purchase
        billingClientLifecycle.purchaseUpdateEvent.observe(this, Observer<List<Purchase>?> {
            // Only the first purchase of each update is credited; a null or empty list throws.
            addBalance(it!![0])
        })

        billingClientLifecycle.billingClientState.observe(
            this,
            Observer {
                showToast(it?.message)
            }
        )

        // After a successful verify the stored purchase is consumed and the event is acknowledged,
        // so it does not fire again on resubscription.
        paymentViewModel!!.purchaseVerifyEvent.observe(this, Observer<Boolean> {
            if (it) {
                consumePurchase(lastPurchase)
                paymentViewModel!!.onVerifyPurchaseConsumed()
            }
        })
        // invoke and start to process pending tasks if billing client already initialized
        if (billingClientLifecycle.billingClient != null) {
            billingClientLifecycle.initEntities()
            billingClientLifecycle.processPurchaseTasks()
        }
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
