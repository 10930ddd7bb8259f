/*
 * Reacts to search-screen LiveData values, and the type chosen at construction decides how each
 * value is read. Type 0 pushes a list of recent searches into the fragment's adapter. Type 1
 * receives the countries for the chosen service; if the navigation-argument country is among them
 * and has numbers, it builds a PopularService, publishes and saves it, and navigates to order
 * confirmation. Type 2, and type 1 when no usable match is found, pass the fragment's
 * selectedService to onServiceSelected. Any other type shows a retry dialog built from an
 * ActionData.
 */
package app.nav.args;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import android.util.Log;

import app.listeners.RecentSearchAdapter;
import app.prefs.Dialogs;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.Country;
import com.garnevel.sms_second.number.data.api.model.PopularCountriesWrapper;
import com.garnevel.sms_second.number.data.api.model.PopularService;
import com.garnevel.sms_second.number.data.api.model.Service;
import com.garnevel.sms_second.number.data.models.ActionData;
import com.garnevel.sms_second.number.ui.choose_service.search.SearchServiceFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class SearchServiceEventObserver implements Observer {
    // Selects which observed value this instance handles.
    public final int type;
    /**
     * Shared fragment whose selectedService, adapter, view models and baseImageUrl the branches
     * read; types 1 and 2 need selectedService to be set before a value arrives.
     */
    public final SearchServiceFragment fragment;

    @Override
    public final void onChanged(Object value) {
        int ordinal = this.type;
        boolean noServiceSelected = false;
        // Type 0 is handled in the final else branch; the nested checks route 1, 2 and then every
        // other value.
        if (ordinal != 0) {
            boolean countryFound = true;
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Fragment searchFragment = this.fragment;
                    ActionData it = (ActionData) value;
                    Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                    FragmentActivity activity = searchFragment.getActivity();
                    // getActivity returns null once the fragment is detached, and then no dialog
                    // is shown.
                    if (activity != null) {
                        // The button label comes from resources, while the title, message and
                        // action text come from the observed ActionData.
                        Dialogs.DialogHelper.showRetryDialog(activity, it.getTitle(), it.getMessage(), activity.getString(R.string.retry_button), "action_retry", true, null, it.getActionMessageText());
                    }
                } else {
                    SearchServiceFragment searchFragment = this.fragment;
                    ActionData actionData = (ActionData) value;
                    Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                    Service service = searchFragment.selectedService;
                    // Throws if no service was selected before this value arrived.
                    Intrinsics.checkNotNull(service);
                    searchFragment.onServiceSelected(service);
                }
            } else {
                SearchServiceFragment searchFragment = this.fragment;
                PopularCountriesWrapper popularCountriesWrapper = (PopularCountriesWrapper) value;
                Intrinsics.checkNotNullParameter(searchFragment, "this$0");
                Log.d(SearchServiceFragment.class.getSimpleName(), "search services  countries null " + (popularCountriesWrapper.getCountries() == null));
                Intrinsics.stringPlus("countries size ", Integer.valueOf(popularCountriesWrapper.getCountries().size()));
                PopularService service2 = searchFragment.getNavArgs().getService();
                Country country = service2 == null ? null : service2.getCountry();
                Intrinsics.stringPlus("selectedCountry ", country != null ? country.getCountryId() : null);
                // countryFound starts true and is cleared only when the loop runs out without a
                // match; a match breaks out with it still true.
                Iterator<Country> it2 = popularCountriesWrapper.getCountries().iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        countryFound = false;
                        break;
                    }
                    Country next = it2.next();
                    // Matching goes through Intrinsics.areEqual, so it depends on Country.equals
                    // and not on object identity.
                    if (Intrinsics.areEqual(next, country)) {
                        Intrinsics.stringPlus("found countries ", next.getCountryName());
                        Log.d(SearchServiceFragment.class.getSimpleName(), "countryChosen null " + false);
                        StringBuilder sb = new StringBuilder();
                        sb.append("selectedService is null ");
                        if (searchFragment.selectedService == null) {
                            noServiceSelected = true;
                        }
                        sb.append(noServiceSelected);
                        Log.d(SearchServiceFragment.class.getSimpleName(), sb.toString());
                        Intrinsics.stringPlus("countryChosen ", next.getCountryName());
                        // Only a matched country that reports numbers leads to navigation; a
                        // matched country without numbers falls back to onServiceSelected.
                        if (next.getHasNumbersValue()) {
                            Service service3 = searchFragment.selectedService;
                            Intrinsics.checkNotNull(service3);
                            PopularService popularService = new PopularService(service3, next);
                            // The same PopularService instance is published on the main view
                            // model, saved as a recent search and then passed to the directions,
                            // in that order.
                            searchFragment.getMainViewModel().getPopularServiceLiveData().setValue(popularService);
                            searchFragment.saveRecentSearch(popularService);
                            String iconBaseUrl = searchFragment.baseImageUrl;
                            // Throws if baseImageUrl was never set on the fragment.
                            Intrinsics.checkNotNull(iconBaseUrl);
                            SearchToConfirmOrderDirections actionSearchServiceFragmentToConfirmOrderFragment = new SearchToConfirmOrderDirections(popularService, iconBaseUrl);
                            NavHostFragment.findNavController(searchFragment).navigate(actionSearchServiceFragmentToConfirmOrderFragment);
                        } else {
                            Service service4 = searchFragment.selectedService;
                            Intrinsics.checkNotNull(service4);
                            searchFragment.onServiceSelected(service4);
                        }
                        // Stops at the first match, so a later equal entry in the list is never
                        // looked at.
                        break;
                    }
                }
                // Example: for the list [A, B] and an argument country C, the loop runs out,
                // countryFound becomes false and the stored service goes to onServiceSelected.
                if (!countryFound) {
                    Service service5 = searchFragment.selectedService;
                    Intrinsics.checkNotNull(service5);
                    searchFragment.onServiceSelected(service5);
                }
            }
        } else {
            SearchServiceFragment searchFragment = this.fragment;
            List list = (List) value;
            Intrinsics.checkNotNullParameter(searchFragment, "this$0");
            RecentSearchAdapter recentSearchAdapter = searchFragment.recentSearchAdapter;
            if (recentSearchAdapter == null) {
                // An adapter that was never initialised fails here with the property name instead
                // of a plain NullPointerException.
                Intrinsics.throwUninitializedPropertyAccessException("recentSearchAdapter");
                throw null;
            }
            Intrinsics.checkNotNullExpressionValue(list, "it");
            // Replaces the adapter's whole list and then refreshes every row, rather than applying
            // item-level changes.
            recentSearchAdapter.setRecentSearches(list);
            recentSearchAdapter.notifyDataSetChanged();
        }
    }

    public SearchServiceEventObserver(SearchServiceFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }
}
