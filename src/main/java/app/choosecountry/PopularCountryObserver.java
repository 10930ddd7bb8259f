/*
 * Observes LiveData for a PopularCountryFragment, and the type chosen at construction decides the
 * handling. Type 0 treats each value as a PopularCountriesWrapper and rebuilds both adapters; any
 * other type treats it as ActionData and shows a retry dialog. Loading creates fresh header and
 * country adapters, moves the currently chosen country to the top, wires CountrySelectionHandler
 * and then decides whether to schedule the tooltip. The "tooltip_shown_country" flag in
 * PrefsHelper is shared with CountrySelectionHandler.onDismiss, which sets it once the tooltip is
 * closed.
 */
package app.choosecountry;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.Country;
import com.garnevel.sms_second.number.data.api.model.PopularCountriesWrapper;
import com.garnevel.sms_second.number.data.api.model.PopularService;
import com.garnevel.sms_second.number.data.models.ActionData;
import com.garnevel.sms_second.number.ui.choose_country.PopularCountryFragment;

import java.util.Iterator;
import java.util.List;

import java.util.Collections;

import kotlin.collections.CollectionsKt;

import app.core.UiActionRunnable;
import app.listeners.CountryAdapter;
import app.listeners.HeaderAdapter;
import app.prefs.Dialogs;
import app.prefs.PrefsHelper;
import app.prefs.UtilsTag;

import kotlin.jvm.internal.Intrinsics;

public final class PopularCountryObserver implements Observer<Object> {
    public final PopularCountryFragment fragment;
    /**
     * 0 selects onCountriesLoaded and every other value selects onError. onChanged casts the value
     * to match, so a value of another class throws ClassCastException.
     */
    public final int type;

    public PopularCountryObserver(PopularCountryFragment popularCountryFragment, int i) {
        this.type = i;
        this.fragment = popularCountryFragment;
    }

