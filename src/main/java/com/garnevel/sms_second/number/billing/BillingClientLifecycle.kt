/*
 * Wraps the Play Billing client as an application-wide singleton that follows a lifecycle:
 * ON_CREATE builds the client and connects, and ON_DESTROY disconnects it. After setup succeeds,
 * it requests SKU details for subscriptions and in-app products, then reads owned subscriptions
 * and in-app purchases and posts them. onPurchasesUpdated splits new purchases into in-app and
 * subscription lists using ProductIds.inAppSkus. Results reach observers only through LiveData and
 * postValue, so the query paths may run off the main thread. SKU-detail responses all come back
 * through onSkuDetailsResponse on this object.
 */
package com.garnevel.sms_second.number.billing

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import app.livedata.LiveDataHolder
import app.typecheck.ProductIds

class BillingClientLifecycle(
    private val application: Application,
) : LifecycleObserver, PurchasesUpdatedListener, BillingClientStateListener, SkuDetailsResponseListener
{
    // The event holders and the plain LiveData below are always posted the same list together.
    val subsPurchasesEvent = LiveDataHolder<List<Purchase>>()

    val inAppPurchasesEvent = LiveDataHolder<List<Purchase>>()

    // Holds the latest list; null means the query returned nothing or the client was not ready.
    val subsPurchasesLiveData = MutableLiveData<List<Purchase>?>()

    val inAppPurchasesLiveData = MutableLiveData<List<Purchase>?>()
    val inAppSkuDetailsLiveData = MutableLiveData<Map<String, SkuDetails>>()
    val subsSkuDetailsLiveData = MutableLiveData<Map<String, SkuDetails>>()

    /**
     * Posted each time purchases are updated.
     */
    val purchasesRefreshedEvent = MutableLiveData<Void?>()

    /**
     * Posted when the connection cannot be set up.
     */
    val billingClientState = MutableLiveData<BillingResult>()

    // Stays null until create runs; most methods check isReady or null first.
    var billingClient: BillingClient? = null
    // Last list posted by postInAppPurchases; an equal list arriving again is not posted.
    private var currentPurchases: List<Purchase>? = ArrayList()
    
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun create() {
        // enablePendingPurchases is required by the billing library before build, and setListener
        // routes purchase updates to onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(application)
            .enablePendingPurchases().setListener(this).build()
        if (billingClient?.isReady == false) {
            // startConnection is asynchronous; the result arrives in onBillingSetupFinished.
            billingClient?.startConnection(this)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        if (billingClient?.isReady == true) {
            // The connection is ended only when it is ready; a client that never connected is left
            // alone.
            billingClient?.endConnection()
        }
    }

    private fun processPurchases(purchasesList: List<Purchase>) {
        for (purchase in purchasesList) {
            purchase.isAcknowledged
        }
    }

    /**
     * Send in-app purchase event and update purchases LiveData.
     */
    private fun postInAppPurchases(purchasesList: List<Purchase>?) {
        purchasesList?.size

        if (purchasesList != null) {
            // Uses List equality, so a new list with equal elements counts as a duplicate. A null
            // list is never skipped and resets currentPurchases to null.
            if (purchasesList == currentPurchases) {
                return
            }
        }
        currentPurchases = purchasesList

        inAppPurchasesEvent.postValue(purchasesList)
        inAppPurchasesLiveData.postValue(purchasesList)
        purchasesRefreshedEvent.postValue(null)
        if(purchasesList!==null) processPurchases(purchasesList)
    }

    /**
     * Send subscription purchase event and update purchases LiveData.
     */
    private fun postSubsPurchases(purchasesList: List<Purchase>?) {
        purchasesList?.size

        if (purchasesList != null) {
            if (purchasesList==currentPurchases) {
                return
            }
        }

        subsPurchasesEvent.postValue(purchasesList)
        subsPurchasesLiveData.postValue(purchasesList)
        purchasesRefreshedEvent.postValue(null)
        if(purchasesList!==null) processPurchases(purchasesList)
    }

    /** Queries the in-app purchases and posts them. */
    private fun queryInAppPurchases() {
        if (!isBillingReady()) {
            // Posting null clears what observers see instead of leaving a stale list.
            postInAppPurchases(null)
            return
        }
        // queryPurchases is synchronous and answers from the Play Store's local cache.
        val result = billingClient!!.queryPurchases(BillingClient.SkuType.INAPP)
        val purchasesList: List<Purchase>? = result.purchasesList
        if(purchasesList==null) {
            postInAppPurchases(null)
        } else {
            postInAppPurchases(purchasesList)
        }
    }

    /*
        Query the SKU details of the in-app products.
     */
    private fun queryInAppSkuDetails() {
        val skuList: List<String>  = ProductIds.inAppSkus.toList()
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
        // When the client is null, this returns silently before any query is made.
        val client = billingClient ?: return
        // In-app details return through onSkuDetailsResponse on this object.
        client.querySkuDetailsAsync(params.build(), this)
    }

    /*
        Query the SKU details of the subscriptions.
     */
    private fun querySubsSkuDetails() {
        val skuList: List<String> = ProductIds.subsSkus.toList()
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)
        billingClient!!.querySkuDetailsAsync(params.build(), this)
    }

    //BillingClientStateListener
    override fun onBillingServiceDisconnected() {
    }

    //BillingClientStateListener
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val debugMessage = billingResult.debugMessage
        // On success the order is: subscription details, in-app details, owned subscriptions,
        // owned in-app purchases, then the subscription history request.
        if (billingResult.responseCode ==  BillingClient.BillingResponseCode.OK) {
            querySubsSkuDetails()
            queryInAppSkuDetails()

            val result: Purchase.PurchasesResult
            // Synchronous read of owned subscriptions, posted through postSubsPurchases.
            result = billingClient!!.queryPurchases(BillingClient.SkuType.SUBS)
            val purchasesList: List<Purchase>? = result.purchasesList
            if (purchasesList == null) {
                postSubsPurchases(null)
            } else {
                postSubsPurchases(purchasesList)
            }

            queryInAppPurchases()
            billingClient!!.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS) { _, _ -> }

        } else {
            // Only failed setups are posted here, so observers can show the reason.
            billingClientState.postValue(billingResult)
        }
    }

    /** Queries the product details again, for a client that is already set up. */
    fun initEntities() {
        querySubsSkuDetails()
        queryInAppSkuDetails()
    }

    /** Posts the in-app purchases the store still holds, so they are credited and consumed. */
    fun processPurchaseTasks() {
        // Does nothing when the client is not ready; an empty or null list is not posted.
        if (!isBillingReady()) return
        val purchases = billingClient!!.queryPurchases(BillingClient.SkuType.INAPP).purchasesList
        if (!purchases.isNullOrEmpty()) postInAppPurchases(purchases)
    }

    /**
     * Consumes the purchase with this token; the listener gets the result and the token.
     */
    fun consumePurchase(purchaseToken: String, listener: (BillingResult, String) -> Unit) {
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
        // When the client is null, no consume happens and the listener is never called.
        billingClient?.consumeAsync(params) { billingResult, token -> listener(billingResult, token) }
    }

    //SkuDetailsResponseListener
    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?) {
        // Both the subscription and in-app detail queries use this object as their listener, so
        // every response is written to inAppSkuDetailsLiveData.
        postSkuDetails(billingResult, skuDetailsList, inAppSkuDetailsLiveData)
    }

    //PurchasesUpdatedListener
    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        // Only OK is handled; cancellations and errors post nothing.
        when(responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if(list==null) {
                    postSubsPurchases(null)
                } else {
                    val inAppPurchaseList : MutableList<Purchase> = ArrayList()
                    val subsPurchaseList : MutableList<Purchase> = ArrayList()
                    // A purchase counts as in-app if any one of its SKUs appears in inAppSkus.
                    // Example: skus ["a", "b"] with "b" listed goes to the in-app list, and
                    // otherwise it goes to the subscription list.
                    for (purchase in list) {
                        val skus: List<String> = purchase.skus
                        val inAppSkusList = ProductIds.inAppSkus.toList()
                        var isInApp = false
                        for (sku in skus) {
                            if (inAppSkusList.contains(sku)) {
                                isInApp = true
                                break
                            }
                        }

                        if (isInApp) {
                            inAppPurchaseList.add(purchase)
                        } else {
                            subsPurchaseList.add(purchase)
                        }
                    }
                    // Both lists are posted even when empty, subject to the duplicate check in
                    // each post method.
                    postSubsPurchases(subsPurchaseList)
                    postInAppPurchases(inAppPurchaseList)
                }
            }
        }

    }

    private fun isBillingReady(): Boolean {
        return billingClient != null && billingClient!!.isReady
    }

    fun postSkuDetails(billingResult: BillingResult?, skuDetailsList: List<SkuDetails>?, skusWithSkuDetails: MutableLiveData<Map<String, SkuDetails>>) {
        // A null result posts nothing, so the previous map stays.
        if (billingResult == null) return
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        when (responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (skuDetailsList == null) {
                    // An OK result with no list is posted as an empty map.
                    skusWithSkuDetails.postValue(emptyMap())
                } else {
                    val newSkusDetailList = HashMap<String,SkuDetails>()
                    for (skuDetails in skuDetailsList)
                    {
                        val sku = skuDetails.sku
                        // Keyed by SKU id; when the same SKU appears twice, the later entry wins.
                        newSkusDetailList[sku] = skuDetails
                    }
                    skusWithSkuDetails.postValue(newSkusDetailList)
                    // debug text: built but not output anywhere
                    "onSkuDetailsResponse: count ${newSkusDetailList.size}"
                }
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.USER_CANCELED,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
            BillingClient.BillingResponseCode.DEVELOPER_ERROR,
            BillingClient.BillingResponseCode.ERROR -> {
                // Each listed failure posts an empty map, so observers get a value instead of
                // waiting.
                skusWithSkuDetails.postValue(emptyMap())
            }
            // These codes, and any others, post nothing and keep the previous value.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {}
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {}
            else -> {
            }
        }
    }

    companion object {
        //For Singleton instantiation
        @Volatile
        private var INSTANCE: BillingClientLifecycle? = null

        /**
         * Uses double-checked locking with a volatile field, so only one instance is ever created;
         * the application argument is used only on the first call.
         */
        fun getInstance(application: Application): BillingClientLifecycle =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: BillingClientLifecycle(application).also { INSTANCE = it }
            }
    }
}
