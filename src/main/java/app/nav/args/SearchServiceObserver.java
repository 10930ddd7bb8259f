/*
 * Observes search-screen LiveData, and the type chosen at construction decides how each value is
 * read. Type 0 takes a services wrapper and passes its services and icon base URL to the
 * fragment's setItems. Type 1 shows or dismisses the progress dialog while countries load. Any
 * other type switches between the centre progress bar and the results list.
 */
package app.nav.args;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.Observer;

import app.base.BaseFragmentWithActivity;

import com.garnevel.sms_second.number.data.api.model.ServicesWrapper;
import com.garnevel.sms_second.number.ui.choose_service.search.SearchServiceFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchServiceObserver implements Observer {
    // Selects which observed value this instance handles.
    public final int type;
    /**
     * Fragment whose binding, dialogs and setItems each branch uses.
     */
    public final SearchServiceFragment fragment;

    @Override
    public final void onChanged(Object value) {
        int ordinal = this.type;
        if (ordinal == 0) {
            SearchServiceFragment searchFragment = this.fragment;
            ServicesWrapper servicesWrapper = (ServicesWrapper) value;
            Intrinsics.checkNotNullParameter(searchFragment, "this$0");
            StringBuilder sb = new StringBuilder();
            sb.append("search services services null ");
            boolean servicesNull = false;
            if (servicesWrapper.getServices() == null) {
                servicesNull = true;
            }
            sb.append(servicesNull);
            Log.d(SearchServiceFragment.class.getSimpleName(), sb.toString());
            Intrinsics.stringPlus("services size ", Integer.valueOf(servicesWrapper.getServices().size()));
            searchFragment.setItems(servicesWrapper.getServices(), servicesWrapper.getIconBaseUrl());
        } else if (ordinal == 1) {
            // This branch only needs the progress-dialog methods, so it uses the fragment through
            // its BaseFragmentWithActivity type.
            BaseFragmentWithActivity baseFragment = this.fragment;
            Boolean isLoading = (Boolean) value;
            Intrinsics.checkNotNullParameter(baseFragment, "this$0");
            Intrinsics.stringPlus("countries loading ", isLoading);
            // A null Boolean fails here before booleanValue is called.
            Intrinsics.checkNotNullExpressionValue(isLoading, "it");
            if (isLoading.booleanValue()) {
                baseFragment.showProgressDialog();
            } else {
                baseFragment.dismissProgressDialog();
            }
        } else {
            SearchServiceFragment searchFragment = this.fragment;
            Boolean isLoading = (Boolean) value;
            Intrinsics.checkNotNullParameter(searchFragment, "this$0");
            Intrinsics.checkNotNullExpressionValue(isLoading, "isLoading");
            if (isLoading.booleanValue()) {
                // Exactly one of the centre progress bar and the list is visible at a time.
                searchFragment.getBinding().progressBarCenter.setVisibility(View.VISIBLE);
                searchFragment.getBinding().recyclerView.setVisibility(View.GONE);
            } else {
                searchFragment.getBinding().recyclerView.setVisibility(View.VISIBLE);
                searchFragment.getBinding().progressBarCenter.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A value of i other than 0 or 1 selects the visibility branch.
     */
    public SearchServiceObserver(SearchServiceFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }
}
