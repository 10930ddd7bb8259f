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

/**
 * Global layout listener that posts a fragment-specific action once layout is done; kind selects
 * the fragment type and the posted action.
 */
public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    // Selects which fragment type the listener serves
    public final int kind;
    public final Fragment fragment;

    /**
     * The fragment must match kind: 0 email login, 1 sign-up, 2 reset password, 3 change-email
     * dialog, any other change-password dialog; otherwise the cast throws.
     */
    public LayoutReadyListener(Fragment simpleName, int tempObjectForDebugging) {
        this.kind = tempObjectForDebugging;
        fragment = simpleName;
    }

    @Override
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                EmailLoginFragment this$0 = (EmailLoginFragment) fragment;
                EmailLoginFragment.Companion companion = EmailLoginFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                FragmentEmailLoginBinding binding = this$0.binding;
                if (binding != null) {
                    // Posting to the root view defers the action until after the current layout
                    // pass, when view sizes are known.
                    binding.mainConstraint.post(new UiActionRunnable(this$0, 5));
                    return;
                }
                // Reaching this point means the listener fired before the binding was set or after
                // it was cleared; it throws rather than skipping.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                EmailSignUpFragment this$02 = (EmailSignUpFragment) fragment;
                EmailSignUpFragment.Companion companion2 = EmailSignUpFragment.Companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                FragmentEmailSignupBinding binding2 = this$02.binding;
                if (binding2 != null) {
                    binding2.mainConstraint.post(new UiActionRunnable(this$02, 6));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                ResetPasswordFragment this$03 = (ResetPasswordFragment) fragment;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                FragmentResetPasswordBinding binding3 = this$03.binding;
                if (binding3 != null) {
                    binding3.mainConstraint.post(new UiActionRunnable(this$03, 7));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                ChangeEmailDialog this$04 = (ChangeEmailDialog) fragment;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                DialogChangeEmailBinding dialogChangeEmailBinding = this$04.binding;
                if (dialogChangeEmailBinding != null) {
                    dialogChangeEmailBinding.mainConstraint.post(new UiActionRunnable(this$04, 12));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                ChangePasswordDialog this$05 = (ChangePasswordDialog) fragment;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                DialogChangePasswordBinding dialogChangePasswordBinding = this$05.binding;
                if (dialogChangePasswordBinding != null) {
                    // This dialog posts a different runnable type than the other four cases.
                    dialogChangePasswordBinding.mainConstraint.post(new TaskRunnable(this$05, 6));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
