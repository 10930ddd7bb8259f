/*
 * Handles the two buttons of SocialAuthFragment, with kind choosing the action. Kind 0 starts
 * sign-in through the fragment, and any other kind moves to the email screen. For that move it
 * builds an ActionSocialToEmail, puts the view model's current service under "service" and
 * navigates with the fragment's NavController.
 */
package app.auth;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.garnevel.sms_second.number.data.api.model.PopularService;
import com.garnevel.sms_second.number.data.api.model.Service;
import com.garnevel.sms_second.number.ui.auth.SocialAuthFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SocialAuthClickListener implements View.OnClickListener {

    public final int kind;

    public final SocialAuthFragment owner;

    public SocialAuthClickListener(SocialAuthFragment fragment, int i) {
        kind = i;

        owner = fragment;
    }

    @Override
    public void onClick(View it) {
        switch (kind) {
            case 0:
                // The fragment is used through its BaseLoginFragment type to call
                // launchGoogleSignIn.
                BaseLoginFragment googleSignIn = owner;
                Intrinsics.checkNotNullParameter(googleSignIn, "this$0");
                googleSignIn.launchGoogleSignIn();
                break;

            default:
                SocialAuthFragment moveToEmailFragment = owner;
                Intrinsics.checkNotNullParameter(moveToEmailFragment, "this$0");
                Service service = moveToEmailFragment.getViewModel().getService();
                // The concatenated text is not used
                Intrinsics.stringPlus("social auth to fragment service ", service == null ? null : service.getServiceId());

                ActionSocialToEmail moveToEmail = new ActionSocialToEmail();

                // The service is read again from the view model. A null service is still put under
                // the key and reaches the next screen as null.
                PopularService popularService = moveToEmailFragment.getViewModel().getService();
                moveToEmail.arguments.put("service", popularService);
                NavHostFragment.findNavController(moveToEmailFragment).navigate(moveToEmail);
                break;
        }
    }
}
