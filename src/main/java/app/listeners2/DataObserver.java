/*
 * Routes each value emitted to it to one of five screen handlers, chosen by the case index given
 * at construction. Each handler casts the stored target and the value to the types it expects, so
 * the caller must pair the index with the right screen type, or the first value throws
 * ClassCastException. The handlers cover ending the splash screen on a balance error, loading
 * stored product details on the balance screens, choosing a purchase path from user data, updating
 * an order price, and toggling the history progress indicator.
 */
package app.listeners2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import balance.base.BaseBalanceFragment;
import balance.base.BaseMainBalanceFragment;

import com.android.billingclient.api.SkuDetails;
import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.activities.splash.SplashActivity;
import com.garnevel.sms_second.number.data.api.model.PopularService;
import com.garnevel.sms_second.number.data.api.model.UserData;
import com.garnevel.sms_second.number.databinding.FragmentHistoryBinding;
import com.garnevel.sms_second.number.ui.balance.low_balance.LowBalanceFragment;
import com.garnevel.sms_second.number.ui.confirm_order.ConfirmOrderFragment;
import com.garnevel.sms_second.number.ui.history.HistoryFragment;

import app.dialog.ConfirmDialog;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.json.JSONException;

import app.payment.PaymentViewModel;

import app.prefs.Dialogs;
import app.prefs.PrefsHelper;
import app.prefs.SpannableHelper;

import java.util.HashMap;
import java.util.Map;

