package nortaria;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.SavedStateHandle;

import app.analytics.Navigation;

import activation.ActivationViewModel;

import collections.Iterables;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.ActivationNumber;
import com.garnevel.sms_second.number.ui.activate.order_activating.OrderActivatingFragment;

import internal.Intrinsics;

import navigation.NavBackStackEntry;
import navigation.NavGraph;

import sequences.Sequences;

import java.util.Iterator;

/**
 * One listener class serves several fragment results; mode picks the branch, so the value given at
 * construction must match the request key it is registered for.
 */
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
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    Fragment orderActivatingFragment = this.fragment;
                    int i5 = OrderActivatingFragment.INITIAL_PAGE;
                    Intrinsics.checkNotNullParameter(orderActivatingFragment, "this$0");
                    Intrinsics.checkNotNullParameter(str, "$noName_0");
                    // Any mode other than 0, 1 or 2 ends up here and closes every activity in the
                    // task, not just this screen.
                    orderActivatingFragment.requireActivity().finishAffinity();
                    return;
                }
                OrderActivatingFragment orderActivatingFragment2 = this.fragment;
                int i6 = OrderActivatingFragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(orderActivatingFragment2, "this$0");
                Intrinsics.checkNotNullParameter(str, "$noName_0");
                // Skip the first entry and take the next one whose destination is not a NavGraph.
                Iterator it = Iterables.asSequence(Navigation.findNavController(orderActivatingFragment2).graph).iterator();
                if (it.hasNext()) {
                    it.next();
                }
                Iterator it2 = Sequences.asSequence(it).iterator();
                while (true) {
                    if (it2.hasNext()) {
                        Object next = it2.next();
                        if (!(((NavBackStackEntry) next).destination instanceof NavGraph)) {
                            navBackStackEntry = (NavBackStackEntry) next;
                            break;
                        }
                    } else {
                        navBackStackEntry = null;
                        break;
                    }
                }
                NavBackStackEntry navBackStackEntry3 = navBackStackEntry;
                if (navBackStackEntry3 != null) {
                    // The saved state is read through its LiveData value and may be null, in which
                    // case the price is not passed back but the pop below still runs.
                    SavedStateHandle savedStateHandle = (SavedStateHandle) navBackStackEntry3.savedStateLiveData.getValue();
                    if (savedStateHandle != null) {
                        ActivationNumber activationNumber = orderActivatingFragment2.activationNumber;
                        // activationNumber must be set before this result arrives; a null here
                        // throws instead of sending an empty price.
                        Intrinsics.checkNotNull(activationNumber);
                        savedStateHandle.set("extra_new_price", activationNumber.getExpectedPrice());
                    }
                }
                // Pops back to the confirm order destination and keeps it on the stack, so the
                // "extra_new_price" value set above is there when that screen resumes.
                Navigation.findNavController(orderActivatingFragment2).popBackStack(R.id.nav_confirm_order, false);
                return;
            }
            OrderActivatingFragment orderActivatingFragment3 = this.fragment;
            int i7 = OrderActivatingFragment.INITIAL_PAGE;
            Intrinsics.checkNotNullParameter(orderActivatingFragment3, "this$0");
            Intrinsics.checkNotNullParameter(str, "$noName_0");
            Navigation.findNavController(orderActivatingFragment3).popBackStack();
            return;
        }
        OrderActivatingFragment orderActivatingFragment4 = this.fragment;
        int i8 = OrderActivatingFragment.INITIAL_PAGE;
        Intrinsics.checkNotNullParameter(orderActivatingFragment4, "this$0");
        Intrinsics.checkNotNullParameter(str, "$noName_0");
        ActivationViewModel orderViewModel = orderActivatingFragment4.getOrderViewModel();
        ActivationNumber activationNumber2 = orderActivatingFragment4.activationNumber;
        Intrinsics.checkNotNull(activationNumber2);
        // Mode 0 retries activation with the same number the fragment already holds, so it must
        // still be non-null.
        orderViewModel.activateNumber(activationNumber2);
    }
}
