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

/**
 * Reacts to the result of a status-change request for the current activation; holds the fragment
 * and the time the request was issued.
 */
public final class SmsResultObserver implements Observer {

    public final SmsWaitingFragment fragment;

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
        Intrinsics.k(fragment, "this$0");
        // Loading is hidden for every non-LOADING state, so each branch below starts with the
        // spinner already gone.
        if (resource.getStatus() != Resource.Status.LOADING) {
            fragment.hideLoading();
        }
        Resource.Status status = resource.getStatus();
        // Cases follow the ordinal mapping table for Resource.Status; reordering the enum changes
        // which branch runs unless the table is regenerated.
        switch (SmsWaitingFragment.WhenMappings.$SwitchMap$com$receive$sms_second$number$data$datasource$Resource$Status[status.ordinal()]) {
            case 1: {
                ResultWrapper data = (ResultWrapper) resource.getData();
                Boolean success;
                if (data == null) {
                    success = null;
                } else {
                    success = data.isSuccess();
                }
                // A SUCCESS resource with no data, or a null isSuccess, throws here instead of
                // being treated as failure.
                Intrinsics.checkNotNull(success);
                if (success) {
                    AnalyticsEvents events = AnalyticsEvents.INSTANCE;
                    Context context = fragment.g0();
                    ActivationData activationData = fragment.activationData;
                    Intrinsics.checkNotNull(activationData);
                    String serviceId = activationData.getServiceId();
                    Intrinsics.j(serviceId, "activationData!!.serviceId");
                    ActivationData activationData2 = fragment.activationData;
                    Intrinsics.checkNotNull(activationData2);
                    String countryId = activationData2.getCountryId();
                    Intrinsics.j(countryId, "activationData!!.countryId");
                    events.logNumberActivated(context, serviceId, countryId);
                    // Action 3 hits the default branch of SmsWaitingTask, which starts SMS
                    // polling; it is kept in statusRunnable and scheduled with no extra delay.
                    fragment.scheduleTask(startTime, fragment.statusRunnable = new SmsWaitingTask(fragment, 3), 0);
                    break;
                }
                fragment.showChangeStatusError();
                break;
            }
            case 2:
                fragment.showChangeStatusError();
                break;
            case 3:
                fragment.showLoading();
                fragment.blockInteraction();
                break;
            case 4:
            // Both remaining error states show the same network dialog with the change-status
            // retry action.
            case 5: {
                Dialogs.Companion.showErrorDialog(fragment.e0(), fragment.A(R.string.network_error_title),
                        fragment.A(R.string.network_error_subtitle), "action_retry_change_status_to_retry",
                        null, null, 232);
                break;
            }
            default:
                break;
        }
    }
}
