package auth;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;

import app.dialog.ChangeLanguageDialog;
import app.dialog.RateNumberDialog;
import app.language.AuthDirections;
import app.prefs.AppUtils2;

import app.analytics.w1_2;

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

import navigation.m_2;

import feedback.BaseFeedbackFragment;
import feedback.NavigateToSendMessageArgs;

import ie.h_2;

import kg.r_2;

import nortaria.OrderReadyDirections;

/**
 * A single listener class serves many screens. kind selects the branch, and target must be the
 * type that branch casts to, or onClick throws ClassCastException.
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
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
                final int GET_START = AuthActivity.NO_SCREEN;
                h_2.k(authActivity, "this$0");
                authActivity.onBackPressed();
                break;
            case 1:
                final OrderReadyFragment orderReadyFragment = (OrderReadyFragment) target;
                final int utp = OrderReadyFragment.DEFAULT_VALUE;
                h_2.k(orderReadyFragment, "this$0");
                // The activation data from this fragment's arguments is passed on unchanged in the
                // navigation action.
                ActivationData activationData = orderReadyFragment.getArgs().getActivationData();
                OrderReadyDirections action =
                        new OrderReadyDirections(activationData);
                w1_2.d(orderReadyFragment).p(action);
                break;
            case 2:
                final SmsWaitingFragment smsWaitingFragment = (SmsWaitingFragment) target;
                final int stepAnalytics = SmsWaitingFragment.INITIAL_STATE;
                h_2.k(smsWaitingFragment, "this$0");
                RateNumberDialog dialog = new RateNumberDialog();
                // The dialog is shown with e0().w() as host, tagged with its simple class name.
                dialog.u0(smsWaitingFragment.e0().w(),
                        RateNumberDialog.class.getSimpleName());
                break;
            case 3:
                final EmailLoginFragment emailLoginFragment = (EmailLoginFragment) target;
                final EmailLoginFragment.Companion companion = EmailLoginFragment.INSTANCE;
                h_2.k(emailLoginFragment, "this$0");
                // binding is checked separately before each read, and a null binding throws.
                FragmentEmailLoginBinding loginBinding = emailLoginFragment.binding;
                if (loginBinding == null) {
                    h_2.y("binding");
                    throw null;
                }
                // Only the email goes through r_2.s0. The password is passed exactly as typed.
                String email =
                        r_2.s0(loginBinding.edtEmail.getText().toString()).toString();
                FragmentEmailLoginBinding binding1 = emailLoginFragment.binding;
                if (binding1 == null) {
                    h_2.y("binding");
                    throw null;
                }
                String password = binding1.edtPassword.getText().toString();
                emailLoginFragment.loginWithEmail(email, password);
                break;
            case 4:
                final EmailSignUpFragment emailSignUpFragment = (EmailSignUpFragment) target;
                final EmailSignUpFragment.Companion companion1 = EmailSignUpFragment.Companion;
                h_2.k(emailSignUpFragment, "this$0");
                // The same null-checked double read as the login branch, with only the email going
                // through r_2.s0.
                FragmentEmailSignupBinding signupBinding = emailSignUpFragment.binding;
                if (signupBinding == null) {
                    h_2.y("binding");
                    throw null;
                }
                String email1 =
                        r_2.s0(signupBinding.edtEmail.getText().toString()).toString();
                FragmentEmailSignupBinding binding = emailSignUpFragment.binding;
                if (binding == null) {
                    h_2.y("binding");
                    throw null;
                }
                String password1 = binding.edtPassword.getText().toString();
                emailSignUpFragment.signUpWithEmail(email1, password1);
                break;
            case 5:
                final BalanceFragment balanceFragment = (BalanceFragment) target;
                final int DELAY = BalanceFragment.DEFAULT_INDEX;
                h_2.k(balanceFragment, "this$0");
                w1_2.d(balanceFragment)
                        .n(R.id.global_navigate_to_transactions, new Bundle(), null);
                break;
            case 6:
                final PopularServiceFragment popularServiceFragment = (PopularServiceFragment) target;
                final PopularServiceFragment.Companion companion2 = PopularServiceFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(popularServiceFragment, "this$0");
                // getActivity() can be null, in which case the click does nothing.
                ComponentActivity activity = popularServiceFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            case 7:
                final SearchServiceFragment searchServiceFragment = (SearchServiceFragment) target;
                final SearchServiceFragment.Companion companion3 = SearchServiceFragment.Companion;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchServiceFragment, "this$0");
                // The keyboard is hidden before navigating away from this screen.
                AppUtils2.hideKeyboard(searchServiceFragment.requireActivity());
                androidx.navigation.fragment.NavHostFragment.findNavController(searchServiceFragment).navigateUp();
                break;
            case 8:
                final ConfirmOrderFragment confirmOrderFragment = (ConfirmOrderFragment) target;
                final int GET_ACTIVATION_STATE_DELAY = ConfirmOrderFragment.DEFAULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirmOrderFragment, "this$0");
                ComponentActivity activity1 = confirmOrderFragment.getActivity();
                if (activity1 != null) {
                    activity1.onBackPressed();
                }
                break;
            case 9:
                final ChangeEmailDialog changeEmailDialog = (ChangeEmailDialog) target;
                final int errorMessage = ChangeEmailDialog.DEFAULT_FLAG;
                h_2.k(changeEmailDialog, "this$0");
                // Hides the keyboard, then calls q() on the navigation controller; the password
                // dialog branch does the same.
                AppUtils2.hideKeyboard(changeEmailDialog.e0());
                w1_2.d(changeEmailDialog).q();
                break;
            case 10:
                final ChangeLanguageDialog changeLanguageDialog = (ChangeLanguageDialog) target;
                final int COPY_TRANSACTION_DELAY = ChangeLanguageDialog.DEFAULT_CODE;
                h_2.k(changeLanguageDialog, "this$0");
                changeLanguageDialog.p0(false, false);
                break;
            case 11:
                final ChangePasswordDialog changePasswordDialog = (ChangePasswordDialog) target;
                final int defaultFlag = ChangePasswordDialog.DEFAULT_FLAG;
                h_2.k(changePasswordDialog, "this$0");
                AppUtils2.hideKeyboard(changePasswordDialog.e0());
                w1_2.d(changePasswordDialog).q();
                break;
            case 12:
                final BaseFeedbackFragment baseFeedbackFragment = (BaseFeedbackFragment) target;
                final int finalReason = BaseFeedbackFragment.INITIAL_REASON;
                h_2.k(baseFeedbackFragment, "this$0");
                // This tries s(nav_whats_wrong, true) first, and calls r() only when that returns
                // false.
                boolean isReturned =
                        w1_2.d(baseFeedbackFragment).s(R.id.nav_whats_wrong, true);
                h_2.x("isReturned ", isReturned);
                if (!isReturned) {
                    w1_2.d(baseFeedbackFragment).r();
                }
                break;
            // Every kind other than 0–12 is treated as a NeedHelpFragment target.
            default:
                final NeedHelpFragment needHelpFragment = (NeedHelpFragment) target;
                final int INITIAL_STATE = NeedHelpFragment.DEFAULT_INDEX;
                h_2.k(needHelpFragment, "this$0");
                // Logged-in users go straight to the send-message screen. Otherwise auth is opened
                // with nav_send_message as its next screen, and prepare() runs before navigating.
                if (AppUtils2.isLoggedIn()) {
                    w1_2.d(needHelpFragment)
                            .p(new NavigateToSendMessageArgs());
                } else {
                    m_2 navController = w1_2.d(needHelpFragment);
                    AuthDirections.NavToAuth action1 = new AuthDirections.NavToAuth();
                    action1.setNextScreen(R.id.nav_send_message);
                    action1.prepare();
                    navController.p(action1);
                }
                break;
        }
    }
}