    public static final void onCountriesLoaded(PopularCountryFragment popularCountryFragment, PopularCountriesWrapper popularCountriesWrapper) {
        Intrinsics.checkNotNullParameter(popularCountryFragment, "this$0");
        Intrinsics.stringPlus("countries size ", Integer.valueOf(popularCountriesWrapper.getCountries().size()));
        List<Country> countries = popularCountriesWrapper.getCountries();
        String iconBaseUrl = popularCountriesWrapper.getIconBaseUrl();
        // Each load replaces the header adapter; the new one is attached to the header
        // RecyclerView further down.
        popularCountryFragment.headerAdapter = new HeaderAdapter(popularCountryFragment.requireActivity());
        HeaderAdapter headerAdapter = popularCountryFragment.getHeaderAdapter();
        PopularCountryFragment popularCountryFragment2 = popularCountryFragment;
        headerAdapter.setListener(new PopularCountryCallback(popularCountryFragment2));
        for (Country country : countries) {
            Intrinsics.stringPlus("popular list ", country.getCountryName());
            // Clears any selection left from an earlier load, so only the match found below is
            // marked.
            country.setSelected(false);
        }
        // The copy is reordered below instead of the wrapper's own list.
        List mutableList = CollectionsKt.toMutableList(countries);
        PopularService service = popularCountryFragment.getMainViewModel().getPopularServiceLiveData().getValue();
        if (service != null) {
            String tag = UtilsTag.TAG;
            service.getCountryName();
            service.getServiceName();
            Iterator it = mutableList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    // No listed country matches: put the service's own country first.
                    Country country2 = service.getCountry();
                    if (country2 != null) {
                        String countryTag = UtilsTag.TAG;
                        country2.setSelected(true);
                        mutableList.add(0, country2);
                        // Stable sort with selected entries first, so the inserted country stays
                        // at index 0 and the others keep their order: with [A, B] and inserted S,
                        // the result is [S, A, B].
                        Collections.sort(mutableList, (a, b) -> Boolean.compare(((Country) b).isSelected(), ((Country) a).isSelected()));
                    }
                    break;
                }
                Country country3 = (Country) it.next();
                String itemTag = UtilsTag.TAG;
                Intrinsics.stringPlus("popularCountry ", country3.getCountryName());
                // Intrinsics.areEqual compares the ids null-safely. On a match the country is
                // marked, moved to index 0 and the loop ends at once, so the iterator is never
                // advanced after the list has changed.
                if (Intrinsics.areEqual(country3.getCountryId(), service.getCountryId())) {
                    country3.setSelected(true);
                    mutableList.remove(country3);
                    mutableList.add(0, country3);
                    Intrinsics.stringPlus("selected country ", country3.getCountryName());
                    break;
                }
            }
        }
        popularCountryFragment.countryAdapter = new CountryAdapter(popularCountryFragment.requireContext(), iconBaseUrl, mutableList);
        CountryAdapter countryAdapter = popularCountryFragment.getCountryAdapter();
        CountrySelectionHandler selectionHandler = new CountrySelectionHandler(popularCountryFragment2);
        countryAdapter.setCountryChangeListener(selectionHandler);
        // Called once directly with the adapter's initial selection, so the continue button and
        // the service LiveData match the list before the user touches it.
        selectionHandler.onCountryChanged(countryAdapter.getSelectedCountry());
        popularCountryFragment.getBinding().recyclerViewHeader.setAdapter(popularCountryFragment.getHeaderAdapter());
        popularCountryFragment.getBinding().recyclerViewList.setAdapter(popularCountryFragment.getCountryAdapter());
        Intrinsics.stringPlus("getTooltipShownCountry ", PrefsHelper.getBoolean(popularCountryFragment.requireContext(), "tooltip_shown_country"));
        // The tooltip is scheduled only when it has not been shown and the remote config value
        // named by R.string.remote_tooltip_guide is non-zero.
        if (!PrefsHelper.getBoolean(popularCountryFragment.requireContext(), "tooltip_shown_country")
                && popularCountryFragment.getRemoteConfig().getLong(popularCountryFragment.requireContext().getString(R.string.remote_tooltip_guide)) != 0L) {
            popularCountryFragment.getBinding().dimAll.setVisibility(View.VISIBLE);
            UiActionRunnable uiActionRunnable = popularCountryFragment.getUiActionRunnable();
            if (uiActionRunnable != null) {
                // Cancels a still-pending runnable from an earlier load so only one tooltip is
                // queued.
                popularCountryFragment.getHandler().removeCallbacks(uiActionRunnable);
            }
            UiActionRunnable uiActionRunnable2 = new UiActionRunnable(popularCountryFragment2, 11);
            popularCountryFragment.setUiActionRunnable(uiActionRunnable2);
            // Shows the tooltip 1500 ms after the overlay appears.
            popularCountryFragment.getHandler().postDelayed(uiActionRunnable2, 1500L);
            return;
        }
        // When the tooltip is skipped the flag is still set, so a later load never schedules it
        // even if the config value changes.
        PrefsHelper.setBoolean(popularCountryFragment.requireContext(), "tooltip_shown_country", true);
    }

    public static final void onError(PopularCountryFragment popularCountryFragment, ActionData actionData) {
        Intrinsics.checkNotNullParameter(popularCountryFragment, "this$0");
        Intrinsics.stringPlus("showError ", actionData);
        FragmentActivity activity = popularCountryFragment.getActivity();
        // getActivity is null once the fragment is detached, and the error is then dropped without
        // a dialog.
        if (activity != null) {
            Dialogs.DialogHelper.showRetryDialog(activity, actionData.getTitle(), actionData.getMessage(), activity.getString(R.string.retry_button), "action_retry", true, null, actionData.getActionMessageText());
        }
    }

    @Override // androidx.lifecycle.Observer
    public void onChanged(Object t) {
        switch (this.type) {
            case 0:
                onCountriesLoaded(this.fragment, (PopularCountriesWrapper) t);
                return;
            default:
                onError(this.fragment, (ActionData) t);
                return;
        }
    }
}
