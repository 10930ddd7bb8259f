/*
 * Observes LiveData for PopularServiceFragment, and the variant given to the constructor picks one
 * of three handlers. Variant 0 switches the screen between a loading spinner and its content, and
 * variant 1 shows a retry dialog for an error. Any other variant takes the service currently
 * selected in the adapter and hands it to the fragment.
 */
package app.popular;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.garnevel.sms_second.number.R;

import com.garnevel.sms_second.number.data.api.model.PopularService;
import com.garnevel.sms_second.number.data.models.ActionData;
import com.garnevel.sms_second.number.ui.choose_service.PopularServiceFragment;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.Dialogs;

public final class PopularServiceObserver implements Observer {
    /**
     * Fixed at construction; it decides which branch of onChanged runs for every value this
     * observer receives.
     */
    public final int variant;
    public final PopularServiceFragment fragment;

    public PopularServiceObserver(PopularServiceFragment popularServiceFragment, int i) {
        this.variant = i;
        this.fragment = popularServiceFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0: {
                PopularServiceFragment popularServiceFragment = this.fragment;
                Boolean isLoading = (Boolean) obj;
                Intrinsics.checkNotNullParameter(popularServiceFragment, "this$0");
                Intrinsics.stringPlus("isLoading ", isLoading);
                // A null loading value fails this check before the Boolean is unboxed on the next
                // line.
                Intrinsics.checkNotNullExpressionValue(isLoading, "isLoading");
                // While loading, only the centre progress bar is visible.
                if (isLoading.booleanValue()) {
                    popularServiceFragment.getBinding().btnContinue.setVisibility(View.GONE);
                    popularServiceFragment.getBinding().recyclerViewHeader.setVisibility(View.GONE);
                    popularServiceFragment.getBinding().recyclerViewList.setVisibility(View.GONE);
                    popularServiceFragment.getBinding().progressBarCenter.setVisibility(View.VISIBLE);
                    return;
                }
                // Not loading restores the continue button and both lists and hides the centre
                // progress bar, the exact reverse of the branch above.
                popularServiceFragment.getBinding().btnContinue.setVisibility(View.VISIBLE);
                popularServiceFragment.getBinding().recyclerViewHeader.setVisibility(View.VISIBLE);
                popularServiceFragment.getBinding().recyclerViewList.setVisibility(View.VISIBLE);
                popularServiceFragment.getBinding().progressBarCenter.setVisibility(View.GONE);
                return;
            }
            case 1: {
                Fragment popularServiceFragment = this.fragment;
                ActionData actionData = (ActionData) obj;
                Intrinsics.checkNotNullParameter(popularServiceFragment, "this$0");
                Intrinsics.stringPlus("showError ", actionData);
                FragmentActivity activity = popularServiceFragment.getActivity();
                // Without an attached activity the error is dropped and no dialog is shown.
                if (activity != null) {
                    Dialogs.DialogHelper.showRetryDialog(activity, actionData.getTitle(), actionData.getMessage(), activity.getString(R.string.retry_button), "action_retry", true, null, actionData.getActionMessageText());
                    return;
                }
                return;
            }
            default: {
                PopularServiceFragment popularServiceFragment = this.fragment;
                // The emitted Integer is not used; only the adapter's current selection matters.
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(popularServiceFragment, "this$0");
                PopularService popularService = popularServiceFragment.getServiceAdapter().getSelectedService();
                // Fails when nothing is selected, so this branch assumes the adapter has a
                // selection whenever a value arrives.
                Intrinsics.checkNotNull(popularService);
                popularServiceFragment.handleSelectedService(popularService);
                return;
            }
        }
    }
}
