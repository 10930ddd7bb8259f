/*
 * Routes each value emitted to it to one of six screen handlers, chosen by the case index given at
 * construction, after casting the stored target and the value to that case's types. Several cases
 * react to Void events and ignore the value itself. Others forward data such as a balance or
 * product details to the screen or its view model, or switch loading views. The index and target
 * type must match, or a ClassCastException is thrown when the first value arrives.
 */
package app.listeners2;

import android.view.View;

import androidx.lifecycle.Observer;

import balance.base.BaseBalanceFragment;

import wallet.BalanceItemFragment;

import app.base.BillingActivity;

import callbacks.SwipeCallback;

import com.garnevel.sms_second.number.activities.splash.SplashActivity;
import com.garnevel.sms_second.number.data.api.model.UsersBalance;
import com.garnevel.sms_second.number.databinding.FragmentTransactionsBinding;
import com.garnevel.sms_second.number.ui.balance.BalanceFragment;
import com.garnevel.sms_second.number.ui.balance.low_balance.LowBalanceFragment;
import com.garnevel.sms_second.number.ui.choose_country.PopularCountryFragment;
import com.garnevel.sms_second.number.ui.transaction.TransactionFragment;

import kotlin.jvm.internal.Intrinsics;

import app.payment.PaymentViewModel;

import java.util.Map;

public final class MultiObserver implements Observer {
    // Selects which observer body handles the value; target is the matching screen.
    public final int caseIndex;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        switch (caseIndex) {
            case 0:
                SplashActivity splashActivity = (SplashActivity) target;
                Void splashEvent = (Void) obj;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                // The flag is set before startIfReady, so that call sees the balance as loaded.
                // The splash delay callback sets its own flag and calls the same method, so either
                // signal may arrive first.
                splashActivity.isBalanceLoaded = true;
                splashActivity.startIfReady();
                return;
            case 1:
                BalanceFragment balanceFragment = (BalanceFragment) target;
                Void refreshEvent = (Void) obj;
                Intrinsics.checkNotNullParameter(balanceFragment, "this$0");
                // Only stops the swipe refresh animation, and the Void value is ignored.
                balanceFragment.getBinding().swipeRefresh.setRefreshing(false);
                return;
            case 2:
                BaseBalanceFragment balanceItemFragment = (BalanceItemFragment) target;
                Void balanceItemEvent = (Void) obj;
                Intrinsics.checkNotNullParameter(balanceItemFragment, "this$0");
                // The handler may be unset, and then the event is dropped without effect.
                SwipeCallback swipeCallback = balanceItemFragment.actionHandler;
                if (swipeCallback != null) {
                    swipeCallback.onSwipeEnabled();
                    return;
                }
                return;
            case 3:
                LowBalanceFragment lowBalanceFragment = (LowBalanceFragment) target;
                UsersBalance usersBalance = (UsersBalance) obj;
                Intrinsics.checkNotNullParameter(lowBalanceFragment, "this$0");
                // A null balance is ignored, so onBalanceLoaded only ever receives a non-null
                // value.
                if (usersBalance != null) {
                    lowBalanceFragment.onBalanceLoaded(usersBalance);
                    return;
                }
                return;
            case 4:
                BillingActivity billingActivity = (BillingActivity) target;
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(billingActivity, "this$0");
                // The map must not be null, and it is checked before its size is read.
                Intrinsics.checkNotNullParameter(map, "stringSkuDetailsMap");
                Intrinsics.stringPlus("registerSkuInApp: ", map.size());
                PaymentViewModel paymentViewModel = billingActivity.paymentViewModel;
                // The activity's payment view model must be assigned before any product details
                // are emitted, or this throws.
                Intrinsics.checkNotNull(paymentViewModel);
                paymentViewModel.updateSkuDetails(map);
                return;
            case 5:
                PopularCountryFragment popularCountryFragment = (PopularCountryFragment) target;
                Boolean isLoading = (Boolean) obj;
                Intrinsics.checkNotNullParameter(popularCountryFragment, "this$0");
                Intrinsics.stringPlus("isLoading ", isLoading);
                Intrinsics.checkNotNullExpressionValue(isLoading, "isLoading");
                // Loading hides the button, header and list and shows only the centre spinner; the
                // else path is the exact inverse.
                if (isLoading.booleanValue()) {
                    popularCountryFragment.getBinding().btnContinue.setVisibility(View.GONE);
                    popularCountryFragment.getBinding().recyclerViewHeader.setVisibility(View.GONE);
                    popularCountryFragment.getBinding().recyclerViewList.setVisibility(View.GONE);
                    popularCountryFragment.getBinding().progressBarCenter.setVisibility(View.VISIBLE);
                    return;
                }
                popularCountryFragment.getBinding().btnContinue.setVisibility(View.VISIBLE);
                popularCountryFragment.getBinding().recyclerViewHeader.setVisibility(View.VISIBLE);
                popularCountryFragment.getBinding().recyclerViewList.setVisibility(View.VISIBLE);
                popularCountryFragment.getBinding().progressBarCenter.setVisibility(View.GONE);
                return;
            default:
                TransactionFragment transactionFragment = (TransactionFragment) target;
                Boolean loading = (Boolean) obj;
                Intrinsics.checkNotNullParameter(transactionFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(loading, "it");
                // The loading flag is stored before the binding is checked, so it stays set even
                // if the missing binding throws.
                transactionFragment.isLoading = loading;
                // The progress group is hidden when a refresh is running or no page is loading; it
                // shows only while a page loads outside a refresh.
                if (transactionFragment.isRefreshing || !loading.booleanValue()) {
                    FragmentTransactionsBinding fragmentTransactionsBinding = transactionFragment.binding;
                    if (fragmentTransactionsBinding != null) {
                        fragmentTransactionsBinding.groupProgressBar.setVisibility(View.GONE);
                        return;
                    } else {
                        // Throws if the observer fires before the binding is assigned.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                FragmentTransactionsBinding transactionsBinding = transactionFragment.binding;
                if (transactionsBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else if (!transactionsBinding.swipeRefreshRecycle.isRefreshing()) {
                    transactionFragment.showLoading();
                    return;
                } else {
                    transactionsBinding.groupProgressBar.setVisibility(View.GONE);
                    return;
                }
        }
    }

    public MultiObserver(Object obj, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = obj;
    }
}
