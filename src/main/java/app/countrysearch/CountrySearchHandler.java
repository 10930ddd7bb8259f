package app.countrysearch;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import app.analytics.AnalyticsEvents;
import app.listener.ActionListener;

import app.prefs.AppUtils2;
import app.prefs.Dialogs;

import app.analytics.w1_2;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.Country;
import com.garnevel.sms_second.number.data.api.model.PopularService;
import com.garnevel.sms_second.number.ui.choose_country.search.SearchCountriesFragment;

import ie.h_2;

/**
 * Serves as both the fragment-result listener and the country-click listener for one search
 * fragment, forwarding each event to it.
 */
public final class CountrySearchHandler implements FragmentResultListener, ActionListener {
  public final SearchCountriesFragment fragment;

  @Override
  public final void onFragmentResult(String requestKey, Bundle bundle) {
    SearchCountriesFragment fragment = this.fragment;
    int flag = SearchCountriesFragment.DEFAULT_FLAG;
    h_2.k(fragment, "this$0");
    h_2.k(requestKey, "$noName_0");
    // A fragment result of any key reruns the filter with the current search text, so the list
    // matches the query again.
    fragment.filterCountries(fragment.getBinding().edtSearch.getText());
  }

  @Override
  public final void onCountryClick(Object any) {
    SearchCountriesFragment fragment = this.fragment;
    int flag = SearchCountriesFragment.DEFAULT_FLAG;
    h_2.k(fragment, "this$0");
    h_2.k(any, "any");
    // The keyboard is hidden before either branch, so it closes whether or not the country can be
    // ordered.
    AppUtils2.hideKeyboard(fragment.e0());
    Country country = (Country) any;
    // Countries without numbers stop here with an error dialog; no service is selected and no
    // navigation happens.
    if (!country.getHasNumbersValue()) {
      Dialogs.DialogHelper.showNoNumbersError(fragment.e0());
    } else {
      PopularService service = fragment.getSearchArgs().getService();
      h_2.j(service, "args.service");
      PopularService service2 = new PopularService(service, country);
      // The selected service is published before navigating, so the confirm screen sees the new
      // country.
      fragment.getMainViewModel().selectedService.m(service2);
      AnalyticsEvents analytics = AnalyticsEvents.alternateInstance;
      Context context = fragment.g0();
      String countryId = service2.getCountryId();
      String source = fragment.getString(R.string.selection_source_search);
      h_2.j(source, "getString(R.string.selection_source_search)");
      analytics.logCountrySelected(context, countryId, source);
      String baseImageUrl = fragment.baseImageUrl;
      // The base image URL must be set by this point, since the action below carries it forward.
      h_2.i(baseImageUrl);
      SearchToConfirmOrderAction action = new SearchToConfirmOrderAction(service2, baseImageUrl);
      w1_2.d(fragment).p(action);
    }
  }

  public CountrySearchHandler(SearchCountriesFragment fragment) {
    this.fragment = fragment;
  }
}
