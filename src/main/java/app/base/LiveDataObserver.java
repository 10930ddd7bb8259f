/*
 * One observer class serves three LiveData streams of a BillingActivity, with kind choosing how
 * each value is handled. Kind 0 takes a purchase list and adds balance for each purchase not yet
 * acknowledged. Kind 1 takes billing flow parameters and launches the purchase flow through the
 * activity's billing client. Any other kind takes a user balance and stores it in BalancePrefs.
 */
package app.base;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.garnevel.sms_second.number.data.api.model.UsersBalance;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.BalancePrefs;
import java.util.ArrayList;
import java.util.List;

public final class LiveDataObserver implements Observer {
    // 0: pending purchases, 1: billing flow params, otherwise: user balance
    public final int kind;
    public final BillingActivity owner;
    
    public LiveDataObserver(final BillingActivity owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    @Override //androidx.lifecycle.Observer
    public final void onChanged(final Object object) {
        switch(this.kind) {
            case 0: {
                BillingActivity activity = owner;
                List list = (List) object;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null list is ignored without error, unlike the balance branch, which throws on
                // null.
                if (list != null) {
                    Intrinsics.stringPlus("registerPurchasesInApp with size: ", list.size());
                    for (Purchase purchase : (List<Purchase>) list) {
                        if (!purchase.isAcknowledged()) {
                            String token = purchase.getPurchaseToken();
                            // Throws if a purchase has no token, before its balance is added.
                            Intrinsics.checkNotNullExpressionValue(token, "purchase.purchaseToken");
                            purchase.getPurchaseTime();
                            activity.addBalance(purchase);
                        }
                    }
                }
                return;
            }
            case 1: {
                BillingActivity activity = owner;
                BillingFlowParams params = (BillingFlowParams) object;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (params != null) {
                    BillingClient billingClient = activity.getBillingClientLifecycle().getBillingClient();
                    // Throws if the billing lifecycle has no client yet, so the flow can launch
                    // only once the client exists.
                    Intrinsics.checkNotNull(billingClient);
                    // The activity hosts the billing screen; the returned result is only checked
                    // for null.
                    BillingResult billingResult = billingClient.launchBillingFlow(activity, params);
                    Intrinsics.checkNotNullExpressionValue(billingResult, "billingClient!!.launchBi\u2026low(activity!!, params!!)");
                    Intrinsics.checkNotNullExpressionValue(billingResult.getDebugMessage(), "billingResult.debugMessage");
                }
                return;
            }
            default: {
                BillingActivity activity = owner;
                UsersBalance balance = (UsersBalance) object;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Throws on a null balance, so this kind must only observe a stream that never
                // emits null.
                Intrinsics.checkNotNullParameter(balance, "usersBalance");
                Intrinsics.stringPlus("user balance ", balance.getBalance());
                // Persists the reported balance using the activity as context.
                BalancePrefs.INSTANCE.saveBalance(activity, balance.getBalance());
                return;
            }
        }
    }
}
