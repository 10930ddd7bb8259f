/*
 * Reacts to fragment results on the SMS waiting screen, with the action fixed by the selector
 * passed at construction. Selector 0 copies the activation's message text to the clipboard, 1
 * opens the popular services screen, 2 asks the activation view model for the single service
 * matching the activation's service and country, and any other value records the user's rating.
 * Every branch reads state held on the wrapped SmsWaitingFragment, so that state must be filled in
 * before the result is delivered.
 */
package app.sms.waiting;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentResultListener;

import androidx.navigation.fragment.NavHostFragment;
import app.prefs.AppUtils;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.ActivationData;
import com.garnevel.sms_second.number.data.api.model.ActivationRating;
import com.garnevel.sms_second.number.ui.activate.sms_waiting.SmsWaitingFragment;

import activation.ActivationViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ActionResultListener  implements FragmentResultListener {
    /** Selects which result this listener handles. */
    public final int i;



    /**
     * Fragment whose activation data, ids, view models and navigation controller the branches use.
     */
    public final SmsWaitingFragment smsWaitingFragment;
    public ActionResultListener(SmsWaitingFragment smsWaitingFragment, int i) {
        this.i = i;
        this.smsWaitingFragment = smsWaitingFragment;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        // The selector never changes after construction, so one listener serves one kind of
        // result; 3 and any value outside 0 to 2 take the rating branch.
        switch (i) {

            case 0 -> {
                SmsWaitingFragment fragment = smsWaitingFragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "$noName_0");
                Context context = fragment.requireContext();
                String title = fragment.getString(R.string.message_clipboard_title_code);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.message_clipboard_title_code)");
                ActivationData activationData = fragment.activationData;
                // The copy branch requires activationData to be set; if it is still null this
                // check throws instead of copying.
                Intrinsics.checkNotNull(activationData);
                String message = activationData.getMessage();
                Intrinsics.checkNotNullExpressionValue(message, "activationData!!.message");
                AppUtils.INSTANCE.copyToClipboard(context, title, message);
                return;
            }

            case 1 -> {
                SmsWaitingFragment fragment = smsWaitingFragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "$noName_0");
                NavigateToPopularServicesAction action = new NavigateToPopularServicesAction();
                NavHostFragment.findNavController(fragment).navigate(action);
                return;
            }
            case 2 -> {
                SmsWaitingFragment fragment = smsWaitingFragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "$noName_0");
                // Both ids come from activationData, which must be set at this point; the lookup's
                // outcome is left to whatever observes the view model.
                fragment.getSmsViewModel().getSingleService(fragment.activationData.getServiceId(), fragment.activationData.getCountryId());
                return;
            }
            default -> { // 3
                SmsWaitingFragment fragment = smsWaitingFragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(requestKey, "$noName_0");
                // Bundle.getInt gives 0 when extra_rate is absent, so a result without a rating
                // counts as rating 0 and, being 3 or below, leads to the what's-wrong screen.
                int rate = result.getInt("extra_rate");
                Intrinsics.stringPlus("ACTION_RATE_NUMBER ", rate);
                fragment.setRating(rate);
                ActivationViewModel viewModel = fragment.getSmsViewModel();
                Integer activationId = fragment.activationId;
                Intrinsics.checkNotNull(activationId);
                // The rating is kept on the fragment and sent to the view model for the current
                // activationId, which must not be null; the third argument is left null.
                viewModel.updateRating(new ActivationRating(activationId.intValue(), Integer.valueOf(rate), null));
                // Ratings 4 and 5 show a toast and stay; 5 also asks for an in-app review.
                // Example: 4 gives toast only, 2 opens the what's-wrong screen.
                if (rate > 3) {
                    if (rate == 5) {
                        fragment.getMainViewModel().requestReviewFlow();
                    }
                    Toast.makeText(fragment.requireContext(), R.string.text_625807084b5f1301245fcdd8, Toast.LENGTH_LONG).show();
                    return;
                }

                ActivationData activationData = fragment.activationData;
                Intrinsics.checkNotNull(activationData);
                NavigateToWhatsWrongAction action = new NavigateToWhatsWrongAction(activationData);
                // Only rates of 3 or below reach here; the rate is added to the action's arguments
                // under rating, next to the activation data.
                action.arguments.put("rating", rate);
                NavHostFragment.findNavController(fragment).navigate(action);
                return;
            }
        }
    }
}
