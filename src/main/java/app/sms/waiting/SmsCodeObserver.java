/*
 * Reacts to each Resource emitted by one SMS fetch and steers the waiting fragment. On SUCCESS it
 * either schedules a PollRunnable, once the fragment is initialized, or shows the activation at
 * once. An ERROR with code 410 clears the saved SMS flag and shows a confirm dialog. Any other
 * error restarts polling with the same retry count. LOADING refreshes the loading state, and
 * network or auth failures open a retry dialog tagged "action_retry_get_sms". startTime and
 * retryCount come from the SmsPollTask that attached this observer.
 */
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

import app.dialog.ConfirmDialog;

import kotlin.jvm.internal.Intrinsics;

import runnables.PollRunnable;

public final class SmsCodeObserver implements Observer {

    public final SmsWaitingFragment fragment;

    /**
     * The time the fetch was issued; on success it is passed to postWithMinDelay together with
     * 5000.
     */
    public final long startTime;

    /**
     * Passed back unchanged to startPolling when a fetch fails with anything other than 410.
     */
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
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Resource.Status status = resource.getStatus();
        switch (status) {
            case SUCCESS: {
                // SmsWaitingTask's polling branch sets isInitialized to true; before that, a
                // successful fetch is shown directly instead of being scheduled.
                if (fragment.isInitialized) {
                    Object data = resource.getData();
                    // SUCCESS must carry data: checkNotNull throws NullPointerException when it is
                    // null.
                    Intrinsics.checkNotNull(data);
                    ActivationData activationData = (ActivationData) data;
                    // The runnable is stored in pendingResult as well as posted, so the fragment
                    // keeps a reference to the scheduled result.
                    fragment.postWithMinDelay(startTime, fragment.pendingResult = new PollRunnable(fragment, activationData, 9), 5000);
                    break;
                }
                Object data = resource.getData();
                Intrinsics.checkNotNull(data);
                fragment.showActivation((ActivationData) data);
                break;
            }
            case ERROR: {
                Intrinsics.stringPlus("error getSms ", resource.getErrorCode());
                Integer errorCode = resource.getErrorCode();
                // A null code counts as not 410, so it also retries: for example, code 500 calls
                // startPolling(retryCount), while 410 takes the dialog path below.
                if (errorCode == null || errorCode.intValue() != 410) {
                    fragment.startPolling(retryCount);
                    break;
                }
                Context context = fragment.getContext();
                Intrinsics.stringPlus("saveSmsReceived ", Boolean.FALSE);
                // The received flag is saved as false before the dialog appears.
                PrefsHelper.putBoolean(context, "is_sms_successfully_received", false);
                ConfirmDialog dialog = ConfirmDialog.Companion.newInstance(fragment.getString(R.string.text_61a49ca394844a00cd0a02a5), null,
                        fragment.getString(R.string.text_61a49ca394844a00cd0a02a6), fragment.getString(R.string.text_61a49ca394844a00cd0a02a7));
                dialog.setOkAction("action_change_service");
                // Not cancelable, so back presses and outside taps do not dismiss it; the user
                // must choose a button.
                dialog.setCancelable(false);
                FragmentManager manager = fragment.requireActivity().getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(manager, "requireActivity().supportFragmentManager");
                dialog.show(manager, ConfirmDialog.class.getSimpleName());
                break;
            }
            case LOADING:
                fragment.updateLoadingState();
                break;
            case NETWORK_ERROR: {
                // Network and auth failures use different texts but the same
                // "action_retry_get_sms" action key, so a retry is handled the same way for both.
                Dialogs.DialogHelper.showRetryDialog(fragment.requireActivity(), fragment.getString(R.string.network_error_title),
                        fragment.getString(R.string.network_error_subtitle), fragment.getString(R.string.retry_button), "action_retry_get_sms", true, null, null);
                break;
            }
            case AUTH_ERROR: {
                Dialogs.DialogHelper.showRetryDialog(fragment.requireActivity(), fragment.getString(R.string.auth_error_title),
                        fragment.getString(R.string.auth_error_subtitle), fragment.getString(R.string.retry_button), "action_retry_get_sms", true, null, null);
                break;
            }
            default:
                break;
        }
    }
}
