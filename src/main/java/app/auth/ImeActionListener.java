/*
 * Handles the keyboard's editor action for three auth screens, with kind choosing the screen. On
 * the Done action, kind 0 sends a password reset for the email typed into ResetPasswordFragment,
 * and kind 1 asks ChangeEmailDialog to validate and change the email. Any other kind submits the
 * password change in ChangePasswordDialog. Every other action returns false, which leaves it to
 * the TextView's default handling.
 */
package app.auth;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garnevel.sms_second.number.databinding.FragmentResetPasswordBinding;
import com.garnevel.sms_second.number.ui.auth.ResetPasswordFragment;
import com.garnevel.sms_second.number.ui.dialogs.ChangeEmailDialog;
import com.garnevel.sms_second.number.ui.dialogs.ChangePasswordDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ImeActionListener implements TextView.OnEditorActionListener {

    /**
     * Selects the branch. owner must be of the matching type, or the cast in onEditorAction throws
     * ClassCastException.
     */
    public final int kind;

    public final Fragment owner;

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (kind) {
            case 0:
                ResetPasswordFragment resetPasswd = (ResetPasswordFragment) owner;
                Intrinsics.checkNotNullParameter(resetPasswd, "this$0");
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    handled = true;
                    // The email is read from the binding when Done is pressed. A null binding
                    // makes the helper throw instead of sending.
                    FragmentResetPasswordBinding viewBinding = resetPasswd.binding;
                    if (viewBinding != null) {
                        resetPasswd.sendPasswordResetEmail(viewBinding.edtEmail.getText().toString());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return handled;

            case 1:
                ChangeEmailDialog dialog = (ChangeEmailDialog) owner;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                boolean emailHandled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    emailHandled = true;
                    dialog.validateAndChangeEmail();
                }
                return emailHandled;

            default:
                ChangePasswordDialog dialog2 = (ChangePasswordDialog) owner;
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    dialog2.submitPasswordChange();
                    return true;
                }
                return false;
        }
    }

    /**
     * kind 0 needs a ResetPasswordFragment and kind 1 a ChangeEmailDialog; any other value needs a
     * ChangePasswordDialog.
     */
    public ImeActionListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }
}
