package app.auth;

import android.view.KeyEvent;
import android.widget.TextView;

import com.garnevel.sms_second.number.databinding.FragmentEmailLoginBinding;
import com.garnevel.sms_second.number.databinding.FragmentEmailSignupBinding;
import com.garnevel.sms_second.number.ui.auth.EmailLoginFragment;
import com.garnevel.sms_second.number.ui.auth.EmailSignUpFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Editor action listener that submits the email form when the keyboard Done action fires; kind 0
 * serves login, any other value serves sign-up.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    // Selects login or sign-up handling
    public final int kind;
    public final BaseLoginFragment owner;

    /**
     * The owner is cast by kind, so it must be an EmailLoginFragment for 0 and an
     * EmailSignUpFragment otherwise.
     */
    public EditorActionHandler(BaseLoginFragment simpleName, int tempObjectForDebugging) {
        this.kind = tempObjectForDebugging;
        owner = simpleName;
    }

    @Override
    public final boolean onEditorAction(TextView edtPassword, int i, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                EmailLoginFragment this$0 = (EmailLoginFragment) owner;
                EmailLoginFragment.Companion companion = EmailLoginFragment.Companion;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // 6 is EditorInfo.IME_ACTION_DONE
                if (i == 6) {
                    FragmentEmailLoginBinding binding = this$0.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The email is trimmed before submitting, but the password is passed
                    // unchanged, since spaces may be part of it.
                    String obj = StringsKt.trim((CharSequence) binding.edtEmail.getText().toString()).toString();
                    FragmentEmailLoginBinding binding2 = this$0.binding;
                    if (binding2 != null) {
                        this$0.loginWithEmail(obj, binding2.edtPassword.getText().toString());
                        // Returning true consumes Done; every other action returns false so
                        // default handling continues.
                        return true;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return false;
            default:
                EmailSignUpFragment this$02 = (EmailSignUpFragment) owner;
                EmailSignUpFragment.Companion companion2 = EmailSignUpFragment.Companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                if (i == 6) {
                    FragmentEmailSignupBinding binding3 = this$02.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String obj2 = StringsKt.trim((CharSequence) binding3.edtEmail.getText().toString()).toString();
                    FragmentEmailSignupBinding binding4 = this$02.binding;
                    if (binding4 != null) {
                        this$02.signUpWithEmail(obj2, binding4.edtPassword.getText().toString());
                        return true;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return false;
        }
    }
}
