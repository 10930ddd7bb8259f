/*
 * Keeps single selection in a list of countries or of services when a row's button is checked or
 * unchecked. On a check, the item that was selected before is cleared and its row is redrawn, and
 * then the adapter records the new item. On an uncheck, the adapter's selection is cleared. The
 * item's own selected flag is then set to match the button. The adapter's current selection is
 * sent to its listener, so the listener gets null after an uncheck.
 */
package app.listeners;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.garnevel.sms_second.number.data.api.model.Country;
import com.garnevel.sms_second.number.data.api.model.PopularService;

import app.choosecountry.CountrySelectionHandler;
import app.popular.ServiceSelectionCallback;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Picks the branch and how the other fields are cast. 0 expects a CountryAdapter, its
     * CountryViewHolder and a Country; any other value expects the ServiceAdapter types and a
     * PopularService.
     */
    public final int variant;
    public final RecyclerView.ViewHolder holder;
    public final Object payload;
    public final RecyclerView.Adapter owner;

    public CheckedChangeListener(RecyclerView.ViewHolder holder, Object payload, RecyclerView.Adapter owner, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.payload = payload;
        this.owner = owner;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.variant) {
            case 0:
                CountryAdapter.CountryViewHolder countryViewHolder = (CountryAdapter.CountryViewHolder) this.holder;
                Country country2 = (Country) this.payload;
                CountryAdapter countryAdapter = (CountryAdapter) this.owner;
                Intrinsics.checkNotNullParameter(countryViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(countryAdapter, "this$1");
                Intrinsics.stringPlus("setOnCheckedChangeListener ", Boolean.valueOf(z));
                if (z) {
                    CountryAdapter adapter = countryAdapter;
                    // If the previous selection is not found in the list, indexOf gives -1 and no
                    // earlier row is cleared.
                    int indexOf = adapter.getCountries().indexOf(adapter.getSelectedCountry());
                    Intrinsics.stringPlus("position ", Integer.valueOf(indexOf));
                    if (indexOf != -1) {
                        Country country3 = adapter.getSelectedCountry();
                        Intrinsics.checkNotNull(country3);
                        // The old item's flag is cleared and its row redrawn so that its radio
                        // button shows unchecked. For example, with row 3 selected and row 5
                        // checked, row 3 is refreshed and the selection becomes row 5's country.
                        country3.setSelected(false);
                        adapter.notifyItemChanged(indexOf);
                    }
                    adapter.setSelectedCountry(country2);
                } else {
                    countryAdapter.setSelectedCountry(null);
                }
                // Setting the flag after the old one is cleared matters when the same item is
                // checked again: it is first set false by the step above, then true here.
                country2.setSelected(z);
                CountrySelectionHandler handler = countryAdapter.getListener();
                // The adapter must have a listener; otherwise checkNotNull throws here.
                Intrinsics.checkNotNull(handler);
                handler.onCountryChanged(countryAdapter.getSelectedCountry());
                return;
            default:
                // Mirrors the country branch step for step, using the adapter's selected service
                // and onServiceSelected.
                ServiceAdapter.ServiceViewHolder popularViewHolder = (ServiceAdapter.ServiceViewHolder) this.holder;
                PopularService popularService = (PopularService) this.payload;
                ServiceAdapter popularServiceAdapter = (ServiceAdapter) this.owner;
                int i = ServiceAdapter.ServiceViewHolder.viewType;
                Intrinsics.checkNotNullParameter(popularViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(popularServiceAdapter, "this$1");
                Intrinsics.stringPlus("setOnCheckedChangeListener ", Boolean.valueOf(z));
                if (z) {
                    ServiceAdapter adapter2 = popularServiceAdapter;
                    int indexOf2 = adapter2.getServices().indexOf(adapter2.getSelectedService());
                    Intrinsics.stringPlus("position ", Integer.valueOf(indexOf2));
                    if (indexOf2 != -1) {
                        PopularService popularService2 = adapter2.getSelectedService();
                        Intrinsics.checkNotNull(popularService2);
                        popularService2.setSelected(false);
                        adapter2.notifyItemChanged(indexOf2);
                    }
                    adapter2.setSelectedService(popularService);
                } else {
                    popularServiceAdapter.setSelectedService(null);
                }
                popularService.setSelected(z);
                ServiceSelectionCallback handler2 = popularServiceAdapter.getListener();
                Intrinsics.checkNotNull(handler2);
                handler2.onServiceSelected(popularServiceAdapter.getSelectedService());
                return;
        }
    }
}
