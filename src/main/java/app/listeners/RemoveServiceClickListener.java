/*
 * Removes one recent-search entry when its delete control is tapped. If the adapter has a remove
 * listener, its fragment's search view model is asked to delete the entry. Then the entry is
 * dropped from the adapter's list and one row is reported removed at the position captured when
 * the listener was built.
 */
package app.listeners;

import android.view.View;

import com.garnevel.sms_second.number.data.db.RecentSearchTable;
import com.garnevel.sms_second.number.ui.choose_service.search.SearchServiceFragment;

import app.nav.args.SearchServicesViewModel;
import app.nav.args.SearchTextListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class RemoveServiceClickListener implements View.OnClickListener {

    public final RecentSearchAdapter owner;
    public final RecentSearchTable service;
    public final int position;

    public RemoveServiceClickListener(RecentSearchAdapter owner, RecentSearchTable service, int position) {
        this.owner = owner;
        this.service = service;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecentSearchTable recentSearchTable = this.service;
        int i = this.position;
        RecentSearchAdapter searchServiceAdapter = this.owner;
        Intrinsics.checkNotNullParameter(searchServiceAdapter, "this$0");
        Intrinsics.checkNotNullParameter(recentSearchTable, "$service");
        SearchTextListener searchListener = searchServiceAdapter.getRemoveListener();
        // With no remove listener set, only the adapter's list and rows change; the view model is
        // not told.
        if (searchListener != null) {
            SearchServiceFragment searchServiceFragment = searchListener.fragment;
            Intrinsics.checkNotNullParameter(searchServiceFragment, "this$0");
            Intrinsics.stringPlus("remove ", recentSearchTable.getName());
            SearchServicesViewModel serviceViewModel = searchServiceFragment.getSearchViewModel();
            serviceViewModel.removeSearch(recentSearchTable);
        }
        // The entry leaves the adapter's list at once, so the count matches the removal notified.
        List<RecentSearchTable> recentSearches = new ArrayList<>(searchServiceAdapter.getRecentSearches());
        // The entry is removed from a fresh copy, so the list the getter returned is not changed
        // in place; the setter installs the copy.
        recentSearches.remove(recentSearchTable);
        searchServiceAdapter.setRecentSearches(recentSearches);
        // The captured position is used as given. Removing row 2 of 5, for example, notifies one
        // item removed at index 2.
        searchServiceAdapter.notifyItemRangeRemoved(i, 1);
    }
}
