/*
 * Reacts to a Play Billing consume call for a BillingActivity: a successful result makes the
 * activity's billing lifecycle run its purchase tasks, and any other result does nothing.
 */
package app.base;

import com.android.billingclient.api.BillingResult;

import com.android.billingclient.api.ConsumeResponseListener;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumeListener implements ConsumeResponseListener {
    public final BillingActivity activity;
    
    public ConsumeListener(BillingActivity billingActivity) {
        this.activity = billingActivity;
    }
    
    @Override
    public final void onConsumeResponse(BillingResult billingResult, String token) {
        BillingActivity activity = this.activity;
        // Both checks throw on null before any response code is read.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // response code 0: consumed successfully
        if (billingResult.getResponseCode() == 0) {
            activity.getBillingClientLifecycle().processPurchaseTasks();
        }
    }
}
