/*
 * Reacts to global layout passes for five screens: email login (kind 0), sign-up (1), reset
 * password (2), change email (3) and change password (any other kind). Each branch reads the
 * fragment's view binding and posts a runnable, built with the fragment and a fixed number, onto
 * the binding's `mainConstraint` view. The work is therefore queued to run after the current
 * layout callback instead of inside it. Each time `onGlobalLayout` fires it posts one more
 * runnable. A binding that is not set throws `UninitializedPropertyAccessException`.
 */
package app.auth;

import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import app.core.TaskRunnable;
import app.core.UiActionRunnable;

import com.garnevel.sms_second.number.databinding.DialogChangeEmailBinding;
import com.garnevel.sms_second.number.databinding.DialogChangePasswordBinding;
import com.garnevel.sms_second.number.databinding.FragmentEmailLoginBinding;
import com.garnevel.sms_second.number.databinding.FragmentEmailSignupBinding;
import com.garnevel.sms_second.number.databinding.FragmentResetPasswordBinding;
import com.garnevel.sms_second.number.ui.auth.EmailLoginFragment;
import com.garnevel.sms_second.number.ui.auth.EmailSignUpFragment;
import com.garnevel.sms_second.number.ui.auth.ResetPasswordFragment;
import com.garnevel.sms_second.number.ui.dialogs.ChangeEmailDialog;
import com.garnevel.sms_second.number.ui.dialogs.ChangePasswordDialog;

import kotlin.jvm.internal.Intrinsics;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    // Selects which fragment type the listener serves
    public final int kind;
    /**
     * Must be the fragment type matching `kind`; a mismatch throws `ClassCastException` at the
     * cast in `onGlobalLayout`.
     */
    public final Fragment fragment;

    public LayoutReadyListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                EmailLoginFragment loginFragment = (EmailLoginFragment) fragment;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                FragmentEmailLoginBinding binding = loginFragment.binding;
                if (binding != null) {
                    // Posting to the view queues the work on the UI thread instead of running it
                    // during the layout callback.
                    binding.mainConstraint.post(new UiActionRunnable(loginFragment, 5));
                    return;
                }
                // Reached only when the binding is null; the throw ends the callback, so no
                // runnable is posted.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                EmailSignUpFragment signUpFragment = (EmailSignUpFragment) fragment;
                Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                FragmentEmailSignupBinding binding2 = signUpFragment.binding;
                if (binding2 != null) {
                    binding2.mainConstraint.post(new UiActionRunnable(signUpFragment, 6));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                ResetPasswordFragment resetPasswordFragment = (ResetPasswordFragment) fragment;
                Intrinsics.checkNotNullParameter(resetPasswordFragment, "this$0");
                FragmentResetPasswordBinding binding3 = resetPasswordFragment.binding;
                if (binding3 != null) {
                    // The reset-password screen follows the same pattern with its own binding and
                    // number.
                    binding3.mainConstraint.post(new UiActionRunnable(resetPasswordFragment, 7));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                ChangeEmailDialog changeEmailDialog = (ChangeEmailDialog) fragment;
                Intrinsics.checkNotNullParameter(changeEmailDialog, "this$0");
                DialogChangeEmailBinding dialogChangeEmailBinding = changeEmailDialog.binding;
                if (dialogChangeEmailBinding != null) {
                    // The change-email dialog posts through its binding's `mainConstraint` like
                    // the fragments above.
                    dialogChangeEmailBinding.mainConstraint.post(new UiActionRunnable(changeEmailDialog, 12));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                ChangePasswordDialog changePasswordDialog = (ChangePasswordDialog) fragment;
                Intrinsics.checkNotNullParameter(changePasswordDialog, "this$0");
                DialogChangePasswordBinding dialogChangePasswordBinding = changePasswordDialog.binding;
                if (dialogChangePasswordBinding != null) {
                    // Only this branch posts a `TaskRunnable`; every other kind posts a
                    // `UiActionRunnable`.
                    dialogChangePasswordBinding.mainConstraint.post(new TaskRunnable(changePasswordDialog, 6));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
