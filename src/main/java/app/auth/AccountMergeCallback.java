/*
 * Handles the completion of two kinds of Firebase Auth task for a login fragment, and `kind` picks
 * which one. With kind 0, a successful task passes the fragment's current user to `onSignedIn`. A
 * failed task first reports its exception with the stored credential through `onLinkError`, then
 * calls `onSignedIn(null)`. With any other kind, the task result is read as a list of sign-in
 * methods and compared with the credential's method. A match cancels the sign-in, and an empty
 * list shows a general error. Otherwise the first method and the credential are left on the
 * fragment as `pendingEmail` and `pendingCredential`, and a yes/no merge dialog naming that
 * provider is shown.
 */
package app.auth;

import android.os.Bundle;
import android.text.SpannableString;

import com.google.firebase.auth.SignInMethodQueryResult;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.garnevel.sms_second.number.R;

import app.dialog.SpannablePopupDialog;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.List;

import app.prefs.SpannableHelper;
import app.prefs.UtilsTag;

public final class AccountMergeCallback<T> implements OnCompleteListener<T> {
    // Selects which of the two callback bodies runs
    public final int kind;
    /**
     * Fragment that receives every outcome; it also holds the pending merge state this callback
     * writes.
     */
    public final BaseLoginFragment owner;
    /**
     * Credential from the attempt that started the task; with kind 0 it is passed on to
     * `onLinkError`.
     */
    public final AuthCredential credential;

    public AccountMergeCallback(BaseLoginFragment owner, AuthCredential authCredential, int kind) {
        this.kind = kind;
        this.owner = owner;
        credential = authCredential;
    }

