package feedback;

import android.view.View;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.ui.feedback.NeedHelpFragment;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.language.GlobalNavDirections;
import app.prefs.AppUtils2;

/**
 * Click listener of the need help fragment: kind 0 opens the help center link, any other kind
 * opens the chat.
 */
public final class NeedHelpClickListener implements View.OnClickListener {
    public final int kind;
    public final NeedHelpFragment fragment;

    public NeedHelpClickListener(NeedHelpFragment needHelpFragment, int kind) {
        this.kind = kind;
        this.fragment = needHelpFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AppUtils2.openUrl(fragment.requireContext(), fragment.getString(R.string.help_center_link));
                return;
            }
            default: {
                // A signed-in user gets the chat address from the backend; anyone else signs in
                // first, with the chat as the next screen.
                if (AppUtils2.isSignedIn()) {
                    FeedbackViewModel viewModel = fragment.getFeedbackViewModel();
                    viewModel.getChatData();
                } else {
                    NavController controller = NavHostFragment.findNavController(fragment);
                    GlobalNavDirections.NavToAuth directions = new GlobalNavDirections.NavToAuth();
                    directions.setNextScreen(R.id.tvChat);
                    directions.setShowError();
                    controller.navigate(directions);
                }
                return;
            }
        }
    }
}
