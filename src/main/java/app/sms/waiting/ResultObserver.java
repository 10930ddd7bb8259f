/*
 * Observes three kinds of values for the SMS waiting screen, the kind fixed by the selector given
 * at construction. Selector 0 takes remaining seconds and either shows them as a clock or, at
 * zero, switches to the expired state; 1 takes ActionData and shows a retry dialog built from its
 * title, message and action; any other value takes a loading flag and shows or hides the progress
 * dialog.
 */
package app.sms.waiting;

import android.text.format.DateUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.base.BaseFragmentWithActivity;
import app.prefs.Dialogs;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.models.ActionData;
import com.garnevel.sms_second.number.databinding.FragmentSmsResultBinding;
import com.garnevel.sms_second.number.ui.activate.sms_waiting.SmsWaitingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ResultObserver   implements Observer {

    /** Selects which data this observer handles. */
    public final int i;
    public final SmsWaitingFragment smsWaitingFragment;
    public ResultObserver(SmsWaitingFragment smsWaitingFragment, int i) {
        this.i = i;
        this.smsWaitingFragment = smsWaitingFragment;
    }

    @Override
    public void onChanged(Object t) {
        switch (i) {

            case 0 -> {
                SmsWaitingFragment fragment = smsWaitingFragment;
                Long seconds = (Long) t;

                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only an exact zero ends the countdown; any other value is formatted, for example
                // 125 seconds shows as 02:05.
                if (seconds == null || seconds != 0) {
                    FragmentSmsResultBinding binding = fragment.resultBinding;

                    // The result binding must be set before the first value arrives, otherwise
                    // this throws as an uninitialized property.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    TextView textView = binding.tvTime;

                    Intrinsics.checkNotNullExpressionValue(seconds, "it");

                    String formattedElapsedTime = DateUtils.formatElapsedTime(seconds);

                    Intrinsics.checkNotNullExpressionValue(formattedElapsedTime, "formatElapsedTime(seconds)");

                    textView.setText(formattedElapsedTime);
                } else {
                    // At zero the active count is refreshed first, then the expired state is shown.
                    fragment.getMainViewModel().refreshActiveCount();
                    fragment.showExpiredState();
                }
            }


            case 1 -> {
                Fragment f = (Fragment) smsWaitingFragment;

                ActionData actionData = (ActionData) t;

                Intrinsics.checkNotNullParameter(f, "this$0");

                // A detached fragment has no activity, and then no dialog is shown.
                FragmentActivity activity = f.getActivity();
                if (activity == null) return;

                // The retry button text comes from the activity's resources, and the action run
                // from the dialog is the one carried by ActionData.
                Dialogs.DialogHelper.showRetryDialog(activity, actionData.getTitle(), actionData.getMessage(),
                        activity.getString(R.string.retry_button), actionData.getAction(), true, null, null);
            }

            default -> {
                 BaseFragmentWithActivity baseFragmentWithActivity = smsWaitingFragment;
                Boolean isLoading = (Boolean) t;
                Intrinsics.checkNotNullParameter(baseFragmentWithActivity, "this$0");
                Intrinsics.stringPlus("isLoading ", isLoading);
                Intrinsics.checkNotNullExpressionValue(isLoading, "it");
                // True shows the progress dialog and false dismisses it, so each change mirrors
                // the current loading state.
                if (isLoading)
                    baseFragmentWithActivity.showProgressDialog();
                else
                    baseFragmentWithActivity.dismissProgressDialog();
            }
        }
    }
}
