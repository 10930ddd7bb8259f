/*
 * Listens for IME actions on a password field in either the email login fragment (kind 0) or the
 * email sign-up fragment (any other kind). When the Done action arrives, it reads the email,
 * trimmed, and the password, as typed, from the fragment's view binding. It then calls
 * `loginWithEmail` or `signUpWithEmail` and returns true so the event is consumed. Every other
 * action returns false and is left to the default handling.
 */
package app.auth;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.garnevel.sms_second.number.databinding.FragmentEmailLoginBinding;
import com.garnevel.sms_second.number.databinding.FragmentEmailSignupBinding;
import com.garnevel.sms_second.number.ui.auth.EmailLoginFragment;
import com.garnevel.sms_second.number.ui.auth.EmailSignUpFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    // Selects login or sign-up handling
    public final int kind;
    /**
     * Must be an `EmailLoginFragment` when kind is 0 and an `EmailSignUpFragment` otherwise; the
     * cast in `onEditorAction` throws for a mismatch.
     */
    public final BaseLoginFragment owner;

    public EditorActionHandler(BaseLoginFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView edtPassword, int actionId, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                EmailLoginFragment loginFragment = (EmailLoginFragment) owner;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    FragmentEmailLoginBinding binding = loginFragment.binding;
                    // A binding that was never set, or was cleared, raises
                    // `UninitializedPropertyAccessException` rather than being skipped.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String email = StringsKt.trim((CharSequence) binding.edtEmail.getText().toString()).toString();
                    FragmentEmailLoginBinding binding2 = loginFragment.binding;
                    if (binding2 != null) {
                        loginFragment.loginWithEmail(email, binding2.edtPassword.getText().toString());
                        return true;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Returning false lets the text view apply its normal behaviour for this action.
                return false;
            default:
                EmailSignUpFragment signUpFragment = (EmailSignUpFragment) owner;
                Intrinsics.checkNotNullParameter(signUpFragment, "this$0");
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    FragmentEmailSignupBinding binding3 = signUpFragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // As in the login branch, surrounding whitespace is removed from the email
                    // only.
                    String email = StringsKt.trim((CharSequence) binding3.edtEmail.getText().toString()).toString();
                    FragmentEmailSignupBinding binding4 = signUpFragment.binding;
                    if (binding4 != null) {
                        // Returning true right after starting sign-up marks the Done key as
                        // handled.
                        signUpFragment.signUpWithEmail(email, binding4.edtPassword.getText().toString());
                        return true;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return false;
        }
    }
}
