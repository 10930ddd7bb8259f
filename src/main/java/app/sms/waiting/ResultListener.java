/*
 * Handles fragment results that restart work on the SMS waiting screen, with the branch chosen by
 * the selector given at construction. Selectors 0 and 1 both send a retry request through the
 * fragment; any other value restarts polling for the current activation.
 */
package app.sms.waiting;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.garnevel.sms_second.number.ui.activate.sms_waiting.SmsWaitingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ResultListener  implements FragmentResultListener {
    public final SmsWaitingFragment smsWaitingFragment;

    /** Selects which result this listener handles. */
    public final int i;

    public ResultListener(SmsWaitingFragment smsWaitingFragment, int i) {
        this.i = i;
        this.smsWaitingFragment = smsWaitingFragment;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        // Cases 0 and 1 behave the same; they differ only in which selector values reach them.
        switch (i) {
            case 0 -> {
                SmsWaitingFragment fragment = smsWaitingFragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "$noName_0");
                fragment.sendRetryRequest();
                return;
            }

            case 1 -> {
                SmsWaitingFragment fragment = smsWaitingFragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "$noName_0");
                fragment.sendRetryRequest();
                return;
            }
            default -> {
                SmsWaitingFragment fragment = smsWaitingFragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "$noName_0");
                Intrinsics.stringPlus("ACTION_RETRY_GET_SMS ", fragment.activationId);
                Number paramNumber = fragment.activationId;
                // Without an activationId there is nothing to poll, so the result is ignored
                // rather than failing; otherwise polling starts for that id as an int.
                if (paramNumber == null) {
                    return;
                }

                fragment.startPolling(paramNumber.intValue());
                return;
            }
        }
    }
}
