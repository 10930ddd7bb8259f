/*
 * Bridges the billing client and the balance screens: product details come from the application's
 * billing client and are copied into prefs on request, while purchases and verification results
 * are passed along as LiveData values.
 */
package app.payment

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.prefs.PrefsHelper
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetails
import com.garnevel.sms_second.number.ApplicationClass

/**
 * Activity-scoped billing state shared by the balance screens and BillingActivity: the product
 * details, the purchase to launch and the verify event.
 */
class PaymentViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The in-app product details as the billing client last posted them.
     */
    val updates: LiveData<Map<String, SkuDetails>> =
        (application as ApplicationClass).billingClientLifecycle.inAppSkuDetailsLiveData

    /**
     * Observed by BillingActivity, which launches the billing flow with each value.
     */
    val billingFlowEvent = MutableLiveData<BillingFlowParams?>()

    /**
     * True once the backend has credited the last purchase, so it can be consumed.
     */
    val purchaseVerifyEvent = MutableLiveData<Boolean>()

    /**
     * Keeps each product's JSON in prefs under its id, where the balance pages read it back.
     */
    fun updateSkuDetails(skuDetails: Map<String, SkuDetails>) {
        // Each entry overwrites any earlier value under that product id in the shared settings
        // file; apply writes to disk in the background.
        for ((sku, details) in skuDetails) {
            PrefsHelper.putString(getApplication(), sku, details.originalJson)
        }
    }

    fun startPurchase(skuDetails: SkuDetails) {
        // This uses setValue, so it must run on the main thread.
        billingFlowEvent.value = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
    }

    fun onVerifyPurchaseConsumed() {
        // Resets the flag so the earlier true is not acted on again.
        purchaseVerifyEvent.value = false
    }
}
