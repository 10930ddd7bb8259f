/*
 * Handles a tap on an item in the search screen's lists, and the type given at construction
 * decides how the tapped object is read. Type 0 treats it as a recent search and copies its name
 * into the search box. Any other type treats it as a Service and stores it on the fragment. It
 * then shows a no-numbers error, or asks the secondary view model for that service's countries
 * when the navigation arguments carry a country, or else hands the service straight to the
 * fragment's onServiceSelected.
 */
package app.nav.args;

import app.callbacks.ActionListener;
import app.countrysearch.SearchCountriesViewModel;
import app.prefs.AppUtils2;
import app.prefs.Dialogs;

import com.garnevel.sms_second.number.data.api.model.Country;
import com.garnevel.sms_second.number.data.api.model.PopularService;
import com.garnevel.sms_second.number.data.api.model.Service;
import com.garnevel.sms_second.number.data.db.RecentSearchTable;
import com.garnevel.sms_second.number.ui.choose_service.search.SearchServiceFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchSelectionCallback implements ActionListener {
    // Selects which kind of selected item this instance handles.
    public final int type;
    /**
     * Fragment whose views, view models and selectedService field this callback reads and writes;
     * it is only checked for null once a click arrives.
     */
    public final SearchServiceFragment fragment;

    @Override
    public final void actionClickedWithModel(Object selected) {
        int ordinal = this.type;
        Country country = null;
        if (ordinal == 0) {
            SearchServiceFragment searchServiceFragment = this.fragment;
            Intrinsics.checkNotNullParameter(searchServiceFragment, "this$0");
            Intrinsics.checkNotNullParameter(selected, "any");
            AppUtils2.hideKeyboard(searchServiceFragment.requireActivity());
            searchServiceFragment.getBinding().edtSearch.setText(((RecentSearchTable) selected).getName());
            // Puts the caret after the filled-in text: for a name of 8 characters the selection
            // lands at index 8.
            searchServiceFragment.getBinding().edtSearch.setSelection(searchServiceFragment.getBinding().edtSearch.length());
        } else {
            SearchServiceFragment searchServiceFragment2 = this.fragment;
            Intrinsics.checkNotNullParameter(searchServiceFragment2, "this$0");
            Intrinsics.checkNotNullParameter(selected, "any");
            AppUtils2.hideKeyboard(searchServiceFragment2.requireActivity());
            // Kept on the fragment rather than in a local so the countries observer in
            // SearchServiceEventObserver can read the same service when its result arrives later.
            searchServiceFragment2.selectedService = (Service) selected;
            Intrinsics.stringPlus("selected service ", ((Service) selected).getServiceName());
            Service service = searchServiceFragment2.selectedService;
            Intrinsics.checkNotNull(service);
            // A service without numbers ends the handling here, but selectedService stays set to
            // it.
            if (!service.getHasNumbers()) {
                Dialogs.DialogHelper.showNoNumbersError(searchServiceFragment2.requireActivity());
                return;
            }
            // The navigation argument may be absent, and then country stays null and the direct
            // onServiceSelected path at the end is taken.
            PopularService service2 = searchServiceFragment2.getNavArgs().getService();
            if (service2 != null) {
                country = service2.getCountry();
            }
            Intrinsics.stringPlus("selected country ", country != null ? country.getCountryName() : null);
            if (country != null) {
                SearchCountriesViewModel secondaryViewModel = searchServiceFragment2.getSecondaryViewModel();
                Service service3 = searchServiceFragment2.selectedService;
                Intrinsics.checkNotNull(service3);
                // The result comes back through LiveData, where SearchServiceEventObserver type 1
                // matches it against the same navigation-argument country.
                secondaryViewModel.getCountriesForService(service3.getServiceId());
                return;
            }
            Service service4 = searchServiceFragment2.selectedService;
            Intrinsics.checkNotNull(service4);
            searchServiceFragment2.onServiceSelected(service4);
        }
    }

    /**
     * Any value other than 0 for i selects the service branch.
     */
    public SearchSelectionCallback(SearchServiceFragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }
}
