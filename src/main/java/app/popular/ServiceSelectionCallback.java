/*
 * Reacts to a service selection and to dismiss events on the popular-service screen.
 * onServiceSelected writes the choice into the main view model's LiveData and enables the continue
 * button only when a service is chosen. onDismiss runs one of two branches picked by the
 * constructor's variant: starting the tooltip coroutine, or closing the guide overlay and
 * recording that the tooltip was shown.
 */
package app.popular;

import android.view.View;

import com.garnevel.sms_second.number.data.api.model.PopularService;
import com.garnevel.sms_second.number.ui.choose_service.PopularServiceFragment;

import app.listeners.HeaderServiceAdapter;

import app.callbacks.DismissListener;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.prefs.AppUtils2;
import app.prefs.PrefsHelper;

public final class ServiceSelectionCallback implements DismissListener {
    /**
     * Only 0 is handled specially in onDismiss; every other value, such as the 2 passed in by
     * PopularServiceResultObserver, takes the default branch.
     */
    public final int variant;
    public final PopularServiceFragment fragment;

    public ServiceSelectionCallback(PopularServiceFragment popularServiceFragment, int i) {
        this.variant = i;
        this.fragment = popularServiceFragment;
    }

    /**
     * A null service is allowed and means no selection; it clears the LiveData value and disables
     * continue.
     */
    public final void onServiceSelected(PopularService popularService) {
        PopularServiceFragment popularServiceFragment = this.fragment;
        Intrinsics.checkNotNullParameter(popularServiceFragment, "this$0");
        if (popularService != null) {
            popularService.getServiceName();
        }
        if (popularService != null) {
            popularService.getCountryName();
        }
        // setValue must run on the main thread, so this method has to be called from UI callbacks.
        popularServiceFragment.getMainViewModel().getPopularServiceLiveData().setValue(popularService);
        popularServiceFragment.setContinueEnabled(popularService != null);
    }

    @Override // app.callbacks.DismissListener
    public final void onDismiss() {
        switch (this.variant) {
            case 0: {
                PopularServiceFragment popularServiceFragment = this.fragment;
                Intrinsics.checkNotNullParameter(popularServiceFragment, "this$0");
                // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when
                // the fragment is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(popularServiceFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowTooltipContinuation(popularServiceFragment));
                return;
            }
            default: {
                PopularServiceFragment popularServiceFragment = this.fragment;
                Intrinsics.checkNotNullParameter(popularServiceFragment, "this$0");
                HeaderServiceAdapter headerAdapter = popularServiceFragment.getHeaderAdapter();
                // The header's search row is collapsed, and notifyItemChanged(0) makes the list
                // rebind the first item so the collapsed state is shown.
                headerAdapter.setSearchExpanded(false);
                headerAdapter.notifyItemChanged(0);
                popularServiceFragment.getBinding().dimHeader.setVisibility(View.GONE);
                popularServiceFragment.getBinding().dimContinue.setVisibility(View.GONE);
                popularServiceFragment.getBinding().dimList.setVisibility(View.GONE);
                // Setting this flag makes PopularServiceResultObserver skip the tooltip on later
                // list loads.
                PrefsHelper.setBoolean(popularServiceFragment.requireContext(), "tooltip_shown_service", true);
                // The review prompt is requested only when this check passes; otherwise the
                // dismiss ends here.
                if (AppUtils2.isPasswordAccountOnly()) {
                    popularServiceFragment.getMainViewModel().getReviewPromptLiveData().setValue(Boolean.TRUE);
                    return;
                }
                return;
            }
        }
    }
}
