/*
 * One click listener class serves many screens. The kind passed to the constructor selects a
 * branch in onClick, and target is cast to the screen type that branch expects, so a kind paired
 * with the wrong target throws ClassCastException on click. The branches cover back and up
 * navigation, moves to other destinations, showing or dismissing dialogs, and submitting the email
 * login and sign-up forms. Each branch first checks target for null through Kotlin's Intrinsics,
 * so a null target fails before any UI work.
 */
package auth;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.navigation.fragment.NavHostFragment;

import app.dialog.ChangeLanguageDialog;
import app.dialog.RateNumberDialog;
import app.language.GlobalNavDirections;
import app.prefs.AppUtils2;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.activities.auth.AuthActivity;
import com.garnevel.sms_second.number.data.api.model.ActivationData;
import com.garnevel.sms_second.number.databinding.FragmentEmailLoginBinding;
import com.garnevel.sms_second.number.databinding.FragmentEmailSignupBinding;
import com.garnevel.sms_second.number.ui.activate.order_activating.OrderReadyFragment;
import com.garnevel.sms_second.number.ui.activate.sms_waiting.SmsWaitingFragment;
import com.garnevel.sms_second.number.ui.auth.EmailLoginFragment;
import com.garnevel.sms_second.number.ui.auth.EmailSignUpFragment;
import com.garnevel.sms_second.number.ui.balance.BalanceFragment;
import com.garnevel.sms_second.number.ui.choose_service.PopularServiceFragment;
import com.garnevel.sms_second.number.ui.choose_service.search.SearchServiceFragment;
import com.garnevel.sms_second.number.ui.confirm_order.ConfirmOrderFragment;
import com.garnevel.sms_second.number.ui.dialogs.ChangeEmailDialog;
import com.garnevel.sms_second.number.ui.dialogs.ChangePasswordDialog;
import com.garnevel.sms_second.number.ui.feedback.NeedHelpFragment;


import feedback.BaseFeedbackFragment;
import feedback.NavigateToSendMessageArgs;


import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import nortaria.OrderReadyDirections;

public final class ClickListener implements View.OnClickListener {
    /**
     * Branch selector, read on each click. The values 0 to 12 each have their own branch, and any
     * other value falls to the NeedHelpFragment branch.
     */
    public final int kind;
    /**
     * The screen, fragment or dialog the branch acts on. Its runtime type has to match the type
     * that the kind's branch casts to.
     */
    public final Object target;


