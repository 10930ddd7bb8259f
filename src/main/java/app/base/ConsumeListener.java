package app.base;

import com.android.billingclient.api.BillingResult;

import tasks.ConsumeResponseListener;

import intrinsics.Intrinsics;

/**
 * Reacts to consume results for BillingActivity. A nonzero code is not re-queried or reported, so
 * the purchase list is not refreshed.
 */
public final class ConsumeListener implements ConsumeResponseListener {
    public final BillingActivity activity;
    
    public ConsumeListener(BillingActivity billingActivity) {
        this.activity = billingActivity;
    }
    
    @Override //tasks.ConsumeResponseListener
    public final void onConsumeResponse(BillingResult billingResult, String token) {
        BillingActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // response code 0: consumed successfully
        if (billingResult.a == 0) {
            activity.getBillingManager().queryPurchases();
        }
    }
}
