/*
 * Handles three LiveData streams for HistoryFragment, chosen by type: 0 for a page of activation
 * history, 1 for an error described by ActionData, and any other value for the user's balance. A
 * history page stops the refresh spinner and advances the page counter. On the first page after a
 * reset it either shows the empty state or clears both adapters. It then splits the page into
 * active and expired activations and appends each group to its adapter. An error shows a retry
 * dialog unless one is already on screen, and a non-null balance is saved to preferences.
 */
package app.history;

import android.view.View;

import androidx.lifecycle.Observer;

import app.base.FragmentBase;
import app.dialog.ConfirmDialog;
import app.prefs.BalancePrefs;
import app.prefs.Dialogs;
import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.ActivationData;
import com.garnevel.sms_second.number.data.api.model.ActivationHistoryWrapper;
import com.garnevel.sms_second.number.data.api.model.UsersBalance;
import com.garnevel.sms_second.number.data.models.ActionData;
import com.garnevel.sms_second.number.databinding.FragmentHistoryBinding;
import com.garnevel.sms_second.number.ui.history.HistoryFragment;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class HistoryFragmentObserver implements Observer {
    public final int type;
    public final HistoryFragment fragment;

    @Override
    public final void onChanged(Object data) {
        switch (type) {
            case 0:
                HistoryFragment historyFragment = fragment;
                ActivationHistoryWrapper response = (ActivationHistoryWrapper)data;
                FragmentHistoryBinding fragmentHistoryBinding = historyFragment.binding;
                fragmentHistoryBinding.swipeRefreshRecycle.setRefreshing(false);
                // currentPage counts the next page to request: a refresh sets it to 1 and each
                // response adds one, so it is 2 after the first page; lastPage records the total
                // reported by the response.
                historyFragment.currentPage++;
                historyFragment.lastPage = response.getPages();
                fragmentHistoryBinding = historyFragment.binding;
                fragmentHistoryBinding.groupViews.setVisibility(View.VISIBLE);
                // isLoadingMore is false only for the first response after a refresh. That
                // response replaces the old rows, and setting the flag to true at the end of the
                // branch makes later pages append.
                if (!historyFragment.isLoadingMore) {
                    Collection activations = response.getActivations();
                    // An empty first page shows the three empty-state views and leaves
                    // isLoadingMore false, so the next response is treated as a first page again.
                    if (activations == null || activations.isEmpty()) {
                        fragmentHistoryBinding = historyFragment.binding;
                        fragmentHistoryBinding.tvEmptyList.setVisibility(View.VISIBLE);
                        fragmentHistoryBinding = historyFragment.binding;
                        fragmentHistoryBinding.ivEmptyBox.setVisibility(View.VISIBLE);
                        fragmentHistoryBinding = historyFragment.binding;
                        fragmentHistoryBinding.tvMakeOrder.setVisibility(View.VISIBLE);
                    } else {
                        fragmentHistoryBinding = historyFragment.binding;
                        fragmentHistoryBinding.tvEmptyList.setVisibility(View.GONE);
                        fragmentHistoryBinding = historyFragment.binding;
                        fragmentHistoryBinding.ivEmptyBox.setVisibility(View.GONE);
                        fragmentHistoryBinding = historyFragment.binding;
                        fragmentHistoryBinding.tvMakeOrder.setVisibility(View.GONE);
                        ActiveHistoryAdapter activeHistoryAdapter = historyFragment.getActiveHistoryAdapter();
                        // Both lists are cleared and notified before the new rows are appended
                        // below, so the inserted ranges start at 0.
                        activeHistoryAdapter.items.clear();
                        activeHistoryAdapter.notifyDataSetChanged();
                        ExpiredHistoryAdapter expiredHistoryAdapter = historyFragment.getExpiredHistoryAdapter();
                        expiredHistoryAdapter.items.clear();
                        expiredHistoryAdapter.notifyDataSetChanged();
                        historyFragment.scheduleRefresh();
                        historyFragment.isLoadingMore = true;
                    }
                }

                // Split the page into active and expired activations
                Iterable activationItems = response.getActivations();
                List active = new ArrayList();
                final List expired = new ArrayList();
                for (Object element : activationItems) {
                    // Each activation goes to exactly one list, active when not expired and
                    // expired otherwise, and keeps its order from the page.
                    if (!((ActivationData) element).isExpired()) {
                        active.add(element);
                        continue;
                    }
                    expired.add(element);
                }

                Intrinsics.stringPlus("active size ", active.size());
                Intrinsics.stringPlus("expired size ", expired.size());
                ActiveHistoryAdapter activeHistoryAdapter = historyFragment.getActiveHistoryAdapter();
                if (!active.isEmpty()) {
                    // The old size is read before addAll, so the reported range starts where the
                    // new rows land: with 10 rows held and 5 new active ones, positions 10 to 14
                    // are inserted.
                    int size = activeHistoryAdapter.items.size();
                    activeHistoryAdapter.items.addAll(active);
                    activeHistoryAdapter.notifyItemRangeInserted(size, active.size());
                    active.size();
                }

                ExpiredHistoryAdapter expiredHistoryAdapter = historyFragment.getExpiredHistoryAdapter();
                // Skipped when there is nothing to add, so an empty range is never notified.
                if (!expired.isEmpty()) {
                    int size = expiredHistoryAdapter.items.size();
                    expiredHistoryAdapter.items.addAll(expired);
                    expiredHistoryAdapter.notifyItemRangeInserted(size, expired.size());
                }

                Intrinsics.stringPlus("active adapter items count ", historyFragment.getActiveHistoryAdapter().getItemCount());
                Intrinsics.stringPlus("expired adapter items count ", historyFragment.getExpiredHistoryAdapter().getItemCount());
                // Runs after both adapters hold the new rows, so header visibility is based on the
                // final counts.
                historyFragment.updateHeaderVisibility();
                return;
            case 1:
                historyFragment = fragment;
                ActionData actionData = (ActionData) data;
                FragmentHistoryBinding fragmentHistoryBinding1 = historyFragment.binding;
                // The spinner is stopped on the error path as well, so a failed load does not
                // leave it running.
                fragmentHistoryBinding1.swipeRefreshRecycle.setRefreshing(false);
                ConfirmDialog confirmDialog = historyFragment.pendingRequest;
                // A new dialog is shown only when none is stored or the stored one is not showing,
                // so repeated errors do not stack dialogs; the new dialog replaces pendingRequest.
                if (confirmDialog == null || !confirmDialog.getShown()) {
                    historyFragment.pendingRequest = Dialogs.DialogHelper.showRetryDialog(historyFragment.requireActivity(),
                            actionData.getTitle(), actionData.getMessage(),
                            historyFragment.getString(R.string.retry_button), "action_retry", true, null,
                            actionData.getActionMessageText());
                }
                return;
            default:
                FragmentBase baseFragment = fragment;
                UsersBalance balance = (UsersBalance)data;
                // A null balance is ignored, and the stored value is left as it was.
                if (balance != null) {
                    balance.getBalance().floatValue();
                        Intrinsics.stringPlus("user balance ", balance.getBalance());
                    // Saves the balance through the shared BalancePrefs object using the
                    // fragment's context; requireContext throws if the fragment is not attached.
                    BalancePrefs.INSTANCE.saveBalance(baseFragment.requireContext(), balance.getBalance());
                }
        }
    }

    public HistoryFragmentObserver(HistoryFragment fragment, int i) {
        super();
        this.type = i;
        this.fragment = fragment;
    }
}
