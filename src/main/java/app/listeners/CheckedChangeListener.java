package app.listeners;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.garnevel.sms_second.number.data.api.model.Country;
import com.garnevel.sms_second.number.data.api.model.PopularService;

import app.choosecountry.CountrySelectionHandler;
import services.PopularSelectionHandler;

/**
 * Keeps at most one selected item per list: variant 0 handles countries, any other value popular
 * services, and the casts depend on it.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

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
                ie.h_2.k(countryViewHolder, "this$0");
                ie.h_2.k(countryAdapter, "this$1");
                CountryAdapter.Companion companion = CountryAdapter.companion;
                CountryAdapter.Companion companion2 = CountryAdapter.companion;
                ie.h_2.x("setOnCheckedChangeListener ", z);
                // On check, the previously selected item is cleared and its row refreshed before
                // the new one is stored, so two rows never show as selected.
                if (z) {
                    CountryAdapter adapter = countryViewHolder.this$0;
                    int indexOf = adapter.countries.indexOf(adapter.selectedCountry);
                    ie.h_2.x("position ", indexOf);
                    // A miss of -1 means the old selection is gone from the list or there was
                    // none, so nothing needs clearing.
                    if (indexOf != -1) {
                        Country country3 = countryViewHolder.this$0.selectedCountry;
                        ie.h_2.i(country3);
                        country3.setSelected(false);
                        countryViewHolder.this$0.i(indexOf);
                    }
                    countryViewHolder.this$0.selectedCountry = country2;
                } else {
                    countryAdapter.selectedCountry = null;
                }
                // The model flag is set after the swap so the old item is already false when the
                // new one turns true.
                country2.setSelected(z);
                CountrySelectionHandler handler = countryAdapter.selectionHandler;
                // The selection handler is required; a missing one throws after the state has
                // already changed.
                ie.h_2.i(handler);
                handler.onCountryChanged(countryAdapter.selectedCountry);
                return;
            default:
                PopularServiceAdapter.PopularViewHolder popularViewHolder = (PopularServiceAdapter.PopularViewHolder) this.holder;
                PopularService popularService = (PopularService) this.payload;
                PopularServiceAdapter popularServiceAdapter = (PopularServiceAdapter) this.owner;
                int i = PopularServiceAdapter.PopularViewHolder.value;
                ie.h_2.k(popularViewHolder, "this$0");
                ie.h_2.k(popularServiceAdapter, "this$1");
                PopularServiceAdapter.Companion companion3 = PopularServiceAdapter.companion;
                PopularServiceAdapter.Companion companion4 = PopularServiceAdapter.companion;
                ie.h_2.x("setOnCheckedChangeListener ", z);
                // Same single-selection swap as the country branch, applied to the services list.
                if (z) {
                    PopularServiceAdapter adapter2 = popularViewHolder.this$0;
                    int indexOf2 = adapter2.services.indexOf(adapter2.selectedService);
                    ie.h_2.x("position ", indexOf2);
                    if (indexOf2 != -1) {
                        PopularService popularService2 = popularViewHolder.this$0.selectedService;
                        ie.h_2.i(popularService2);
                        popularService2.setSelected(false);
                        popularViewHolder.this$0.i(indexOf2);
                    }
                    popularViewHolder.this$0.selectedService = popularService;
                } else {
                    popularServiceAdapter.selectedService = null;
                }
                // The handler always gets the current selection, null after an uncheck.
                popularService.setSelected(z);
                PopularSelectionHandler handler2 = popularServiceAdapter.selectionHandler;
                ie.h_2.i(handler2);
                handler2.onServiceChanged(popularServiceAdapter.selectedService);
                return;
        }
    }
}
