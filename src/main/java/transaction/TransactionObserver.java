/*
 * Routes LiveData updates into TransactionFragment's views, with the kind fixed at construction
 * deciding how data is cast and used. Page results fill the fragment's transactionAdapter and move
 * its page and lastPage counters. Errors stop the refresh spinner and open at most one retry
 * dialog at a time, kept in emptyStateHelper. Balances are saved to BalancePrefs.
 */
package transaction;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.lifecycle.Observer;

import app.dialog.ConfirmDialog;
import app.prefs.BalancePrefs;
import app.prefs.Dialogs;
import app.transaction.TransactionAdapter;
import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.TransactionsWrapper;
import com.garnevel.sms_second.number.data.api.model.UsersBalance;
import com.garnevel.sms_second.number.data.models.ActionData;
import com.garnevel.sms_second.number.databinding.FragmentTransactionsBinding;
import com.garnevel.sms_second.number.ui.transaction.TransactionFragment;

/**
 * Observer for TransactionFragment LiveData. Kind 0 handles a page of transactions, 1 an error
 * action, and any other value a balance update.
 */
public final class TransactionObserver implements Observer {
    public final int kind;
    public final TransactionFragment fragment;

    public TransactionObserver(TransactionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    @SuppressLint("NotifyDataSetChanged")
    public final void onChanged(Object data) {
        // data is cast by kind, so registering an observer with the wrong kind for a LiveData
        // throws ClassCastException on its first value.
        switch (kind) {
            case 0: {
                TransactionsWrapper response = (TransactionsWrapper) data;
                // A failed load posts null; the list stays as it is.
                if (response == null) {
                    return;
                }
                FragmentTransactionsBinding binding = fragment.binding;
                // The swipe spinner stops and the content group shows on every page that loads,
                // even an empty one.
                binding.swipeRefreshRecycle.setRefreshing(false);
                binding.groupViews.setVisibility(View.VISIBLE);
                TransactionAdapter adapter = fragment.transactionAdapter;
                // Page 1 replaces what is shown; later pages are appended.
                if (fragment.page == 1) {
                    adapter.items.clear();
                    // Clearing and notifying before appending keeps the adapter's positions valid
                    // for the range insert below.
                    adapter.notifyDataSetChanged();
                }
                int size = adapter.items.size();
                adapter.items.addAll(response.getTransactions());
                // Example: with 20 rows shown and a page of 10 arriving, rows 20 to 29 are
                // reported as inserted. On page 1, size is 0, so the range starts at 0.
                adapter.notifyItemRangeInserted(size, response.getTransactions().size());
                // lastPage is overwritten with the page count from each response.
                fragment.lastPage = response.getPages();
                // This is checked after appending, so the empty state shows only when nothing at
                // all is listed.
                if (adapter.items.isEmpty()) {
                    binding.tvEmptyList.setVisibility(View.VISIBLE);
                    binding.ivEmptyBox.setVisibility(View.VISIBLE);
                    binding.tvMakeOrder.setVisibility(View.VISIBLE);
                } else {
                    fragment.showList();
                    // Later results are appended to what is shown.
                    fragment.isRefreshing = true;
                }
                // Points at the next page to request.
                fragment.page++;
                return;
            }
            case 1: {
                ActionData actionData = (ActionData) data;
                // The spinner stops even when a dialog is already up.
                fragment.binding.swipeRefreshRecycle.setRefreshing(false);
                ConfirmDialog dialog = fragment.emptyStateHelper;
                // The check avoids stacking a second retry dialog on top of one already showing.
                if (dialog == null || !dialog.getShown()) {
                    // The new dialog replaces the stored reference, so the next error checks this
                    // one.
                    fragment.emptyStateHelper = Dialogs.DialogHelper.showRetryDialog(fragment.requireActivity(),
                            actionData.getTitle(), actionData.getMessage(),
                            fragment.getString(R.string.retry_button), "action_retry", true, null,
                            actionData.getActionMessageText());
                }
                return;
            }
            default: {
                UsersBalance balance = (UsersBalance) data;
                // A null balance is ignored, leaving the stored value unchanged.
                if (balance != null) {
                    // Only the balance amount is saved; the rest of UsersBalance is not kept here.
                    BalancePrefs.INSTANCE.saveBalance(fragment.requireContext(), balance.getBalance());
                }
            }
        }
    }
}
