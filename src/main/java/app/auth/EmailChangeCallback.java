/*
 * Handles completion of two Firebase Auth tasks, and `kind` picks which one. Kind 0 matches
 * `AccountMergeCallback` kind 0: the stored credential goes to `onLinkError` on failure, followed
 * by `onSignedIn(null)`, and success passes the current user to `onSignedIn`. Any other kind is
 * the last step of a change of email address in `ChangeEmailDialog`, with `payload` holding the
 * user. `EmailUpdateCallback` creates that case after its first step succeeds. Here the progress
 * dialog is dismissed in every case. Success sends a verification email, shows a success snackbar
 * and pops the back stack. Failure shows the exception's localized message and prints its stack
 * trace.
 */
package app.auth;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.navigation.fragment.NavHostFragment;

import app.base.BaseFragmentWithActivity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FirebaseUser;
import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.databinding.DialogChangeEmailBinding;
import com.garnevel.sms_second.number.ui.dialogs.ChangeEmailDialog;

import kotlin.jvm.internal.Intrinsics;

import app.prefs.AppUtils;
import app.prefs.UtilsTag;

public final class EmailChangeCallback<T> implements OnCompleteListener<T> {
    // Selects which of the two callback bodies runs
    public final int kind;
    public final BaseFragmentWithActivity owner;
    /**
     * This is an `AuthCredential` for kind 0 and a `FirebaseUser` otherwise. The constructor does
     * not check the type; a mismatch fails at the casts in `onComplete`.
     */
    public final Object payload;

    public EmailChangeCallback(BaseFragmentWithActivity owner, Object exception, int kind) {
        this.kind = kind;
        this.owner = owner;
        payload = exception;
    }

    @Override
    public final void onComplete(Task<T> task) {
        switch (this.kind) {
            case 0:
                BaseLoginFragment loginFragment = (BaseLoginFragment) owner;
                AuthCredential credential = (AuthCredential) payload;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                Intrinsics.checkNotNullParameter(credential, "$credential");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    String TAG = UtilsTag.TAG;
                    String TAG1 = UtilsTag.TAG;
                    loginFragment.onSignedIn(loginFragment.getAuth().getCurrentUser());
                } else {
                    String TAG2 = UtilsTag.TAG;
                    String TAG3 = UtilsTag.TAG;
                    // The first `getException` result is discarded; the second is the one passed
                    // to `onLinkError`.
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
                FirebaseUser user = (FirebaseUser) payload;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(user, "$user");
                Intrinsics.checkNotNullParameter(task, "it");
                // Dismissing first means neither branch below leaves the progress dialog open.
                dialog.dismissProgressDialog();
                String errorMessage = null;
                if (task.isSuccessful()) {
                    // The verification email goes to the user whose address was just updated,
                    // before the dialog navigates away.
                    AppUtils.sendVerificationEmail(dialog.requireContext(), user, null, null);
                    Context requireContext = dialog.requireContext();
                    DialogChangeEmailBinding dialogChangeEmailBinding = dialog.binding;
                    if (dialogChangeEmailBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Both snackbars are anchored to the change-email button view from the dialog
                    // binding.
                    ConstraintLayout root = dialogChangeEmailBinding.btnChangEmail;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.btnChangEmail");
                    String string = dialog.getString(R.string.text_6172600eb04bdf00d337f650);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(\n             …650\n                    )");
                    AppUtils.showSuccessSnackbar(requireContext, root, string);
                    // Only success pops the back stack, so after a failure the dialog stays open
                    // for another attempt.
                    NavHostFragment.findNavController(dialog).popBackStack();
                } else {
                    Context requireContext2 = dialog.requireContext();
                    DialogChangeEmailBinding dialogChangeEmailBinding2 = dialog.binding;
                    if (dialogChangeEmailBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ConstraintLayout root2 = dialogChangeEmailBinding2.btnChangEmail;
                    Intrinsics.checkNotNullExpressionValue(root2, "binding.btnChangEmail");
                    Throwable exception2 = task.getException();
                    if (exception2 != null) {
                        // The localized message is used here, not `getMessage`.
                        errorMessage = exception2.getLocalizedMessage();
                    }
                    // This throws if the task failed without an exception or the exception has no
                    // localized message, so `showSnackbar` never receives null.
                    Intrinsics.checkNotNull(errorMessage);
                    AppUtils.showSnackbar(requireContext2, root2, errorMessage);
                    Throwable exception3 = task.getException();
                    if (exception3 != null) {
                        exception3.printStackTrace();
                    }
                }
                return;
        }
    }
}
