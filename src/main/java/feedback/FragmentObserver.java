/*
 * Observer whose reaction is fixed by kind. Kind 0 ignores the value and shows a non-cancelable
 * ConfirmDialog with the "action_close" OK action. Any other kind treats the value as a Boolean
 * and shows or dismisses the fragment's progress dialog.
 */
package feedback;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.base.BaseFragmentWithActivity;

import com.garnevel.sms_second.number.R;

import app.dialog.ConfirmDialog;

/**
 * Observer for {@link BaseFeedbackFragment}: kind 0 shows an info dialog, any other kind shows or
 * hides the progress indicator.
 */
public final class FragmentObserver implements Observer {
    public final int kind;
    public final BaseFeedbackFragment fragment;

    public FragmentObserver(BaseFeedbackFragment baseFeedbackFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFeedbackFragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (kind) {
            case 0: {
                ConfirmDialog dialog = ConfirmDialog.Companion.newInstance(
                        fragment.requireContext().getString(R.string.text_616fe99d27618401311d6c44), null,
                        fragment.requireContext().getString(R.string.text_625f09ede4603200c6ef1405),
                        fragment.requireContext().getString(R.string.text_625f09ede4603200c6ef1409));
                // Not cancelable, so back presses and outside taps cannot dismiss it; only its
                // buttons can.
                dialog.setCancelable(false);
                dialog.setOkAction("action_close");
                // requireActivity throws if the fragment is detached; the dialog is attached to
                // the activity's manager, not the fragment's.
                FragmentManager manager = fragment.requireActivity().getSupportFragmentManager();
                dialog.show(manager, ConfirmDialog.class.getSimpleName());
                return;
            }
            default: {
                BaseFragmentWithActivity baseFragment = fragment;
                Boolean visible = (Boolean) object;
                // The Boolean is unboxed here, so a null value throws NullPointerException; only
                // true and false are valid.
                if (visible) {
                    baseFragment.showProgressDialog();
                } else {
                    baseFragment.dismissProgressDialog();
                }
                return;
            }
        }
    }
}
