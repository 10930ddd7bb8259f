/*
 * Dispatches one shared click handler by the kind number chosen at construction: each handled kind
 * casts target to one screen type, checks it is not null, and then opens the side menu, sends a
 * reset mail, starts a login, goes back or submits a dialog. Kinds without a case do nothing.
 */
package app.sms.waiting;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.prefs.AppUtils2;

import com.garnevel.sms_second.number.activities.main.MainActivity;
import com.garnevel.sms_second.number.ui.activate.sms_waiting.SmsWaitingFragment;
import com.garnevel.sms_second.number.ui.auth.ResetPasswordFragment;
import com.garnevel.sms_second.number.ui.auth.SocialAuthFragment;
import com.garnevel.sms_second.number.ui.choose_country.PopularCountryFragment;
import com.garnevel.sms_second.number.ui.choose_country.search.SearchCountriesFragment;
import com.garnevel.sms_second.number.ui.choose_service.PopularServiceFragment;
import com.garnevel.sms_second.number.ui.dialogs.ChangeEmailDialog;
import com.garnevel.sms_second.number.ui.dialogs.ChangePasswordDialog;
import com.garnevel.sms_second.number.ui.transaction.TransactionFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for the toolbar's left button and other buttons of several screens; kind picks
 * the branch, and target must be the type that branch casts to.
 */
public final class BackButtonAction implements View.OnClickListener {
    /**
     * Read only in onClick; its type is never checked before then.
     */
    public final Object target;
    /**
     * Handled values are 0, 2, 3, 6, 7, 8, 9, 10 and 13.
     */
    public final int kind;

    /**
     * Any pairing is accepted here; a target of the wrong type fails with a ClassCastException on
     * the first click.
     */
    public BackButtonAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Shortcut for kind 0, the SmsWaitingFragment branch.
     */
    public BackButtonAction(SmsWaitingFragment fragment) {
        this(fragment, 0);
    }

    @Override
    public final void onClick(View v) {
        // Each case returns at once, so no branch falls through to the next.
        switch (this.kind) {
            case 0: {
                SmsWaitingFragment fragment = (SmsWaitingFragment) this.target;
                // Throws when target is null; requireActivity below then throws if the fragment is
                // detached, and the cast needs MainActivity as host.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The menu icon opens the side menu.
                ((MainActivity) fragment.requireActivity()).getDrawerLayout().open();
                return;
            }
            case 2: {
                // No validation happens here; an empty field is passed on as an empty string.
                ResetPasswordFragment fragment = (ResetPasswordFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Sends the reset mail to whatever is in the email field.
                fragment.sendPasswordResetEmail(fragment.binding.edtEmail.getText().toString());
                return;
            }
            case 3: {
                SocialAuthFragment fragment = (SocialAuthFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startFacebookLogin();
                return;
            }
            case 6: {
                PopularCountryFragment fragment = (PopularCountryFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // getActivity() can be null, in which case the click does nothing.
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // Back goes through the activity, so its own back handling decides the result.
                    activity.onBackPressed();
                }
                return;
            }
            case 7: {
                SearchCountriesFragment fragment = (SearchCountriesFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The keyboard is hidden before navigating away from this screen.
                AppUtils2.hideKeyboard(fragment.requireActivity());
                // findNavController throws when the fragment has no navigation host.
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            case 8: {
                // Same drawer branch as kind 0.
                PopularServiceFragment fragment = (PopularServiceFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The menu icon opens the side menu.
                ((MainActivity) fragment.requireActivity()).getDrawerLayout().open();
                return;
            }
            case 9: {
                // Kinds 9 and 10 only forward the click to the dialog's own method.
                ChangeEmailDialog dialog = (ChangeEmailDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.validateAndChangeEmail();
                return;
            }
            case 10: {
                ChangePasswordDialog dialog = (ChangePasswordDialog) this.target;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.submitPasswordChange();
                return;
            }
            case 13: {
                // Same drawer branch as kind 0.
                TransactionFragment fragment = (TransactionFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The menu icon opens the side menu.
                ((MainActivity) fragment.requireActivity()).getDrawerLayout().open();
                return;
            }
            default:
                // Unused kinds such as 1, 4, 5, 11 and 12 fall here silently.
                return;
        }
    }
}
