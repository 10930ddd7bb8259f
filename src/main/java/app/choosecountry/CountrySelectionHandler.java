/*
 * Reacts to events on the popular-country screen on behalf of one PopularCountryFragment. A
 * fragment result reloads the popular countries for the current service. A country change
 * publishes the service paired with that country and toggles the continue button. A dismissal ends
 * the tooltip state.
 */
package app.choosecountry;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentResultListener;

import com.garnevel.sms_second.number.data.api.model.Country;
import com.garnevel.sms_second.number.data.api.model.PopularService;
import com.garnevel.sms_second.number.ui.choose_country.PopularCountryFragment;

import kotlin.jvm.internal.Intrinsics;

import app.listeners.HeaderAdapter;
import app.prefs.AppUtils2;
import app.prefs.PrefsHelper;

import app.callbacks.DismissListener;

public final class CountrySelectionHandler implements FragmentResultListener, DismissListener {
    public final PopularCountryFragment fragment;

    public CountrySelectionHandler(PopularCountryFragment popularCountryFragment) {
        this.fragment = popularCountryFragment;
    }

    @Override // androidx.fragment.app.FragmentResultListener
    public void onFragmentResult(String str, Bundle bundle) {
        PopularCountryFragment popularCountryFragment = this.fragment;
        Intrinsics.checkNotNullParameter(popularCountryFragment, "this$0");
        Intrinsics.checkNotNullParameter(str, "$noName_0");
        // The request key and bundle are not read; any result triggers a reload by the service id
        // taken from the navigation arguments.
        popularCountryFragment.getPopularCountryViewModel().getPopularCountries(popularCountryFragment.getArgs().getService().getServiceId());
    }

    @Override // app.callbacks.DismissListener
    public void onDismiss() {
        // Leaves tooltip mode, then hides the three dim overlays. It also records the tooltip as
        // shown so onCountriesLoaded will not schedule it again.
        final PopularCountryFragment popularCountryFragment = this.fragment;
        Intrinsics.checkNotNullParameter(popularCountryFragment, "this$0");
        HeaderAdapter headerAdapter = popularCountryFragment.getHeaderAdapter();
        // Item 0 is redrawn so the header picks up the collapsed search state.
        headerAdapter.setSearchExpanded(false);
        headerAdapter.notifyItemChanged(0);
        popularCountryFragment.getBinding().dimHeader.setVisibility(View.GONE);
        popularCountryFragment.getBinding().dimContinue.setVisibility(View.GONE);
        popularCountryFragment.getBinding().dimList.setVisibility(View.GONE);
        PrefsHelper.setBoolean(popularCountryFragment.requireContext(), "tooltip_shown_country", true);
        // When AppUtils2.isPasswordAccountOnly returns true, the dismissal also sets the review
        // prompt LiveData to true.
        if (AppUtils2.isPasswordAccountOnly()) {
            popularCountryFragment.getMainViewModel().getReviewPromptLiveData().setValue(Boolean.TRUE);
        }
    }

    public void onCountryChanged(Object obj) {
        PopularCountryFragment popularCountryFragment = this.fragment;
        Intrinsics.checkNotNullParameter(popularCountryFragment, "this$0");
        // Only a Country updates the shared service LiveData, as a new PopularService built from
        // the argument service and that country; other values leave the LiveData unchanged.
        if (obj instanceof Country) {
            PopularService popularService = new PopularService(popularCountryFragment.getArgs().getService(), (Country) obj);
            popularCountryFragment.getMainViewModel().getPopularServiceLiveData().setValue(popularService);
        }
        // The button follows nullness alone, so any non-null value, Country or not, enables it and
        // null disables it.
        popularCountryFragment.setContinueButtonEnabled(obj != null);
    }
}
