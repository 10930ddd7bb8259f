/*
 * Turns three kinds of HistoryFragment callback into calls on the fragment: swipe-to-refresh, a
 * fragment result and an item action. A refresh resets paging before reloading, so the next
 * history response replaces the lists instead of extending them. A fragment result reloads without
 * touching the paging fields. An item action opens the details for the data it carries.
 */
package app.history;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.ActionListener;
import com.garnevel.sms_second.number.ui.history.HistoryFragment;

/**
 * One class serves as refresh, fragment-result and action listener for HistoryFragment. The type
 * field selects behaviour only in actionClickedWithModel.
 */
public final class HistoryFragmentListener implements FragmentResultListener, SwipeRefreshLayout.OnRefreshListener, ActionListener {
    /**
     * Set by the constructor. In actionClickedWithModel both case 2 and the default call
     * openDetails with the same argument, so any value leads to the same call.
     */
    public final int type;
    public final HistoryFragment fragment;

    @Override
    public final void onRefresh() {
        HistoryFragment historyFragment = fragment;
        // The fields are reset before loadHistory. When the response arrives, the observer then
        // sees isLoadingMore false, clears both adapters and shows the first page instead of
        // appending to the old rows.
        historyFragment.isLoadingMore = false;
        historyFragment.currentPage = 1;
        historyFragment.loadHistory();
    }

    @Override
    public final void onFragmentResult(@NonNull String name, @NonNull Bundle arg) {
        HistoryFragment historyFragment = fragment;
        // currentPage and isLoadingMore stay as they are, so the response is handled with the
        // current paging state.
        historyFragment.loadHistory();
    }

    @Override
    public final void actionClickedWithModel(Object data) {
        switch (type) {
            case 2:
                HistoryFragment historyFragment = fragment;
                historyFragment.openDetails(data);
                return;
            default:
                historyFragment = fragment;
                historyFragment.openDetails(data);
                return;
        }
    }

    public HistoryFragmentListener(HistoryFragment fragment, int i) {
        super();
        this.type = i;
        this.fragment = fragment;
    }
}
