/*
 * Routes LiveData updates for a balance fragment to on-screen feedback, with the handling chosen
 * by the kind fixed at construction. Kind 0 treats the value as a loading flag and shows or
 * dismisses the fragment's progress dialog. Every other kind treats the value as ActionData and
 * shows a retry dialog built from its title, message, action and action message text.
 */
package balance.base;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.base.BaseFragmentWithActivity;
import app.prefs.Dialogs;

import com.garnevel.sms_second.number.R;

import com.garnevel.sms_second.number.data.models.ActionData;

public final /* synthetic */ class ActionDataObserver implements Observer {
    public final /* synthetic */ int kind;
    public final /* synthetic */ BaseMainBalanceFragment fragment;

    public /* synthetic */ ActionDataObserver(BaseMainBalanceFragment baseMainBalanceFragment, int kind) {
        this.kind = kind;
        this.fragment = baseMainBalanceFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                BaseFragmentWithActivity base = this.fragment;
                // The Boolean is unboxed in the test below, so a null update would throw; the
                // observed value must be true or false.
                Boolean isLoading = (Boolean) obj;
                if (isLoading) {
                    base.showProgressDialog();
                } else {
                    base.dismissProgressDialog();
                }
                return;
            }
            case 1: {
                ActionData data = (ActionData) obj;
                FragmentActivity activity = this.fragment.getActivity();
                // getActivity returns null once the fragment is detached, so the update is dropped
                // instead of showing a dialog without a host.
                if (activity != null) {
                    // The retry button label is read from the activity's string resources. The
                    // true and null arguments pass through to the dialog helper unchanged.
                    Dialogs.DialogHelper.showRetryDialog(activity, data.getTitle(), data.getMessage(),
                            activity.getString(R.string.retry_button), data.getAction(), true, null,
                            data.getActionMessageText());
                }
                return;
            }
            default: {
                // This branch repeats case 1, so any kind other than 0 gets the same retry dialog.
                ActionData data = (ActionData) obj;
                FragmentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    Dialogs.DialogHelper.showRetryDialog(activity, data.getTitle(), data.getMessage(),
                            activity.getString(R.string.retry_button), data.getAction(), true, null,
                            data.getActionMessageText());
                }
                return;
            }
        }
    }
}
