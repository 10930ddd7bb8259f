/*
 * Observer for an AuthActivity whose kind, fixed at construction, picks one of two reactions. Kind
 * 0 treats the emitted value as a bare event and finishes the activity with the service from its
 * nav args and false. Any other kind treats the value as a loading flag and shows or hides the
 * progress dialog.
 */
package auth;

import androidx.lifecycle.Observer;

import app.base.BaseActivity;

import com.garnevel.sms_second.number.activities.auth.AuthActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AuthActivityObserver implements Observer {
    public final int kind;
    public final AuthActivity activity;

    public AuthActivityObserver(AuthActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }


    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0:
                final AuthActivity authActivity = activity;
                final Void it1 = (Void) o;
                Intrinsics.checkNotNullParameter(authActivity, "this$0");
                final AuthActivityArgs args = authActivity.navArgs;
                // A null navArgs gives a null service instead of an exception.
                authActivity.finishWithResult(args == null ? null : args.getService(), false);
                break;
            default:
                final BaseActivity baseActivity = activity;
                final Boolean isLoading = (Boolean) o;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(isLoading, "it");
                if (isLoading) {
                    baseActivity.showProgressDialog();
                } else {
                    baseActivity.hideProgressDialog();
                }
                break;
        }
    }
}
