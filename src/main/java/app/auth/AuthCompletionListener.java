/*
 * Handles the result of two kinds of auth backend task; the constructor used picks the kind and
 * stores it in kind. Kind 0 finishes an email and password sign-in for EmailLoginFragment. It
 * hides the progress dialog, then either reports the current user or hands the error and a rebuilt
 * email credential to the fragment. Kind 1 serves ChangePasswordDialog: on success it starts the
 * password update for the stored user. On failure it hides the activity's progress dialog and
 * shows a snackbar whose text depends on the exception type. The shared fields hold different
 * values per kind, so each branch casts them back to what its constructor stored.
 */
package app.auth;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.base.BaseActivity;
import app.main.TaskCompleteListener;
import app.prefs.AppUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.FirebaseAuthInvalidUserException;
import com.google.firebase.auth.FirebaseUser;
import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.databinding.DialogChangePasswordBinding;
import com.garnevel.sms_second.number.ui.auth.EmailLoginFragment;
import com.garnevel.sms_second.number.ui.dialogs.ChangePasswordDialog;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AuthCompletionListener<T> implements OnCompleteListener<T> {

    /**
     * 0 selects the sign-in branch and 1 the password change. Any value other than 0 runs the
     * password change branch.
     */
    public final int kind;

    /**
     * The password String for kind 0, the FirebaseUser for kind 1.
     */
    public final Object extra;

    /**
     * The email for kind 0, the new password for kind 1.
     */
    public final String value;

    /**
     * EmailLoginFragment for kind 0, ChangePasswordDialog for kind 1. The branch casts it back to
     * that type.
     */
    public final Fragment owner;

    /**
     * Keeps the email and password so that a failed sign-in can still be turned into a credential
     * for onLinkError.
     */
    public AuthCompletionListener(EmailLoginFragment fragment, String email, String password) {
        kind = 0;

        owner = fragment;
        value = email;
        extra = password;
    }

    /**
     * user must be non-null by the time a successful task arrives, because the password update is
     * called on it.
     */
    public AuthCompletionListener(ChangePasswordDialog dialog, FirebaseUser user, String newPass) {
        kind = 1;

        owner = dialog;
        extra = user;
        value = newPass;
    }

    @Override
    public void onComplete(Task<T> task) {
        switch (kind) {
            case 0:
                EmailLoginFragment fragment = (EmailLoginFragment) owner;
                String email = value;
                String password = (String) extra;
                // Each check throws if its value is null, before any UI work is done.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(email, "$email");
                Intrinsics.checkNotNullParameter(password, "$password");
                Intrinsics.checkNotNullParameter(task, "task");
                // The progress dialog is dismissed before either outcome, so it does not stay on
                // screen after a failure.
                fragment.dismissProgressDialog();
                if (task.isSuccessful()) {
                    // On success the fragment receives whatever getCurrentUser returns at this
                    // moment.
                    fragment.onSignedIn(fragment.getAuth().getCurrentUser());
                } else {
                    task.getException();
                    // The failed attempt becomes an email credential built from the same email and
                    // password. The fragment gets it together with the exception in onLinkError.
                    AuthCredential emailCredential = EmailAuthProvider.getCredential(email, password);
                    Exception exception = task.getException();
                    // Throws if the task failed without an exception; otherwise the exception is
                    // passed on.
                    Intrinsics.checkNotNull(exception);
                    fragment.onLinkError(exception, emailCredential);
                }
                break;

            default:
                ChangePasswordDialog dialog = (ChangePasswordDialog) owner;
                FirebaseUser user = (FirebaseUser) extra;
                String newPassOuter = value;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(newPassOuter, "$newPass");
                Intrinsics.checkNotNullParameter(task, "itOuter");
                // Success of the first task only unlocks the password update; the update itself
                // runs as a second request whose result goes to a TaskCompleteListener of kind 2.
                if (task.isSuccessful()) {
                    // Sends the new password for the current user to the auth backend
                    Objects.requireNonNull(user);
                    user.updatePassword(newPassOuter).addOnCompleteListener(new TaskCompleteListener(dialog, 2));
                } else {
                    ((BaseActivity) dialog.requireActivity()).hideProgressDialog();
                    Throwable error = task.getException();
                    if (error != null) {
                        // An invalid user shows the user-not-found text and invalid credentials
                        // show a second string resource. Any other error shows its own message.
                        if (error instanceof FirebaseAuthInvalidUserException) {
                            Context context = dialog.getContext();
                            // Without a context no snackbar is shown, but the stack trace below is
                            // still printed.
                            if (context != null) {
                                DialogChangePasswordBinding dialogChangePasswordBinding = dialog.binding;
                                // If the binding is still null, the helper throws an uninitialized
                                // property exception instead of showing the message.
                                if (dialogChangePasswordBinding != null) {
                                    ConstraintLayout btnChangePassword = dialogChangePasswordBinding.btnChangePassword;
                                    Intrinsics.checkNotNullExpressionValue(btnChangePassword, "binding.btnChangePassword");
                                    String string = dialog.getString(R.string.email_user_not_found_notification);
                                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.email\u2026r_not_found_notification)");
                                    AppUtils.showSnackbar(context, btnChangePassword, string);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        }else if (error instanceof FirebaseAuthInvalidCredentialsException) {
                            Context context = dialog.getContext();
                            if (context != null) {
                                DialogChangePasswordBinding dialogChangePasswordBinding = dialog.binding;
                                if (dialogChangePasswordBinding != null) {
                                    ConstraintLayout constraintLayout = dialogChangePasswordBinding.btnChangePassword;
                                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.btnChangePassword");
                                    String string2 = dialog.getString(R.string.text_6172a00933ba91016926eff2);
                                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.text_6172a00933ba91016926eff2)");
                                    AppUtils.showSnackbar(context, constraintLayout, string2);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        }else {
                            Context context = dialog.getContext();
                            if (context != null) {
                                DialogChangePasswordBinding dialogChangePasswordBinding = dialog.binding;
                                if (dialogChangePasswordBinding != null) {
                                    ConstraintLayout constraintLayout = dialogChangePasswordBinding.btnChangePassword;
                                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.btnChangePassword");
                                    String string3 = error.getMessage();
                                    // An exception without a message makes this check throw rather
                                    // than show an empty snackbar.
                                    Intrinsics.checkNotNull(string3);
                                    AppUtils.showSnackbar(context, constraintLayout, string3);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            }
                        }
                    }
                    // The exception is read again for logging, so a failure that gets past the
                    // message step ends with its stack trace printed.
                    Throwable error2 = task.getException();
                    if (error2 != null) {
                        error2.printStackTrace();
                    }
                }
        }
    }
}
