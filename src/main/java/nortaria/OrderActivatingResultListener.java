/*
 * Reacts to fragment results delivered to OrderActivatingFragment, with the mode fixed at
 * construction picking one reaction. The reactions are: activate the pending number, go back one
 * screen, hand a new price back and return to confirm order, or finish the activity stack. Modes 0
 * and 2 read the fragment's newActivationNumber, and Intrinsics.checkNotNull throws if it has not
 * been set. Neither the result key nor the Bundle contents are used.
 */
package nortaria;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import activation.ActivationViewModel;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.ActivationNumber;
import com.garnevel.sms_second.number.ui.activate.order_activating.OrderActivatingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OrderActivatingResultListener implements FragmentResultListener {
    public final int mode;
    public final OrderActivatingFragment fragment;

    public OrderActivatingResultListener(OrderActivatingFragment fragment2, int i) {
        this.mode = i;
        this.fragment = fragment2;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        NavBackStackEntry navBackStackEntry;
        int i = this.mode;
        // Mode 0 activates, 1 pops once, 2 returns the new price, and any other value finishes the
        // activities.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    Fragment orderActivatingFragment = this.fragment;
                    Intrinsics.checkNotNullParameter(orderActivatingFragment, "this$0");
                    Intrinsics.checkNotNullParameter(str, "$noName_0");
                    // finishAffinity closes this activity and every activity below it in the same
                    // task that shares its affinity.
                    orderActivatingFragment.requireActivity().finishAffinity();
                    return;
                }
                OrderActivatingFragment orderActivatingFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(orderActivatingFragment2, "this$0");
                Intrinsics.checkNotNullParameter(str, "$noName_0");
                // The entry below this one on the back stack, skipping navigation graphs.
                navBackStackEntry = NavHostFragment.findNavController(orderActivatingFragment2).getPreviousBackStackEntry();
                NavBackStackEntry navBackStackEntry3 = navBackStackEntry;
                if (navBackStackEntry3 != null) {
                    // Without an entry below this one the price is not passed back, but the pop
                    // below still runs.
                    SavedStateHandle savedStateHandle = navBackStackEntry3.getSavedStateHandle();
                    if (savedStateHandle != null) {
                        ActivationNumber activationNumber = orderActivatingFragment2.newActivationNumber;
                        Intrinsics.checkNotNull(activationNumber);
                        // Written before the pop, so the expected price is already in the lower
                        // entry's SavedStateHandle under "extra_new_price" when that entry becomes
                        // current.
                        savedStateHandle.set("extra_new_price", activationNumber.getExpectedPrice());
                    }
                }
                // Pops every entry above nav_confirm_order but keeps that destination, because
                // inclusive is false. If it is not on the back stack, nothing is popped.
                NavHostFragment.findNavController(orderActivatingFragment2).popBackStack(R.id.nav_confirm_order, false);
                return;
            }
            OrderActivatingFragment orderActivatingFragment3 = this.fragment;
            Intrinsics.checkNotNullParameter(orderActivatingFragment3, "this$0");
            Intrinsics.checkNotNullParameter(str, "$noName_0");
            // Pops only the top entry, with no data passed back.
            NavHostFragment.findNavController(orderActivatingFragment3).popBackStack();
            return;
        }
        OrderActivatingFragment orderActivatingFragment4 = this.fragment;
        Intrinsics.checkNotNullParameter(orderActivatingFragment4, "this$0");
        Intrinsics.checkNotNullParameter(str, "$noName_0");
        ActivationViewModel orderViewModel = orderActivatingFragment4.getOrderViewModel();
        ActivationNumber activationNumber2 = orderActivatingFragment4.newActivationNumber;
        Intrinsics.checkNotNull(activationNumber2);
        // Activation starts directly here, without the onHold check and analytics event that
        // OrderActivatingStateObserver mode 0 performs first.
        orderViewModel.activateNumber(activationNumber2);
    }
}
