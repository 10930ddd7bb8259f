/*
 * Re-runs the search filter whenever a fragment result arrives. It filters on the text currently
 * in the search box, and the result Bundle's contents are never read, so the arrival of a result
 * alone triggers filtering.
 */
package app.nav.args;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.garnevel.sms_second.number.ui.choose_service.search.SearchServiceFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTextListener implements FragmentResultListener {
    public final SearchServiceFragment fragment;

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        SearchServiceFragment searchFragment = this.fragment;
        Intrinsics.checkNotNullParameter(searchFragment, "this$0");
        Intrinsics.checkNotNullParameter(requestKey, "$noName_0");
        searchFragment.filterByQuery(searchFragment.getBinding().edtSearch.getText());
    }

    public SearchTextListener(SearchServiceFragment fragment) {
        this.fragment = fragment;
    }
}
