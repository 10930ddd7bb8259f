/*
 * Turns the outcome of a Void auth task into on-screen feedback, shown as a snackbar anchored to a
 * view of the screen chosen by caseIndex. Success shows a success snackbar. Failure shows a plain
 * snackbar with an error text, except on the reset-password path, which passes the exception to
 * the fragment's onLinkError. The activity and dialog paths hide the host's progress dialog first,
 * whatever the outcome. Each path asserts that its target and task are non-null before doing
 * anything.
 */
package app.main;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.activities.main.MainActivity;
import com.garnevel.sms_second.number.databinding.ActivityMainBinding;
import com.garnevel.sms_second.number.databinding.DialogChangePasswordBinding;
import com.garnevel.sms_second.number.databinding.FragmentResetPasswordBinding;
import com.garnevel.sms_second.number.ui.auth.EmailSignUpFragment;
import com.garnevel.sms_second.number.ui.auth.ResetPasswordFragment;
import com.garnevel.sms_second.number.ui.dialogs.ChangePasswordDialog;

import app.base.BaseActivity;
import app.prefs.AppUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shared completion handler for three auth flows; caseIndex 0 is the main activity verification
 * e-mail request, 1 the reset-password fragment, and any other value the change-password dialog, so
 * target must be cast to the matching type.
 */
public final class TaskCompleteListener implements OnCompleteListener<Void> {
    /**
     * Holds a MainActivity, ResetPasswordFragment or ChangePasswordDialog, matching caseIndex; the
     * wrong type throws ClassCastException when the task completes.
     */
    public final Object target;

