/*
 * A tap anywhere on a country or service row flips that row's radio button. The actual selection
 * work is left to whatever checked-change listener is attached to the button. Variant 0 casts to
 * the country adapter and its holder; any other value casts to the service types.
 */
package app.listeners;

import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class RadioToggleClickListener implements View.OnClickListener {

    public final int variant;
    public final RecyclerView.Adapter owner;
    public final Object payload;
    public final RecyclerView.ViewHolder holder;

    public RadioToggleClickListener(RecyclerView.Adapter owner, Object payload, RecyclerView.ViewHolder holder, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.payload = payload;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                CountryAdapter countryAdapter = (CountryAdapter) this.owner;
                CountryAdapter.CountryViewHolder countryViewHolder = (CountryAdapter.CountryViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(countryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(countryViewHolder, "this$1");
                CompoundButton radioButton = countryViewHolder.getBinding().radioBtn;
                // Inverting the current state always changes it, so CompoundButton.setChecked
                // always calls the button's OnCheckedChangeListener. That listener, not this
                // class, updates selection state and notifies listeners.
                radioButton.setChecked(!radioButton.isChecked());
                return;
            default:
                ServiceAdapter popularServiceAdapter = (ServiceAdapter) this.owner;
                ServiceAdapter.ServiceViewHolder popularViewHolder = (ServiceAdapter.ServiceViewHolder) this.holder;
                int i = ServiceAdapter.ServiceViewHolder.viewType;
                Intrinsics.checkNotNullParameter(popularServiceAdapter, "this$0");
                Intrinsics.checkNotNullParameter(popularViewHolder, "this$1");
                CompoundButton radioButton2 = popularViewHolder.getBinding().radioBtn;
                radioButton2.setChecked(!radioButton2.isChecked());
                return;
        }
    }
}
