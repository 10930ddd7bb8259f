package app.listeners;

import ah.s_2;

import android.view.View;

import com.garnevel.sms_second.number.data.db.RecentSearchTable;
import com.garnevel.sms_second.number.ui.choose_service.search.SearchServiceFragment;

import lg.e0_2;

import m8.v0_2;

import app.nav.args.RemoveSearchContinuation;
import app.nav.args.SearchServicesViewModel;
import app.nav.args.SearchTextListener;

/**
 * Removes a recent search: the stored entry is deleted asynchronously through the view model, and
 * the row is removed from the adapter at once.
 */
public final class RemoveServiceClickListener implements View.OnClickListener {

    public final SearchServiceAdapter owner;
    public final RecentSearchTable service;
    public final int position;

    public RemoveServiceClickListener(SearchServiceAdapter owner, RecentSearchTable service, int position) {
        this.owner = owner;
        this.service = service;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RecentSearchTable recentSearchTable = this.service;
        int i = this.position;
        SearchServiceAdapter searchServiceAdapter = this.owner;
        ie.h_2.k(searchServiceAdapter, "this$0");
        ie.h_2.k(recentSearchTable, "$service");
        SearchTextListener searchListener = searchServiceAdapter.searchListener;
        // Without a search listener the stored entry stays, yet the row is still removed from the
        // list.
        if (searchListener != null) {
            SearchServiceFragment searchServiceFragment = searchListener.fragment;
            SearchServiceFragment.Companion companion = SearchServiceFragment.companion;
            ie.h_2.k(searchServiceFragment, "this$0");
            ie.h_2.x("remove ", recentSearchTable.getName());
            SearchServicesViewModel serviceViewModel = searchServiceFragment.getSearchViewModel();
            s_2.L(v0_2.p(serviceViewModel), e0_2.a, new RemoveSearchContinuation(serviceViewModel, recentSearchTable, null), 2);
        }
        // Notifies removal of one item at the position captured at bind time, which can point at
        // the wrong row if earlier rows changed without rebinding.
        searchServiceAdapter.a.e(i, 1);
    }
}
