package feedback;

import android.view.View;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.ui.feedback.NeedHelpFragment;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.prefs.AppUtils;

import directions.ChatDirections;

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
                AppUtils.openLink(fragment.requireContext(), fragment.getString(R.string.help_center_link));
                return;
            }
            default: {
                // The external chat is requested on the background dispatcher within the view
                // model scope, so it ends with the view model; otherwise the app navigates to its
                // own chat screen.
                if (AppUtils.useExternalChat()) {
                    FeedbackViewModel viewModel = fragment.getFeedbackViewModel();
                    viewModel.getChatData();
                } else {
                    NavController controller = NavHostFragment.findNavController(fragment);
                    ChatDirections.OpenChat directions = new ChatDirections.OpenChat();
                    directions.setAnchorViewId(R.id.tvChat);
                    // configure runs after the anchor is set so it sees that value.
                    directions.configure();
                    controller.navigate(directions);
                }
                return;
            }
        }
    }
}
