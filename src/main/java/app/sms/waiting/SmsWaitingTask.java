/*
 * One Runnable type whose action code chooses among four updates to the SMS waiting fragment.
 * Action 0 refreshes the number text from the country-code switch, and 1 fills the full-message
 * view from activationData. Action 2 shows rate-and-help. Any other value marks the fragment
 * initialized, shows the retrying state, may start ActiveNumberService, and starts SMS polling for
 * the activation id. Each branch reads fragment state when it runs, not when the task is created.
 */
package app.sms.waiting;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import app.prefs.PrefsHelper;

import com.garnevel.sms_second.number.data.api.model.ActivationData;
import com.garnevel.sms_second.number.data.services.ActiveNumberService;
import com.garnevel.sms_second.number.databinding.FragmentSmsResultBinding;
import com.garnevel.sms_second.number.ui.activate.sms_waiting.SmsWaitingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SmsWaitingTask implements Runnable {
    /**
     * Codes 0, 1 and 2 have their own branches; any other value, such as the 3 that
     * SmsResultObserver passes, runs the polling branch.
     */
    public final int action;

    public final SmsWaitingFragment fragment;

    public SmsWaitingTask(SmsWaitingFragment fragment,
         int action) {

        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                SmsWaitingFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Throws UninitializedPropertyAccessException if the view binding is not set when
                // the task runs.
                FragmentSmsResultBinding binding = fragment.resultBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SwitchCompat switchCompat = binding.switchCountryCode;
                Intrinsics.checkNotNullExpressionValue(switchCompat, "binding.switchCountryCode");
                fragment.setNumberText(switchCompat);
                return;
            }

            case 1: {
                SmsWaitingFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentSmsResultBinding binding = fragment.resultBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = binding.tvFullMessage;
                ActivationData activationData = fragment.activationData;
                Intrinsics.checkNotNull(activationData);
                // The message is read from activationData when the task runs; a null
                // activationData throws NullPointerException first.
                textView.setText(activationData.getMessage());
                return;
            }

            case 2: {
                SmsWaitingFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showRateAndHelp();
                return;
            }

            default: {
                SmsWaitingFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Set before polling starts, so later successful fetches in SmsCodeObserver are
                // scheduled as a PollRunnable instead of being shown at once.
                fragment.isInitialized = true;
                fragment.showRetrying();
                // The service is started only when the stored "is_show_push_notifications"
                // preference is true.
                if (PrefsHelper.getBoolean(fragment.requireContext(), "is_show_push_notifications")) {
                    Intent intent = new Intent(fragment.getContext(), ActiveNumberService.class);
                    // The service gets the current activation as the "activationData" extra.
                    intent.putExtra("activationData", fragment.activationData);
                    fragment.requireContext().startService(intent);
                }
                ActivationData activationData = fragment.activationData;
                Intrinsics.checkNotNull(activationData);
                Number id = activationData.getId();
                Intrinsics.checkNotNullExpressionValue(id, "activationData!!.id");
                // intValue narrows the id to int, so an id above Integer.MAX_VALUE would not keep
                // its value.
                fragment.startNewSmsPolling(id.intValue());
                return;
            }
        }
    }
}
