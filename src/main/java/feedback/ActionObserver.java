/*
 * Observer whose reaction is fixed at construction by kind. Kind 0 expects a ChatUrlWrapper and
 * opens its chat URL. Any other kind expects ActionData and shows a retry dialog built from its
 * title, message, action and action message text. The value's type must match the kind, or the
 * cast throws.
 */
package feedback;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.ChatUrlWrapper;
import com.garnevel.sms_second.number.data.models.ActionData;

import app.prefs.AppUtils2;
import app.prefs.Dialogs;

/**
 * Observer for {@link BaseFeedbackFragment}: kind 0 opens the chat url, any other kind shows the
 * action dialog.
 */
public final class ActionObserver implements Observer {
    public final int kind;
    public final BaseFeedbackFragment fragment;

    public ActionObserver(BaseFeedbackFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object object) {
        switch (kind) {
            case 0: {
                ChatUrlWrapper wrapper = (ChatUrlWrapper) object;
                // requireContext throws if the fragment is not attached.
                AppUtils2.openUrl(fragment.requireContext(), wrapper.getChatUrl());
                return;
            }
            default: {
                ActionData data = (ActionData) object;
                FragmentActivity activity = fragment.getActivity();
                // When detached there is no activity, so the dialog is skipped silently instead of
                // throwing as kind 0 would.
                if (activity != null) {
                    String title = data.getTitle();
                    String message = data.getMessage();
                    String buttonText = fragment.getString(R.string.text_6167c4a5321c670152f0e1cb);
                    Dialogs.DialogHelper.showRetryDialog(activity, title, message, buttonText,
                            data.getAction(), true, null, data.getActionMessageText());
                }
                return;
            }
        }
    }
}
