/*
 * Observes balance and message updates for a balance fragment, with kind selecting the handling.
 * Kind 0 passes a non-null UsersBalance to the fragment's onBalanceLoaded. Every other kind shows
 * a ConfirmDialog that has an OK button and the ActionData's title and message. The dialog is
 * shown through the activity's support fragment manager.
 */
package balance.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.UsersBalance;
import com.garnevel.sms_second.number.data.models.ActionData;

import app.dialog.ConfirmDialog;

public final /* synthetic */ class BalanceObserver implements Observer {
    public final /* synthetic */ int kind;
    public final /* synthetic */ BaseMainBalanceFragment fragment;

    public /* synthetic */ BalanceObserver(BaseMainBalanceFragment baseMainBalanceFragment, int kind) {
        this.kind = kind;
        this.fragment = baseMainBalanceFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                UsersBalance balance = (UsersBalance) obj;
                // Null balances are ignored, so onBalanceLoaded never receives null.
                if (balance != null) {
                    this.fragment.onBalanceLoaded(balance);
                }
                return;
            }
            case 1: {
                Fragment host = this.fragment;
                ActionData data = (ActionData) obj;
                // The null argument fills the dialog's second button slot and is passed as given.
                ConfirmDialog dialog = ConfirmDialog.Companion.newInstance(host.getString(R.string.ok_button), null,
                        data.getTitle(), data.getMessage());
                // requireActivity throws if the fragment is detached. This differs from the null
                // check that guards the retry dialogs.
                FragmentManager manager = host.requireActivity().getSupportFragmentManager();
                // The dialog's simple class name is used as its fragment tag.
                dialog.show(manager, ConfirmDialog.class.getSimpleName());
                return;
            }
            default: {
                Fragment host = this.fragment;
                ActionData data = (ActionData) obj;
                ConfirmDialog dialog = ConfirmDialog.Companion.newInstance(host.getString(R.string.ok_button), null,
                        data.getTitle(), data.getMessage());
                FragmentManager manager = host.requireActivity().getSupportFragmentManager();
                dialog.show(manager, ConfirmDialog.class.getSimpleName());
                return;
            }
        }
    }
}
