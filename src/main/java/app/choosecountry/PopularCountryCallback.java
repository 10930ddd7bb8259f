/*
 * Forwards header adapter events to the PopularCountryFragment it was built with and holds no
 * state besides that reference. onCountriesLoaded installs a new instance on each HeaderAdapter it
 * creates.
 */
package app.choosecountry;

import com.garnevel.sms_second.number.ui.choose_country.PopularCountryFragment;

import androidx.lifecycle.LifecycleOwnerKt;

import app.callbacks.ActionListener;
import app.callbacks.DismissListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Header adapter callbacks. A dismissal launches the tooltip coroutine, and a header tap opens
 * the search.
 */
public final class PopularCountryCallback implements DismissListener, ActionListener {
    public final PopularCountryFragment fragment;

    public PopularCountryCallback(PopularCountryFragment popularCountryFragment) {
        this.fragment = popularCountryFragment;
    }

    @Override // app.callbacks.DismissListener
    public void onDismiss() {
        PopularCountryFragment popularCountryFragment = this.fragment;
        Intrinsics.checkNotNullParameter(popularCountryFragment, "this$0");
        // launchWhenResumed runs the coroutine only while the fragment is resumed and suspends it
        // otherwise, so the tooltip is not started on a paused screen.
        LifecycleOwnerKt.getLifecycleScope(popularCountryFragment).launchWhenResumed(new ShowTooltipCoroutine(popularCountryFragment));
    }

    @Override // app.callbacks.ActionListener
    public void actionClickedWithPosition(int position) {
        PopularCountryFragment popularCountryFragment = this.fragment;
        Intrinsics.checkNotNullParameter(popularCountryFragment, "this$0");
        // The position is not read; every header action opens the search.
        popularCountryFragment.navigateToSearch();
    }
}
