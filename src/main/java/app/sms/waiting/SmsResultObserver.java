/*
 * Handles the result of a request to change the activation's status. Every status except LOADING
 * first dismisses the progress dialog. A SUCCESS whose isSuccess is true logs the activation to
 * analytics and schedules SmsWaitingTask through postWithMinDelay. A false result or ERROR shows
 * the change-status error, and LOADING shows progress and disables retry clicks. Network and auth
 * failures share one retry dialog tagged "action_retry_change_status_to_retry".
 */
package app.sms.waiting;

import android.content.Context;

import androidx.lifecycle.Observer;

import app.analytics.AnalyticsEvents;

import app.prefs.Dialogs;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.ActivationData;
import com.garnevel.sms_second.number.data.api.model.ResultWrapper;
import com.garnevel.sms_second.number.data.datasource.Resource;
import com.garnevel.sms_second.number.ui.activate.sms_waiting.SmsWaitingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SmsResultObserver implements Observer {

    public final SmsWaitingFragment fragment;

    /**
     * Passed to postWithMinDelay with a delay of 0 when the status change succeeds.
     */
    public final long startTime;

    public SmsResultObserver(SmsWaitingFragment fragment, long startTime) {
        this.fragment = fragment;
        this.startTime = startTime;
    }

    @Override
    public final void onChanged(Object obj) {
        SmsWaitingFragment fragment = this.fragment;
        long startTime = this.startTime;
        Resource resource = (Resource) obj;
        int state = SmsWaitingFragment.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Done before the switch, so the dialog closes for every final status, errors included.
        if (resource.getStatus() != Resource.Status.LOADING) {
            fragment.dismissProgressDialog();
        }
        Resource.Status status = resource.getStatus();
        switch (status) {
            case SUCCESS: {
                ResultWrapper data = (ResultWrapper) resource.getData();
                Boolean success;
                if (data == null) {
                    success = null;
                } else {
                    success = data.isSuccess();
                }
                // A SUCCESS with no data leaves success null, and checkNotNull then throws
                // NullPointerException.
                Intrinsics.checkNotNull(success);
                if (success) {
                    AnalyticsEvents events = AnalyticsEvents.instance;
                    Context context = fragment.requireContext();
                    // fragment.activationData and both its ids must be non-null here, or the
                    // checks throw before anything is logged.
                    ActivationData activationData = fragment.activationData;
                    Intrinsics.checkNotNull(activationData);
                    String serviceId = activationData.getServiceId();
                    Intrinsics.checkNotNullExpressionValue(serviceId, "activationData!!.serviceId");
                    ActivationData activationData2 = fragment.activationData;
                    Intrinsics.checkNotNull(activationData2);
                    String countryId = activationData2.getCountryId();
                    Intrinsics.checkNotNullExpressionValue(countryId, "activationData!!.countryId");
                    events.logActivation(context, serviceId, countryId);
                    // Action 3 hits the default branch of SmsWaitingTask, which starts SMS
                    // polling; it is kept in hideTask and scheduled with no extra delay.
                    fragment.postWithMinDelay(startTime, fragment.hideTask = new SmsWaitingTask(fragment, 3), 0);
                    break;
                }
                // A result whose isSuccess is false is treated like ERROR.
                fragment.showChangeStatusError();
                break;
            }
            case ERROR:
                fragment.showChangeStatusError();
                break;
            case LOADING:
                fragment.showProgressDialog();
                fragment.disableRetryClicks();
                break;
            case NETWORK_ERROR:
            // AUTH_ERROR falls through, so auth failures show the network-error texts and the same
            // retry action.
            case AUTH_ERROR: {
                Dialogs.DialogHelper.showRetryDialog(fragment.requireActivity(), fragment.getString(R.string.network_error_title),
                        fragment.getString(R.string.network_error_subtitle), fragment.getString(R.string.retry_button),
                        "action_retry_change_status_to_retry", true, null, null);
                break;
            }
            default:
                break;
        }
    }
}
