/*
 * Handles completion of two auth tasks, and which constructor was used fixes `kind`. Kind 0 serves
 * a login fragment that signed in with an email and password. It dismisses the progress dialog and
 * passes the current user to `onSignedIn` on success. On failure it rebuilds an email credential
 * for `onLinkError` and then calls `onSignedIn(null)`. Kind 1 is the first step of a change of
 * email address in `ChangeEmailDialog`. On success it starts `user.updateEmail` and chains
 * `EmailChangeCallback` kind 1, which finishes the flow. On failure it closes the progress dialog
 * and shows a snackbar chosen by the exception's type.
 */
package app.auth;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.BaseFragmentWithActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.databinding.DialogChangeEmailBinding;
import com.garnevel.sms_second.number.ui.dialogs.ChangeEmailDialog;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import app.prefs.AppUtils;
import app.prefs.UtilsTag;

public final class EmailUpdateCallback<T> implements OnCompleteListener<T> {
    // Selects which of the two callback bodies runs
    public final int kind;
    public final BaseFragmentWithActivity owner;
    /**
     * Holds the login email for kind 0 and the requested new address for kind 1.
     */
    public final String email;
    /**
     * Holds the password string for kind 0 and the `FirebaseUser` for kind 1. The casts in
     * `onComplete` rely on this pairing.
     */
    public final Object extra;

    /**
     * This constructor sets kind 0, the login path.
     */
    public EmailUpdateCallback(BaseLoginFragment loginFragment, String email, String password) {
        this.kind = 0;
        owner = loginFragment;
        this.email = email;
        extra = password;
    }

    /**
     * This constructor sets kind 1, the change-email path.
     */
    public EmailUpdateCallback(ChangeEmailDialog dialog, FirebaseUser user, String newEmail) {
        this.kind = 1;
        owner = dialog;
        extra = user;
        email = newEmail;
    }

    @Override
    public final void onComplete(Task<T> task) {
        switch (this.kind) {
            case 0:
                BaseLoginFragment loginFragment = (BaseLoginFragment) owner;
                String email = this.email;
                String password = (String) extra;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                Intrinsics.checkNotNullParameter(email, "$email");
                Intrinsics.checkNotNullParameter(password, "$password");
                Intrinsics.checkNotNullParameter(task, "task");
                loginFragment.dismissProgressDialog();
                if (task.isSuccessful()) {
                    String TAG = UtilsTag.TAG;
                    String TAG1 = UtilsTag.TAG;
                    loginFragment.onSignedIn(loginFragment.getAuth().getCurrentUser());
                } else {
                    // The credential is rebuilt from the same email and password only on failure,
                    // so `onLinkError` can use it.
                    AuthCredential credential = EmailAuthProvider.getCredential(email, password);
                    String TAG2 = UtilsTag.TAG;
                    String TAG3 = UtilsTag.TAG;
                    task.getException();
                    Exception exception = task.getException();
                    if (exception != null) {
                        loginFragment.onLinkError(exception, credential);
                    }
                    loginFragment.onSignedIn(null);
                }
                return;
            default:
                ChangeEmailDialog dialog = (ChangeEmailDialog) owner;
                FirebaseUser user = (FirebaseUser) extra;
                String newEmail = this.email;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(newEmail, "$newEmail");
                Intrinsics.checkNotNullParameter(task, "itOuter");
                // No dismiss happens on this path. The progress dialog stays open while
                // `updateEmail` runs and is closed by the chained `EmailChangeCallback`.
                if (task.isSuccessful()) {
                    // This throws if no user was supplied, before `updateEmail` is attempted.
                    Objects.requireNonNull(user);
                    user.updateEmail(newEmail).addOnCompleteListener(new EmailChangeCallback<>(dialog, user, 1));
                } else {
                    dialog.dismissProgressDialog();
                    Throwable exception2 = task.getException();
                    // A failed task without an exception throws here instead of reaching the type
                    // checks.
                    Intrinsics.checkNotNull(exception2);
                    if (exception2 instanceof FirebaseAuthInvalidUserException) {
                        // `getContext` is null once the dialog is detached, and the check below
                        // then throws.
                        Context context = dialog.getContext();
                        Intrinsics.checkNotNull(context);
                        DialogChangeEmailBinding dialogChangeEmailBinding = dialog.binding;
                        if (dialogChangeEmailBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ConstraintLayout root = dialogChangeEmailBinding.btnChangEmail;
                        Intrinsics.checkNotNullExpressionValue(root, "binding.btnChangEmail");
                        // An invalid-user failure gets its own fixed notification text instead of
                        // the exception message.
                        String string = dialog.getString(R.string.email_user_not_found_notification);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(\n             …                        )");
                        AppUtils.showSnackbar(context, root, string);
                    } else if (exception2 instanceof FirebaseAuthInvalidCredentialsException) {
                        Context context2 = dialog.getContext();
                        Intrinsics.checkNotNull(context2);
                        DialogChangeEmailBinding dialogChangeEmailBinding2 = dialog.binding;
                        if (dialogChangeEmailBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ConstraintLayout root2 = dialogChangeEmailBinding2.btnChangEmail;
                        Intrinsics.checkNotNullExpressionValue(root2, "binding.btnChangEmail");
                        // An invalid-credentials failure also maps to a fixed resource string.
                        String string2 = dialog.getString(R.string.text_6172a00933ba91016926eff2);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(\n             …                        )");
                        AppUtils.showSnackbar(context2, root2, string2);
                    } else {
                        Context context3 = dialog.getContext();
                        Intrinsics.checkNotNull(context3);
                        DialogChangeEmailBinding dialogChangeEmailBinding3 = dialog.binding;
                        if (dialogChangeEmailBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ConstraintLayout root3 = dialogChangeEmailBinding3.btnChangEmail;
                        Intrinsics.checkNotNullExpressionValue(root3, "binding.btnChangEmail");
                        // Other exception types show their raw message. The check below throws if
                        // that message is null.
                        String message = exception2.getMessage();
                        Intrinsics.checkNotNull(message);
                        AppUtils.showSnackbar(context3, root3, message);
                    }
                    // The stack trace is printed after whichever of the three snackbars was shown.
                    Throwable exception3 = task.getException();
                    if (exception3 != null) {
                        exception3.printStackTrace();
                    }
                }
                return;
        }
    }
}