public final class DataObserver implements Observer {
    // Selects which observer body handles the value; target is the matching screen.
    public final int caseIndex;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        switch (caseIndex) {
            case 0:
                Activity splashActivity = (SplashActivity) target;
                String errorMessage = (String) obj;
                // Throws at once if the observer was built with a null target, before the activity
                // is used.
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                Intrinsics.stringPlus("error getBalance ", errorMessage);
                // The error text is only concatenated, and the result is not kept, so any balance
                // error closes the splash activity whatever its message.
                splashActivity.finish();
                return;
            case 1:
                BaseBalanceFragment baseBalanceFragment = (BaseBalanceFragment) target;
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(baseBalanceFragment, "this$0");
                // The progress dialog is dismissed first, so it is hidden on every path below,
                // including when the error dialog appears.
                baseBalanceFragment.dismissProgressDialog();
                Intrinsics.stringPlus("skusWithSkuDetailsInApp ", map);
                // A null map throws here, before it reaches the view model or the stored product
                // JSON is read.
                Intrinsics.checkNotNullExpressionValue(map, "skuDetailsMap");
                baseBalanceFragment.getBalanceViewModel().updateSkuDetails(map);
                // Each of the four stored JSON strings is parsed into a SkuDetails on its own: a
                // missing key or a JSONException leaves that field null and only prints the stack
                // trace.
                String oneDollarJson = PrefsHelper.getString(baseBalanceFragment.getContext(), "one_dollar_purchase");
                SkuDetails oneDollarDetails = null;
                if (oneDollarJson != null) {
                    try {
                        oneDollarDetails = new SkuDetails(oneDollarJson);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // The four results go to four fields: one dollar to cachedSkuDetails, five to
                // skuDetails, twenty-five to purchasedSkuDetails and fifty to pendingSkuDetails.
                baseBalanceFragment.cachedSkuDetails = oneDollarDetails;
                String fiveDollarJson = PrefsHelper.getString(baseBalanceFragment.getContext(), "five_dollar_purchase");
                SkuDetails fiveDollarDetails = null;
                if (fiveDollarJson != null) {
                    try {
                        fiveDollarDetails = new SkuDetails(fiveDollarJson);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                baseBalanceFragment.skuDetails = fiveDollarDetails;
                String twentyFiveDollarJson = PrefsHelper.getString(baseBalanceFragment.getContext(), "twenty_five_dollar_purchase");
                SkuDetails twentyFiveDollarDetails = null;
                if (twentyFiveDollarJson != null) {
                    try {
                        twentyFiveDollarDetails = new SkuDetails(twentyFiveDollarJson);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                baseBalanceFragment.purchasedSkuDetails = twentyFiveDollarDetails;
                String fiftyDollarJson = PrefsHelper.getString(baseBalanceFragment.getContext(), "fifty_dollar_purchase");
                SkuDetails fiftyDollarDetails = null;
                if (fiftyDollarJson != null) {
                    try {
                        fiftyDollarDetails = new SkuDetails(fiftyDollarJson);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                baseBalanceFragment.pendingSkuDetails = fiftyDollarDetails;
                // The error dialog appears only when all four parsed to null. For example, if only
                // the five dollar JSON parses, skuDetails is set and no dialog is shown. The last
                // check uses the local, which holds the same value as pendingSkuDetails.
                if (baseBalanceFragment.cachedSkuDetails == null && baseBalanceFragment.skuDetails == null && baseBalanceFragment.purchasedSkuDetails == null && fiftyDollarDetails == null) {
                    // Arguments are the OK button text, a null second value, the title and the
                    // message, all from string resources except the null.
                    ConfirmDialog dialog = ConfirmDialog.Companion.newInstance(baseBalanceFragment.getString(R.string.error_google_play_ok), null, baseBalanceFragment.getString(R.string.error_google_play_title), baseBalanceFragment.getString(R.string.error_google_play_message));
                    // OK is tied to the retry action and cancel to the support action, so
                    // dismissing with cancel leads to support, not to a plain close.
                    dialog.setOkAction("action_retry");
                    dialog.setCancelAction("action_support");
                    dialog.setCancelable(true);
                    // requireActivity throws if the fragment is no longer attached when the value
                    // arrives.
                    FragmentManager fragmentManager = baseBalanceFragment.requireActivity().getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "requireActivity().supportFragmentManager");
                    dialog.show(fragmentManager, ConfirmDialog.class.getSimpleName());
                }
                // Runs whether or not the error dialog was shown.
                baseBalanceFragment.onAccountVerified();
                return;
            case 2:
                BaseMainBalanceFragment lowBalanceFragment = (BaseMainBalanceFragment) target;
                UserData userData = (UserData) obj;
                Intrinsics.checkNotNullParameter(lowBalanceFragment, "this$0");
                Intrinsics.stringPlus("onHold ", userData.getOnHold());
                Boolean onHold = userData.getOnHold();
                // A null onHold throws here, so user data must always carry the flag.
                Intrinsics.checkNotNullExpressionValue(onHold, "it.onHold");
                // An account on hold only gets the support dialog and starts no purchase or
                // navigation.
                if (onHold.booleanValue()) {
                    Dialogs.DialogHelper.showSupportDialog(lowBalanceFragment.requireActivity());
                    return;
                } else if (lowBalanceFragment.getSkuDetails() != null) {
                    PaymentViewModel paymentViewModel = lowBalanceFragment.getBalanceViewModel();
                    lowBalanceFragment.getContext();
                    SkuDetails purchaseDetails = lowBalanceFragment.getSkuDetails();
                    // The getter is read a second time here, and this throws if it now returns
                    // null.
                    Intrinsics.checkNotNull(purchaseDetails);
                    paymentViewModel.startPurchase(purchaseDetails);
                    return;
                } else if (lowBalanceFragment instanceof LowBalanceFragment) {
                    // Only the low balance screen offers the web payment; the balance screen stays.
                    NavController navController = NavHostFragment.findNavController(lowBalanceFragment);
                    HashMap hashMap = new HashMap();
                    // The price comes from the service in the low balance screen's navigation
                    // arguments and is passed to the web view destination under "price".
                    hashMap.put("price", Float.valueOf(((LowBalanceFragment) lowBalanceFragment).getArgs().getService().getPrice()));
                    Bundle bundle = new Bundle();
                    if (hashMap.containsKey("price")) {
                        bundle.putFloat("price", ((Float) hashMap.get("price")).floatValue());
                    } else {
                        bundle.putFloat("price", 0.0f);
                    }
                    // Navigates with no navigation options.
                    navController.navigate(R.id.navigate_to_webView, bundle, null);
                    return;
                }
                // A screen that is not on hold, has no product chosen and is not the low balance
                // screen ignores the value.
                return;
            case 3:
                ConfirmOrderFragment confirmOrderFragment = (ConfirmOrderFragment) target;
                Float newPrice = (Float) obj;
                Intrinsics.checkNotNullParameter(confirmOrderFragment, "this$0");
                Intrinsics.stringPlus("new price ", newPrice);
                // The service object from the arguments is changed in place, so later reads of the
                // arguments see the new price.
                PopularService service = confirmOrderFragment.getArgs().getService();
                Intrinsics.checkNotNullExpressionValue(newPrice, "it");
                service.setPrice(newPrice.floatValue());
                // The price is read back from the arguments after the update and formatted with
                // the dollar_price string. For example, 2.5f becomes "2.5" through String.valueOf.
                confirmOrderFragment.getBinding().tvPrice.setText(SpannableHelper.formatString(confirmOrderFragment.requireContext(), R.string.dollar_price, String.valueOf(confirmOrderFragment.getArgs().getService().getPrice())));
                return;
            default:
                HistoryFragment historyFragment = (HistoryFragment) target;
                Boolean loading = (Boolean) obj;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(loading, "it");
                // The flag is stored before any view work, so it is set even when the binding
                // check below throws.
                historyFragment.isLoading = loading;
                // The progress group is hidden when more items are loading or loading has stopped.
                // For example, isLoadingMore true with a true value still hides it.
                if (historyFragment.isLoadingMore || !loading.booleanValue()) {
                    FragmentHistoryBinding fragmentHistoryBinding = historyFragment.binding;
                    if (fragmentHistoryBinding != null) {
                        fragmentHistoryBinding.groupProgressBar.setVisibility(View.GONE);
                        return;
                    } else {
                        // A binding that was never set throws an uninitialized property exception,
                        // so the observer must not fire before the view is bound.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                FragmentHistoryBinding historyBinding = historyFragment.binding;
                if (historyBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (!historyBinding.swipeRefreshRecycle.isRefreshing()) {
                    historyFragment.showLoading();
                    return;
                } else {
                    historyBinding.groupProgressBar.setVisibility(View.GONE);
                    return;
                }
        }
    }

    public DataObserver(Object obj, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = obj;
    }
}