    @Override
    public final void onComplete(Task<T> task) {
        switch (this.kind) {
            case 0:
                BaseLoginFragment baseLoginFragment = owner;
                AuthCredential authCredential = credential;
                Intrinsics.checkNotNullParameter(baseLoginFragment, "this$0");
                Intrinsics.checkNotNullParameter(authCredential, "$credential");
                Intrinsics.checkNotNullParameter(task, "task");
                // Success takes the user from the fragment's auth instance, not from the task
                // result.
                if (task.isSuccessful()) {
                    String TAG = UtilsTag.TAG;
                    String TAG1 = UtilsTag.TAG;
                    baseLoginFragment.onSignedIn(baseLoginFragment.getAuth().getCurrentUser());
                } else {
                    Exception exception = task.getException();
                    // `onLinkError` runs only when the task actually carries an exception, but
                    // `onSignedIn(null)` below runs on every failure and always after it.
                    if (exception != null) {
                        baseLoginFragment.onLinkError(exception, authCredential);
                    }
                    String TAG2 = UtilsTag.TAG;
                    String TAG3 = UtilsTag.TAG;
                    task.getException();
                    baseLoginFragment.onSignedIn(null);
                }
                return;
            default:
                BaseLoginFragment baseLoginFragment2 = owner;
                AuthCredential authCredential2 = credential;
                Intrinsics.checkNotNullParameter(baseLoginFragment2, "this$0");
                Intrinsics.checkNotNullParameter(authCredential2, "$linkedAuthCredential");
                Intrinsics.checkNotNullParameter(task, "task");
                // The progress dialog is closed before branching, so it disappears on success and
                // on failure alike.
                baseLoginFragment2.dismissProgressDialog();
                if (task.isSuccessful()) {
                    // The cast assumes this task came from a sign-in-method lookup; any other
                    // result type throws `ClassCastException` here.
                    List<String> singInMethods = ((SignInMethodQueryResult) task.getResult()).getSignInMethods();
                    String TAG4 = UtilsTag.TAG;
                    String TAG5 = UtilsTag.TAG;
                    Intrinsics.stringPlus("authCredential signInMethod ", authCredential2.getSignInMethod());
                    boolean isContainSignInMethod = false;
                    // A null method list is walked as empty, so the loop is skipped and the null
                    // check below handles it. For example, with credential method "google.com" and
                    // list ["password", "google.com"], the flag ends true.
                    for (Object method : singInMethods == null ? Collections.emptyList() : singInMethods) {
                        String signInMethod = (String) method;
                        String TAG6 = UtilsTag.TAG;
                        String TAG7 = UtilsTag.TAG;
                        Intrinsics.stringPlus("signInMethod ", signInMethod);
                        // `areEqual` is null-safe, so a null method on either side gives no match
                        // instead of a crash.
                        if (Intrinsics.areEqual(signInMethod, authCredential2.getSignInMethod())) {
                            isContainSignInMethod = true;
                            Intrinsics.stringPlus("isContainSignInMethod ", signInMethod);
                        }
                    }
                    if (isContainSignInMethod) {
                        // The account already accepts this credential's method, so there is
                        // nothing to merge.
                        baseLoginFragment2.onSignInCancelled();
                    } else {
                        if (singInMethods == null || singInMethods.isEmpty()) {
                            baseLoginFragment2.showGeneralErrorDialog();
                        } else {
                            // Only the first listed method is used, both for the pending state and
                            // for the dialog. Any later methods are ignored.
                            baseLoginFragment2.pendingEmail = singInMethods.get(0);
                            baseLoginFragment2.pendingCredential = authCredential2;
                            String signInMethod2 = singInMethods.get(0);
                            Intrinsics.checkNotNullExpressionValue(signInMethod2, "singInMethods[0]");
                            // Unknown providers keep their raw sign-in method name
                            switch (signInMethod2.hashCode()) {
                                // The hash only narrows the case; the `equals` check confirms the
                                // literal, so another string with the same hash keeps its raw
                                // value.
                                case -1536293812:
                                    if (signInMethod2.equals("google.com")) {
                                        signInMethod2 = baseLoginFragment2.getString(R.string.google_provider);
                                    }
                                    break;
                                case -364826023:
                                    if (signInMethod2.equals("facebook.com")) {
                                        signInMethod2 = baseLoginFragment2.getString(R.string.facebook_provider);
                                    }
                                    break;
                                case 1216985755:
                                    if (signInMethod2.equals("password")) {
                                        signInMethod2 = baseLoginFragment2.getString(R.string.password_provider);
                                    }
                                    break;
                            }
                            Intrinsics.checkNotNullExpressionValue(signInMethod2, "when (signInMethod) {\n  …d\n            }\n        }");
                            // The buttons are yes/no, the title is plain, and the subtitle is the
                            // merge text with the provider label inserted in bold.
                            SpannablePopupDialog instance = SpannablePopupDialog.Companion.newInstance(
                                    baseLoginFragment2.getString(R.string.yes_button_popups),
                                    baseLoginFragment2.getString(R.string.no_button),
                                    new SpannableString(baseLoginFragment2.getString(R.string.accounts_merge_popup_title)),
                                    SpannableHelper.formatBoldSpannable(baseLoginFragment2.requireContext(), R.string.accounts_merge_popup_subtitle, signInMethod2));
                            // The action tag lets the dialog's result handler recognise this as
                            // the merge confirmation; "yes" asks to sign in with the listed
                            // provider.
                            instance.setOkAction("action_login_to_merge");
                            // The bundle returned on "yes" carries the raw method id (e.g.
                            // "google.com"), not the localized label shown to the user.
                            Bundle result = new Bundle();
                            result.putString(MergeAccountBottomSheetFragment.RESULT_MODE, MergeAccountBottomSheetFragment.MODE_YES);
                            result.putString(MergeAccountBottomSheetFragment.AUTH_PROVIDER, singInMethods.get(0));
                            instance.setOkResult(result);
                            // The dialog is attached to the activity's fragment manager and tagged
                            // with its class's simple name.
                            instance.show(baseLoginFragment2.requireActivity().getSupportFragmentManager(), SpannablePopupDialog.class.getSimpleName());
                        }
                    }
                } else {
                    Throwable onAccountMergeError = task.getException();
                    String errorMessage = onAccountMergeError == null ? null : onAccountMergeError.getMessage();
                    // This throws if the failed task has no exception or the exception has no
                    // message, so `showError` never receives null.
                    Intrinsics.checkNotNull(errorMessage);
                    baseLoginFragment2.showError(errorMessage);
                    String TAG8 = UtilsTag.TAG;
                    String TAG9 = UtilsTag.TAG;
                    task.getException();
                }
                return;
        }
    }
}
