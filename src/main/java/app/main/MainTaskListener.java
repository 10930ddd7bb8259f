/*
 * Handles completion of two kinds of Google Play Services task, chosen by the kind number, with
 * target cast to the object that kind needs. Kind 0 takes a fetched push token for a MainActivity.
 * Any other kind takes a Firebase sign-in result for a BaseLoginFragment. A target of the wrong
 * class fails with ClassCastException when the task completes.
 */
package app.main;

import app.auth.BaseLoginFragment;
import app.prefs.PrefsHelper;
import app.prefs.UtilsTag;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuthUserCollisionException;
import com.google.firebase.auth.FirebaseUser;
import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.activities.main.MainActivity;
import com.garnevel.sms_second.number.activities.main.MainViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class MainTaskListener implements OnCompleteListener {
    public final Object target;
    public final int kind;

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                // On failure nothing is stored or sent, so any earlier saved token stays in place.
                if (!task.isSuccessful()) {
                    task.getException();
                } else {
                    String token = (String) task.getResult();
                    Intrinsics.stringPlus("push token ", token);
                    // The token is saved under "push_token" before the view model is told to
                    // update it, with the flag set to false.
                    PrefsHelper.putString(mainActivity, "push_token", token);
                    MainViewModel mainViewModel = mainActivity.getMainViewModel();
                    Intrinsics.checkNotNullExpressionValue(token, "token");
                    mainViewModel.updateFirebaseToken(token, false);
                }
                return;
            }
            default: {
                BaseLoginFragment fragment = (BaseLoginFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                // Progress dialog and pending email and credential are cleared first, whatever the
                // outcome, so a later attempt starts without stale state.
                fragment.dismissProgressDialog();
                FirebaseUser user = null;
                fragment.pendingEmail = null;
                fragment.pendingCredential = null;
                if (task.isSuccessful()) {
                    String tag = UtilsTag.TAG;
                    String repeatedTag = UtilsTag.TAG;
                    AuthResult authResult = (AuthResult) task.getResult();
                    if (authResult != null) {
                        user = authResult.getUser();
                    }
                    // onUserSignedIn runs only for a returning user, while onSignedIn runs for
                    // every successful result, even when no user came back and it gets null.
                    if (user != null && !authResult.getAdditionalUserInfo().isNewUser()) {
                        fragment.onUserSignedIn(user);
                    }
                    fragment.onSignedIn(user);
                } else {
                    String tag = UtilsTag.TAG;
                    String repeatedTag = UtilsTag.TAG;
                    task.getException();
                    Throwable exception = task.getException();
                    Intrinsics.stringPlus("localized message ", exception != null ? exception.getLocalizedMessage() : null);
                    // An account collision shows the fixed not-linked message. Other errors show
                    // the exception's own message, and nothing is shown if there is none. Both are
                    // posted to the fragment's handler, so they run on a later pass of its looper.
                    if (task.getException() instanceof FirebaseAuthUserCollisionException) {
                        String string = fragment.getString(R.string.notificationaccounts_not_linked_logged_in);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.notif\u2026nts_not_linked_logged_in)");
                        fragment.getHandler().post(() -> fragment.showError(string));
                    } else {
                        Throwable error = task.getException();
                        if (error != null) {
                            String message = error.getMessage();
                            if (message != null) {
                                fragment.getHandler().post(() -> fragment.showError(message));
                            }
                        }
                    }
                    // Even after a failure the fragment is handed the auth's current user, which
                    // may be null or a user signed in earlier.
                    fragment.onSignedIn(fragment.getAuth().getCurrentUser());
                }
                return;
            }
        }
    }

    /**
     * Stores the target and kind read by onComplete; any kind other than 0 selects the sign-in
     * branch.
     */
    public MainTaskListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
