/*
 * Handles each status of a Resource emitted while a purchase is registered for a BillingActivity.
 * Any status other than LOADING hides the loading indicator. Success logs an AppsFlyer purchase
 * event, consumes the purchase, clears the purchase event and starts observing the user balance.
 * An error with a code other than 409 shows a popup with a support link, while code 409 consumes
 * the purchase. Network and auth errors show a retry message.
 */
package app.base;

import android.text.SpannableString;

import androidx.lifecycle.Observer;

import app.analytics.AnalyticsEvents;
import app.dialog.ConfirmDialog;
import app.dialog.SpannablePopupDialog;
import app.prefs.Dialogs;
import app.prefs.AppUtils;
import app.prefs.SpannableHelper;
import app.prefs.SupportLinkSpan;
import billing.PurchaseViewModel;
import billing.SkuPurchase;

import com.appsflyer.AppsFlyerLib;
import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.datasource.Resource;

import java.util.HashMap;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceObserver implements Observer {
    public final BillingActivity activity;
    public final SkuPurchase purchase;
    
    public ResourceObserver(BillingActivity billingActivity, SkuPurchase skuPurchase) {
        this.activity = billingActivity;
        this.purchase = skuPurchase;
    }
    
    @Override
    public final void onChanged(Object object) {
        BillingActivity activity = this.activity;
        SkuPurchase purchase = this.purchase;
        Resource resource = (Resource) object;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // component1 and component4 supply the status and the optional response code.
        Resource.Status status = resource.component1();
        Integer code = resource.component4();
        if (status == Resource.Status.LOADING) {
            activity.showLoading();
        } else {
            activity.hideLoading();
        }
        switch (status) {
            case SUCCESS: {
                // Only the first SKU is reported, so an empty SKU list makes get throw.
                String skuId = purchase.skus.get(0);
                AnalyticsEvents events = AnalyticsEvents.instance;
                Intrinsics.checkNotNullParameter(skuId, "skuId");
                // reported revenue is 70% of the price
                float revenue = AppUtils.INSTANCE.getPurchasePrice(skuId) * 0.7F;
                HashMap<String, Object> map = new HashMap<>();
                map.put("af_revenue", revenue);
                map.put("af_content_type", "InApp");
                map.put("af_content_id", skuId);
                map.put("af_currency", "USD");
                Intrinsics.stringPlus("sendPurchaseAppsFlyer ", map);
                AppsFlyerLib.getInstance().logEvent(activity, "af_purchase", map);
                activity.consumePurchase(purchase);
                PurchaseViewModel purchaseViewModel = activity.purchaseViewModel;
                Intrinsics.checkNotNull(purchaseViewModel);
                // Throws first if the activity has no purchase view model, then clears the pending
                // purchase event.
                purchaseViewModel.purchaseEvent.setValue(null);
                // Each success adds a new balance observer of the default kind, tied to the
                // activity lifecycle, which stores the balance in prefs.
                activity.getBalanceViewModel().getUsersBalance().observe(activity, new LiveDataObserver(activity, 2));
                break;
            }
            case ERROR:
                // A null code counts as a non-409 error. Example: code 500 shows the popup and
                // leaves the purchase unconsumed, while code 409 skips the popup and goes on to
                // consumption.
                if (code == null || code.intValue() != 409) {
                    SpannablePopupDialog.Companion dialogs = SpannablePopupDialog.Companion;
                    String title = activity.getString(R.string.text_61b30e273fead60105540984);
                    SpannableString message = new SpannableString(activity.getString(R.string.text_61b30e273fead60105540980));
                    SpannableHelper helper = SpannableHelper.INSTANCE;
                    NavController navController = activity.getNavController();
                    // The clickable span wraps a SupportLinkSpan built from the nav controller and
                    // the activity; the dialog is tagged with ConfirmDialog's simple name.
                    dialogs.newInstance(title, null, message, helper.buildClickableSpannable(activity, R.string.text_61b30e273fead60105540986, new SupportLinkSpan(navController, activity)))
                            .show(activity.getSupportFragmentManager(), ConfirmDialog.class.getSimpleName());
                    break;
                }
                // a 409 response still consumes the purchase
                activity.consumePurchase(purchase);
                break;
            case NETWORK_ERROR:
            case AUTH_ERROR: {
                // 232 is the default-argument mask
                Dialogs.Companion.showMessage(activity, activity.getString(R.string.text_61b30e273fead60105540980),
                        activity.getString(R.string.text_61b30e273fead60105540986), "action_retry_add_balance", null,
                        null, 232);
                break;
            }
            // Any other status, such as LOADING, only toggles the loading indicator above.
            default:
                break;
        }
    }
}
