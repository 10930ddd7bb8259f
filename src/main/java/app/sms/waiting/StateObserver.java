/*
 * Observes four kinds of values for the SMS waiting screen, the kind fixed by the selector given
 * at construction. Selector 0 takes a popular services list and opens order confirmation for its
 * first service if that service has numbers, else the popular services screen; 1 opens the popular
 * services screen for any value. Selector 2 takes saved activation state rows and either restores
 * the country code switch and number text or, with no rows, hides the rate and help sections,
 * schedules a delayed task and saves a new row. Any other selector stores the user's balance.
 */
package app.sms.waiting;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.base.FragmentBase;
import app.prefs.BalancePrefs;

import com.garnevel.sms_second.number.data.api.model.PopularService;
import com.garnevel.sms_second.number.data.api.model.PopularServicesWrapper;
import com.garnevel.sms_second.number.data.api.model.UsersBalance;
import com.garnevel.sms_second.number.data.db.ActivationStateTable;
import com.garnevel.sms_second.number.databinding.FragmentSmsResultBinding;
import com.garnevel.sms_second.number.ui.activate.sms_waiting.SmsWaitingFragment;

import java.util.List;

import activation.ActivationViewModel;
import kotlin.jvm.internal.Intrinsics;

    public final class StateObserver implements Observer  {

        /** Selects which data this observer handles. */
        public final int i;

        public final SmsWaitingFragment smsWaitingFragment;
        public StateObserver(SmsWaitingFragment smsWaitingFragment, int i) {
            this.i = i;
            this.smsWaitingFragment = smsWaitingFragment;
        }

        @Override
        public void onChanged(Object t) {
             // Flag for the services branch: it stays 1 when the list is null or empty and is
             // cleared to 0 only when services exist.
             int m = 0x1;
            switch (i) {

                case 0 -> {
                    SmsWaitingFragment fragment = smsWaitingFragment;
                    PopularServicesWrapper popularServicesWrapper = (PopularServicesWrapper) t;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    Intrinsics.checkNotNullExpressionValue(popularServicesWrapper, "it");

                    if (!(popularServicesWrapper.getServices() == null || popularServicesWrapper.getServices().isEmpty()))
                        m = 0x0;

                    // With no services nothing is navigated, so the screen stays where it is.
                    if (m != 0x0)
                        return;

                    // Only the first service is considered; whether it has numbers decides between
                    // confirming an order for it, with the icon base URL, and showing the full
                    // popular services list.
                    PopularService service = (PopularService) popularServicesWrapper.getServices().get(0x0);
                    if (service.getHasNumbers()) {
                        NavController navController = NavHostFragment.findNavController(fragment);
                        String baseIconUrl = popularServicesWrapper.getIconBaseUrl();
                        navController.navigate(new NavigateToConfirmOrderAction(service, baseIconUrl));
                        return;
                    }

                    NavHostFragment.findNavController(fragment).navigate(new NavigateToPopularServicesAction());
                    return;

                }
                case 1 -> {
                    SmsWaitingFragment fragment = smsWaitingFragment;
                    Integer num = (Integer) t;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // The Integer value itself is not read; every emission leads to the popular
                    // services screen.
                    NavHostFragment.findNavController(fragment).navigate(new NavigateToPopularServicesAction());
                    return;
                }

                case 2 -> {
                    SmsWaitingFragment fragment = smsWaitingFragment;
                    List activations = (List) t;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");

                    Intrinsics.checkNotNullExpressionValue(activations, "it");

                    // A non-empty list means state was saved before, and only its first row is
                    // used.
                    if (!activations.isEmpty()) {
                        Intrinsics.stringPlus("activation state enabled ",
                                ((ActivationStateTable) activations.get(0x0)).isCountryCodeEnabled());

                        // A null country code flag leaves the switch as it is.
                        if (((ActivationStateTable) activations.get(0x0)).isCountryCodeEnabled() != null) {

                            Boolean isCountryCode = ((ActivationStateTable) activations.get(0x0)).isCountryCodeEnabled();

                            Intrinsics.checkNotNullExpressionValue(isCountryCode, "it[0].isCountryCodeEnabled");
                            boolean b = isCountryCode.booleanValue();
                            FragmentSmsResultBinding binding2 = fragment.resultBinding;

                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            SwitchCompat switchCompat2 = binding2.switchCountryCode;
                            // The fragment's listener is detached while the saved value is applied
                            // and reattached after, so restoring the switch does not run the
                            // fragment's own checked-change handling.
                            switchCompat2.setOnCheckedChangeListener(null);
                            FragmentSmsResultBinding binding3 = fragment.resultBinding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding3.switchCountryCode.setChecked(b);
                            FragmentSmsResultBinding binding4 = fragment.resultBinding;

                             if (binding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding4.switchCountryCode.setOnCheckedChangeListener(fragment);
                        }

                        // The number text is rebuilt from the switch only once activationData
                        // exists; without it the text is left alone.
                        if (fragment.activationData != null) {

                            FragmentSmsResultBinding binding = fragment.resultBinding;

                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            SwitchCompat switchCompat = binding.switchCountryCode;
                            Intrinsics.checkNotNullExpressionValue(switchCompat, "binding.switchCountryCode");

                            fragment.setNumberText(switchCompat);
                        }
                        return;
                    }

                    FragmentSmsResultBinding binding6 = fragment.resultBinding;

                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // With no saved state, the rate and need-help sections are removed from layout.
                    binding6.constraintRate.setVisibility(View.GONE);
                    FragmentSmsResultBinding binding7 = fragment.resultBinding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding7.constraintNeedHelp.setVisibility(View.GONE);
                    SmsWaitingTask pendingTask = new SmsWaitingTask(fragment, 0x2);
                    fragment.pendingTask = pendingTask;
                    // The task is kept in the fragment's pendingTask field and posted on its
                    // handler to run after 10 * 1000 ms, that is 10 seconds.
                    fragment.getHandler().postDelayed(pendingTask, 10*1000);
                    ActivationViewModel smsViewModel = fragment.getSmsViewModel();

                    Integer num = fragment.activationId;
                    Intrinsics.checkNotNull(num);

                    // A new state row is built from activationId alone, which must be non-null
                    // here, and saved through the view model.
                    ActivationStateTable table = new ActivationStateTable(num);
                    smsViewModel.saveActivationState(table);
                    return;

                }

                default -> {
                    FragmentBase baseFragment = smsWaitingFragment;

                    UsersBalance usersBalance = (UsersBalance) t;

                    Intrinsics.checkNotNullParameter(baseFragment, "this$0");

                    // A null balance is ignored, so nothing is written to the preferences.
                    if (usersBalance == null) return;

                    Number balance = usersBalance.getBalance();
                    Intrinsics.checkNotNullExpressionValue(balance, "it.balance");
                    balance.floatValue();
                    Intrinsics.stringPlus("user balance ", usersBalance.getBalance());
                    BalancePrefs.INSTANCE.saveBalance(baseFragment.getContext(), usersBalance.getBalance());
                }
            }
        }

    }
