package app.sms.waiting;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.prefs.Dialogs;
import app.prefs.PrefsHelper;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.ActivationData;
import com.garnevel.sms_second.number.data.datasource.Resource;
import com.garnevel.sms_second.number.ui.activate.sms_waiting.SmsWaitingFragment;

import dialogs.MessageDialog;

import kotlin.jvm.internal.Intrinsics;

import runnables.PollRunnable;

/**
 * Reacts to one poll for the received SMS; retryCount is passed back into retrySmsPolling on
 * error.
 */
public final class SmsCodeObserver implements Observer {

    public final SmsWaitingFragment fragment;

    public final long startTime;

    public final int retryCount;

    public SmsCodeObserver(SmsWaitingFragment fragment, long startTime, int retryCount) {
        this.fragment = fragment;
        this.startTime = startTime;
        this.retryCount = retryCount;
    }

    @Override
    public final void onChanged(Object obj) {
        SmsWaitingFragment fragment = this.fragment;
        long startTime = this.startTime;
        int retryCount = this.retryCount;
        Resource resource = (Resource) obj;
        int state = SmsWaitingFragment.INITIAL_STATE;
        Intrinsics.k(fragment, "this$0");
        Resource.Status status = resource.getStatus();
        switch (SmsWaitingFragment.WhenMappings.$SwitchMap$com$receive$sms_second$number$data$datasource$Resource$Status[status.ordinal()]) {
            case 1: {
                // Once polling has started, a successful result schedules the next poll 5000 ms
                // later instead of showing the SMS.
                if (fragment.isInitialized) {
                    Object data = resource.getData();
                    Intrinsics.checkNotNull(data);
                    ActivationData activationData = (ActivationData) data;
                    fragment.scheduleTask(startTime, fragment.smsRunnable = new PollRunnable(fragment, activationData, 9), 5000);
                    break;
                }
                Object data = resource.getData();
                Intrinsics.checkNotNull(data);
                fragment.showReceivedSms((ActivationData) data);
                break;
            }
            case 2: {
                Intrinsics.stringPlus("error getSms ", resource.getErrorCode());
                Integer errorCode = resource.getErrorCode();
                // Only error code 410 ends polling; any other code, or none, retries.
                if (errorCode == null || errorCode.intValue() != 410) {
                    fragment.retrySmsPolling(retryCount);
                    break;
                }
                Context context = fragment.r();
                Intrinsics.stringPlus("saveSmsReceived ", Boolean.FALSE);
                // After a 410 the received flag is cleared before asking the user to change
                // service.
                PrefsHelper.putBoolean(context, "is_sms_successfully_received", false);
                MessageDialog dialog = MessageDialog.Companion.newInstance(fragment.A(R.string.text_61a49ca394844a00cd0a02a5), null,
                        fragment.A(R.string.text_61a49ca394844a00cd0a02a6), fragment.A(R.string.text_61a49ca394844a00cd0a02a7));
                dialog.action = "action_change_service";
                // The dialog is made non-cancelable so the user must pick its action.
                dialog.s0(false);
                FragmentManager manager = fragment.e0().w();
                Intrinsics.j(manager, "requireActivity().supportFragmentManager");
                dialog.u0(manager, MessageDialog.class.getSimpleName());
                break;
            }
            case 3:
                fragment.showSmsLoading();
                break;
            case 4: {
                Dialogs.Companion.showErrorDialog(fragment.e0(), fragment.A(R.string.network_error_title),
                        fragment.A(R.string.network_error_subtitle), "action_retry_get_sms", null, null, 232);
                break;
            }
            // Same retry action as the network error, but with the auth error texts.
            case 5: {
                Dialogs.Companion.showErrorDialog(fragment.e0(), fragment.A(R.string.auth_error_title),
                        fragment.A(R.string.auth_error_subtitle), "action_retry_get_sms", null, null, 232);
                break;
            }
            default:
                break;
        }
    }
}
