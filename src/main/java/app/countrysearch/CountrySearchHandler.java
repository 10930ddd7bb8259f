/*
 * Handles two callbacks for the country search screen. A fragment result re-filters the list with
 * the current search text. A click on a country hides the keyboard and shows an error if the
 * country has no numbers. Otherwise it pairs the screen's service argument with that country,
 * posts the pair to the main view model, logs the selection as coming from search, and navigates
 * with SearchToConfirmOrderAction. The fragment's binding, args and view model are read at call
 * time, not cached.
 */
package app.countrysearch;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import app.analytics.AnalyticsEvents;
import app.callbacks.ActionListener;

import app.prefs.AppUtils2;
import app.prefs.Dialogs;

import androidx.navigation.fragment.NavHostFragment;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.Country;
import com.garnevel.sms_second.number.data.api.model.PopularService;
import com.garnevel.sms_second.number.ui.choose_country.search.SearchCountriesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CountrySearchHandler implements FragmentResultListener, ActionListener {
  public final SearchCountriesFragment fragment;

  @Override
  public final void onFragmentResult(String requestKey, Bundle bundle) {
    SearchCountriesFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(requestKey, "$noName_0");
    fragment.filterCountries(fragment.getBinding().edtSearch.getText());
  }

  @Override
  public final void actionClickedWithModel(Object any) {
    SearchCountriesFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(any, "any");
    AppUtils2.hideKeyboard(fragment.requireActivity());
    Country country = (Country) any;
    // A country without numbers stops here with a dialog: no view model update, analytics event or
    // navigation happens.
    if (!country.getHasNumbersValue()) {
      Dialogs.DialogHelper.showNoNumbersError(fragment.requireActivity());
    } else {
      PopularService service = fragment.getSearchArgs().getService();
      Intrinsics.checkNotNullExpressionValue(service, "args.service");
      // The country id of this combined service is what the analytics event records below.
      PopularService service2 = new PopularService(service, country);
      // postValue hands the value to the main thread later, so observers of this live data see it
      // after this method returns.
      fragment.getMainViewModel().getPopularServiceLiveData().postValue(service2);
      AnalyticsEvents analytics = AnalyticsEvents.alternateInstance;
      Context context = fragment.requireContext();
      String countryId = service2.getCountryId();
      String source = fragment.getString(R.string.selection_source_search);
      Intrinsics.checkNotNullExpressionValue(source, "getString(R.string.selection_source_search)");
      analytics.logCountrySelected(context, countryId, source);
      String baseImageUrl = fragment.getBaseImageUrl();
      // Navigation needs a base image URL; if the fragment has none, this throws before navigate
      // is called.
      Intrinsics.checkNotNull(baseImageUrl);
      SearchToConfirmOrderAction action = new SearchToConfirmOrderAction(service2, baseImageUrl);
      NavHostFragment.findNavController(fragment).navigate(action);
    }
  }

  public CountrySearchHandler(SearchCountriesFragment fragment) {
    this.fragment = fragment;
  }
}