    @Override
    public final void onComplete(Task<Void> task) {
        int caseIndex = this.caseIndex;
        // Filled only from an exception's message, and the failure paths assert it is set before
        // use.
        String message = null;
        switch (caseIndex) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(task, "it1");

                // Hidden before the result is checked, so the progress dialog closes on success
                // and on failure alike.
                activity.hideProgressDialog();

                if (task.isSuccessful()) {
                    ActivityMainBinding binding =
                            activity.binding;

                    if (
                            binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // Every snackbar in this branch is anchored to the bottom navigation bar.
                    BottomNavigationView bottomNavigation = binding.appBarMain.contentMain.bottomNavigation;

                    Intrinsics.checkNotNullExpressionValue(bottomNavigation, "binding.appBarMain.contentMain.bottomNavigation");

                    String text = activity.getString(R.string.check_link_psw_reset_notification);
                    Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.check…k_psw_reset_notification)");

                    AppUtils.showSuccessSnackbar(activity, bottomNavigation, text);
                } else {
                    task.getException();

                    // A too-many-requests error gets a fixed resource text, and every other error
                    // shows its own message.
                    if (task.getException() instanceof FirebaseTooManyRequestsException) {

                        ActivityMainBinding binding =
                                activity.binding;

                        if (
                                binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        BottomNavigationView bottomNavigation = binding.appBarMain.contentMain.bottomNavigation;

                        Intrinsics.checkNotNullExpressionValue(bottomNavigation, "binding.appBarMain.contentMain.bottomNavigation");

                        String text = activity.getString(R.string.text_623347bf2c69070128ddc5c0);
                        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.text_623347bf2c69070128ddc5c0)");

                        AppUtils.showSnackbar(activity, bottomNavigation, text);
                    } else {

                        ActivityMainBinding binding =
                                activity.binding;

                        if (
                                binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        BottomNavigationView bottomNavigation = binding.appBarMain.contentMain.bottomNavigation;

                        Intrinsics.checkNotNullExpressionValue(bottomNavigation, "binding.appBarMain.contentMain.bottomNavigation");

                        // For example, an exception with message "X" shows "X"; a null exception
                        // or a null message makes checkNotNull throw instead.
                        Throwable error = task.getException();

                        if (error != null) {
                            message = error.getMessage();
                        }
                        Intrinsics.checkNotNull(message);

                        AppUtils.showSnackbar(activity, bottomNavigation, message);
                    }
                }

                return;
            }
            case 1: {
                ResetPasswordFragment fragment = (ResetPasswordFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");

                if (task.isSuccessful()) {
                    EmailSignUpFragment.Companion companion =
                            EmailSignUpFragment.Companion;

                    EmailSignUpFragment.Companion companion1 =
                            EmailSignUpFragment.Companion;

                    Context context = fragment.getContext();

                    // getContext is null when the fragment is not attached; then the success
                    // snackbar is skipped without error.
                    if (context != null) {

                        FragmentResetPasswordBinding binding =
                                fragment.binding;

                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        // The continue button is the snackbar's anchor on this screen.
                        ConstraintLayout btnContinue = binding.btnContinue;
                        Intrinsics.checkNotNullExpressionValue(btnContinue, "binding.btnContinue");

                        String text = fragment.getString(R.string.check_link_psw_reset_notification);
                        Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.check…k_psw_reset_notification)");

                        AppUtils.showSuccessSnackbar(context, btnContinue, text);
                    }
                } else {
                    EmailSignUpFragment.Companion companion =
                            EmailSignUpFragment.Companion;

                    EmailSignUpFragment.Companion companion1 =
                            EmailSignUpFragment.Companion;

                    task.getException();

                    // The exception is asserted non-null and passed to onLinkError with null as
                    // the second argument, so the fragment decides how the error is shown.
                    Exception error = task.getException();
                    Intrinsics.checkNotNull(error);
                    fragment.onLinkError(error, null);
                }

                return;
            }
            default: {
                ChangePasswordDialog dialog = (ChangePasswordDialog) target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                Intrinsics.checkNotNullParameter(task, "it");

                ((BaseActivity) dialog.requireActivity()).hideProgressDialog();

                // Unlike the activity path, this one has no special text for too-many-requests
                // errors.
                if (task.isSuccessful()) {
                    Context context = dialog.requireContext();

                    DialogChangePasswordBinding binding =
                            dialog.binding;

                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ConstraintLayout btnChangePassword = binding.btnChangePassword;
                    Intrinsics.checkNotNullExpressionValue(btnChangePassword, "binding.btnChangePassword");

                    // The success text comes from a string resource shown with the success style.
                    String text = dialog.getString(R.string.text_61725fc52f256400e1bfe8df);
                    Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.text_61725fc52f256400e1bfe8df)");

                    AppUtils.showSuccessSnackbar(context, btnChangePassword, text);

                    // The dialog is popped from the back stack only after the snackbar is shown,
                    // using the context taken while it was still attached.
                    NavHostFragment.findNavController(dialog).popBackStack();
                } else {
                    Context context = dialog.requireContext();

                    DialogChangePasswordBinding binding =
                            dialog.binding;

                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    ConstraintLayout btnChangePassword = binding.btnChangePassword;
                    Intrinsics.checkNotNullExpressionValue(btnChangePassword, "binding.btnChangePassword");

                    Throwable error = task.getException();

                    if (error != null) {
                        // This path uses the localized message, whereas the activity path uses
                        // getMessage; a null message still makes the next check throw.
                        message = error.getLocalizedMessage();
                    }
                    Intrinsics.checkNotNull(message);

                    AppUtils.showSnackbar(context, btnChangePassword, message);

                    Throwable exception = task.getException();

                    // The stack trace is printed after the snackbar, so the user sees the error
                    // even if logging is off.
                    if (exception != null) {
                        exception.printStackTrace();
                    }
                }

                return;
            }
        }
    }

    // Selects which screen's task result this listener handles.
    public final int caseIndex;

    /**
     * No check ties caseIndex to the type of obj; any index other than 0 or 1 expects a
     * ChangePasswordDialog.
     */
    public TaskCompleteListener(Object obj, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = obj;
    }
}