    public ClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                final AuthActivity authActivity = (AuthActivity) target;
                Intrinsics.checkNotNullParameter(authActivity, "this$0");
                // Kind 0 hands off to the activity's own back handling, so any onBackPressed
                // override in AuthActivity applies.
                authActivity.onBackPressed();
                break;
            case 1:
                final OrderReadyFragment orderReadyFragment = (OrderReadyFragment) target;
                Intrinsics.checkNotNullParameter(orderReadyFragment, "this$0");
                // Kind 1 passes the ActivationData from this fragment's arguments unchanged into
                // the OrderReadyDirections action, so the next destination receives the same
                // activation.
                ActivationData activationData = orderReadyFragment.getArgs().getActivationData();
                OrderReadyDirections action =
                        new OrderReadyDirections(activationData);
                // findNavController finds the controller through the fragment's enclosing
                // NavHostFragment and throws IllegalStateException if the fragment is not inside
                // one.
                NavHostFragment.findNavController(orderReadyFragment).navigate(action);
                break;
            case 2:
                final SmsWaitingFragment smsWaitingFragment = (SmsWaitingFragment) target;
                Intrinsics.checkNotNullParameter(smsWaitingFragment, "this$0");
                // Kind 2 creates a new RateNumberDialog on each click.
                RateNumberDialog dialog = new RateNumberDialog();
                // The dialog is shown on the activity's fragment manager, tagged with its simple
                // class name.
                dialog.show(smsWaitingFragment.requireActivity().getSupportFragmentManager(),
                        RateNumberDialog.class.getSimpleName());
                break;
            case 3:
                final EmailLoginFragment emailLoginFragment = (EmailLoginFragment) target;
                Intrinsics.checkNotNullParameter(emailLoginFragment, "this$0");
                // Kind 3 reads the binding twice and checks it for null each time. A null binding
                // throws an uninitialized-property exception naming binding, not a plain
                // NullPointerException.
                FragmentEmailLoginBinding loginBinding = emailLoginFragment.binding;
                if (loginBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only the email is trimmed. The password is passed exactly as typed.
                String email =
                        StringsKt.trim((CharSequence) loginBinding.edtEmail.getText().toString()).toString();
                FragmentEmailLoginBinding binding1 = emailLoginFragment.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String password = binding1.edtPassword.getText().toString();
                emailLoginFragment.loginWithEmail(email, password);
                break;
            case 4:
                final EmailSignUpFragment emailSignUpFragment = (EmailSignUpFragment) target;
                Intrinsics.checkNotNullParameter(emailSignUpFragment, "this$0");
                // The same null-checked double read as the login branch, with only the email
                // trimmed.
                FragmentEmailSignupBinding signupBinding = emailSignUpFragment.binding;
                if (signupBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String email1 =
                        StringsKt.trim((CharSequence) signupBinding.edtEmail.getText().toString()).toString();
                FragmentEmailSignupBinding binding = emailSignUpFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String password1 = binding.edtPassword.getText().toString();
                // No validation happens in this branch; empty fields are passed on as empty
                // strings.
                emailSignUpFragment.signUpWithEmail(email1, password1);
                break;
            case 5:
                final BalanceFragment balanceFragment = (BalanceFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(balanceFragment, "this$0");
                // Kind 5 navigates by the global transactions action id with an empty Bundle and
                // no NavOptions, so the destination gets no arguments from here.
                androidx.navigation.fragment.NavHostFragment.findNavController(balanceFragment)
                        .navigate(R.id.global_navigate_to_transactions, new Bundle(), null);
                break;
            case 6:
                // Kinds 6 and 8 go back through the host activity, not the NavController, so the
                // activity's back handling decides what closes.
                final PopularServiceFragment popularServiceFragment = (PopularServiceFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popularServiceFragment, "this$0");
                // getActivity() can be null, in which case the click does nothing.
                ComponentActivity activity = popularServiceFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            case 7:
                final SearchServiceFragment searchServiceFragment = (SearchServiceFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchServiceFragment, "this$0");
                // Kind 7 hides the keyboard before navigating up. requireActivity throws
                // IllegalStateException if the fragment is not attached to an activity.
                AppUtils2.hideKeyboard(searchServiceFragment.requireActivity());
                androidx.navigation.fragment.NavHostFragment.findNavController(searchServiceFragment).navigateUp();
                break;
            case 8:
                final ConfirmOrderFragment confirmOrderFragment = (ConfirmOrderFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirmOrderFragment, "this$0");
                ComponentActivity activity1 = confirmOrderFragment.getActivity();
                if (activity1 != null) {
                    activity1.onBackPressed();
                }
                break;
            case 9:
                final ChangeEmailDialog changeEmailDialog = (ChangeEmailDialog) target;
                Intrinsics.checkNotNullParameter(changeEmailDialog, "this$0");
                // Hides the keyboard, then pops the navigation back stack; the password dialog
                // branch does the same.
                AppUtils2.hideKeyboard(changeEmailDialog.requireActivity());
                NavHostFragment.findNavController(changeEmailDialog).popBackStack();
                break;
            case 10:
                final ChangeLanguageDialog changeLanguageDialog = (ChangeLanguageDialog) target;
                Intrinsics.checkNotNullParameter(changeLanguageDialog, "this$0");
                // Kind 10 only dismisses the dialog and does not touch the NavController, unlike
                // kinds 9 and 11.
                changeLanguageDialog.dismiss();
                break;
            case 11:
                final ChangePasswordDialog changePasswordDialog = (ChangePasswordDialog) target;
                Intrinsics.checkNotNullParameter(changePasswordDialog, "this$0");
                // Kind 11 matches kind 9 for the password dialog. The boolean from popBackStack is
                // ignored, so a pop that fails does nothing further.
                AppUtils2.hideKeyboard(changePasswordDialog.requireActivity());
                NavHostFragment.findNavController(changePasswordDialog).popBackStack();
                break;
            case 12:
                final BaseFeedbackFragment baseFeedbackFragment = (BaseFeedbackFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseFeedbackFragment, "this$0");
                // This tries popBackStack(nav_whats_wrong, true) first, and calls navigateUp() only
                // when that returns false.
                boolean isReturned = androidx.navigation.fragment.NavHostFragment
                        .findNavController(baseFeedbackFragment).popBackStack(R.id.nav_whats_wrong, true);
                kotlin.jvm.internal.Intrinsics.stringPlus("isReturned ", isReturned);
                // An inclusive pop removes nav_whats_wrong and every destination above it. When
                // nav_whats_wrong is not on the back stack, nothing is popped, the call returns
                // false, and navigateUp is used instead.
                if (!isReturned) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(baseFeedbackFragment).navigateUp();
                }
                break;
            default:
                final NeedHelpFragment needHelpFragment = (NeedHelpFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(needHelpFragment, "this$0");
                // Logged-in users go straight to the send-message screen. Otherwise auth is opened
                // with nav_send_message as its next screen.
                if (AppUtils2.isSignedIn()) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(needHelpFragment)
                            .navigate(new NavigateToSendMessageArgs());
                } else {
                    androidx.navigation.NavController navController =
                            androidx.navigation.fragment.NavHostFragment.findNavController(needHelpFragment);
                    // The action is built first and its nextScreen set before navigate, so the
                    // value travels in the action's arguments.
                    GlobalNavDirections.NavToAuth action1 = new GlobalNavDirections.NavToAuth();
                    action1.setNextScreen(R.id.nav_send_message);
                    navController.navigate(action1);
                }
                break;
        }
    }
}
