/*
 * Fragment result listener whose action is fixed by kind; the request key and bundle are ignored.
 * Kind 0 sends the fragment's pending chat message through its view model. Any other kind pops two
 * entries off the navigation back stack.
 */
package feedback;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.garnevel.sms_second.number.data.api.model.ChatMessage;

import java.util.Objects;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Fragment result listener for {@link BaseFeedbackFragment}: kind 0 sends the fragment's chat
 * message, any other kind navigates back twice.
 */
public final class ChatFragmentResultListener implements FragmentResultListener {
    public final int kind;
    public final BaseFeedbackFragment fragment;

    public ChatFragmentResultListener(BaseFeedbackFragment baseFeedbackFragment, int kind) {
        this.kind = kind;
        this.fragment = baseFeedbackFragment;
    }

    @Override
    public final void onFragmentResult(String string, Bundle bundle) {
        switch (kind) {
            case 0: {
                FeedbackViewModel viewModel = fragment.getFeedbackViewModel();
                ChatMessage chatMessage = fragment.getPendingMessage();
                // The fragment's pending message must already be set when the result arrives;
                // otherwise this throws before anything is sent.
                Objects.requireNonNull(chatMessage);
                viewModel.sendUserMessage(chatMessage);
                return;
            }
            default: {
                NavHostFragment.findNavController(fragment).popBackStack();
                // The second pop leaves a second screen, returning two steps back rather than one.
                NavHostFragment.findNavController(fragment).popBackStack();
                return;
            }
        }
    }
}
