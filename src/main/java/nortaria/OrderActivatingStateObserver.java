/*
 * Reacts to three kinds of LiveData values for OrderActivatingFragment, chosen by mode. Mode 0
 * receives UserData. If the account is on hold it shows a support dialog; otherwise it logs a
 * number-requested analytics event and starts the activation. Mode 1 shows a retry dialog built
 * from ActionData, and any other mode saves a received UsersBalance to preferences. Mode 0 needs
 * the fragment's newActivationNumber and nav args, since both are read with no fallback.
 */
package nortaria;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import activation.ActivationViewModel;

import app.analytics.AnalyticsEvents;
import app.base.FragmentBase;
import app.prefs.BalancePrefs;
import app.prefs.Dialogs;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.ActivationNumber;
import com.garnevel.sms_second.number.data.api.model.UserData;
import com.garnevel.sms_second.number.data.api.model.UsersBalance;
import com.garnevel.sms_second.number.data.models.ActionData;
import com.garnevel.sms_second.number.ui.activate.order_activating.OrderActivatingFragment;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class OrderActivatingStateObserver implements Observer {
    public final int mode;
    public final OrderActivatingFragment fragment;

    public OrderActivatingStateObserver(OrderActivatingFragment orderActivatingFragment, int i) {
        this.mode = i;
        this.fragment = orderActivatingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.mode;
        if (i != 0) {
            if (i != 1) {
                FragmentBase fragmentBase = this.fragment;
                UsersBalance usersBalance = (UsersBalance) obj;
                Intrinsics.checkNotNullParameter(fragmentBase, "this$0");
                // A null balance update is skipped, so the saved balance keeps its previous value.
                if (usersBalance != null) {
                    Intrinsics.stringPlus("user balance ", usersBalance.getBalance());
                    BalancePrefs.INSTANCE.saveBalance(fragmentBase.getContext(), usersBalance.getBalance());
                }
                return;
            }
            Fragment orderActivatingFragment = this.fragment;
            ActionData actionData = (ActionData) obj;
            Intrinsics.checkNotNullParameter(orderActivatingFragment, "this$0");
            // getActivity is used instead of requireActivity, so a value arriving while the
            // fragment has no activity is dropped instead of throwing.
            FragmentActivity activity = orderActivatingFragment.getActivity();
            if (activity != null) {
                // Title, message and the action all come from the ActionData; only the button
                // label comes from resources.
                Dialogs.DialogHelper.showRetryDialog(activity, actionData.getTitle(), actionData.getMessage(), activity.getString(R.string.retry_button), actionData.getAction(), true, null, null);
            }
        } else {
            OrderActivatingFragment orderActivatingFragment2 = this.fragment;
            UserData userData = (UserData) obj;
            Intrinsics.checkNotNullParameter(orderActivatingFragment2, "this$0");
            Intrinsics.stringPlus("onHold ", userData.getOnHold());
            Boolean onHold = userData.getOnHold();
            // onHold is a boxed Boolean, so a null value throws here instead of counting as false.
            Intrinsics.checkNotNullExpressionValue(onHold, "it.onHold");
            if (onHold.booleanValue()) {
                // When the account is on hold, no event is logged and no activation is started.
                Dialogs.DialogHelper.showSupportDialog(orderActivatingFragment2.requireActivity());
            } else {
                AnalyticsEvents analyticsEvents = AnalyticsEvents.alternateInstance;
                Context requireContext = orderActivatingFragment2.requireContext();
                ActivationNumber activationNumber = orderActivatingFragment2.newActivationNumber;
                Intrinsics.checkNotNull(activationNumber);
                String serviceId = activationNumber.getServiceId();
                Intrinsics.checkNotNullExpressionValue(serviceId, "newActivationNumber!!.serviceId");
                ActivationNumber activationNumber2 = orderActivatingFragment2.newActivationNumber;
                Intrinsics.checkNotNull(activationNumber2);
                String countryId = activationNumber2.getCountryId();
                Intrinsics.checkNotNullExpressionValue(countryId, "newActivationNumber!!.countryId");
                // The logged price is the service price from the navigation arguments, not a value
                // taken from the ActivationNumber.
                float price = orderActivatingFragment2.getNavArgs().getService().getPrice();
                JSONObject jSONObject = new JSONObject();
                // The puts are chained. If one throws, the catch prints the error and the event
                // below is still sent with whatever keys were added before the failure, possibly
                // none.
                try {
                    jSONObject.put(requireContext.getString(R.string.property_service), serviceId).put(requireContext.getString(R.string.property_country), countryId).put(requireContext.getString(R.string.property_activation_price), Float.valueOf(price));
                } catch (JSONException e) {
                    System.err.println("Invalid JSON");
                    e.printStackTrace();
                }
                String string = requireContext.getString(R.string.event_number_requested);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.event_number_requested)");
                // The event is logged before activateNumber is called, so it is recorded whatever
                // the activation's outcome.
                analyticsEvents.logEvent2(string, jSONObject);
                ActivationViewModel orderViewModel = orderActivatingFragment2.getOrderViewModel();
                ActivationNumber activationNumber3 = orderActivatingFragment2.newActivationNumber;
                Intrinsics.checkNotNull(activationNumber3);
                // Same call as OrderActivatingResultListener mode 0, reached here only when the
                // account is not on hold.
                orderViewModel.activateNumber(activationNumber3);
            }
        }
    }
}
