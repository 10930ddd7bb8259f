/*
 * Turns fragment results received by OrderActivatingFragment into navigation or a data reload,
 * choosing the reaction by the mode set at construction. This lets one class serve several result
 * registrations. The fragment reference is used to reach its NavController or main view model. The
 * result Bundle is never read; only the arrival of a result matters.
 */
package nortaria;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;
import androidx.navigation.fragment.NavHostFragment;

import app.language.GlobalNavDirections;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.ui.activate.order_activating.OrderActivatingFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Mode-switched result listener; 0 opens popular services, 1 opens history, 2 opens send message,
 * and any other value loads the user data again.
 */
public final class OrderActivatingNavListener implements FragmentResultListener {
    /**
     * Selects the branch in onFragmentResult. It is final, so a given instance always takes the
     * same branch.
     */
    public final int mode;
    public final OrderActivatingFragment fragment;

    public OrderActivatingNavListener(OrderActivatingFragment orderActivatingFragment, int i) {
        this.mode = i;
        this.fragment = orderActivatingFragment;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        int i = this.mode;
        if (i == 0) {
            OrderActivatingFragment orderActivatingFragment = this.fragment;
            // Kotlin's checkNotNullParameter throws if the fragment or the result key is null,
            // before any navigation is attempted.
            Intrinsics.checkNotNullParameter(orderActivatingFragment, "this$0");
            Intrinsics.checkNotNullParameter(str, "$noName_0");
            // Built with no service, so getArguments sends "service" as null to the popular
            // services destination.
            NavigateToPopularServices navigateToPopularServices = new NavigateToPopularServices();
            NavHostFragment.findNavController(orderActivatingFragment).navigate(navigateToPopularServices);
        } else if (i != 1) {
            if (i != 2) {
                OrderActivatingFragment orderActivatingFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(orderActivatingFragment2, "this$0");
                Intrinsics.checkNotNullParameter(str, "$noName_0");
                // Registered for "action_retry_user_data": the user data is requested again, and
                // its arrival starts the activation.
                orderActivatingFragment2.getMainViewModel().receiveUserData(false);
                return;
            }
            OrderActivatingFragment orderActivatingFragment3 = this.fragment;
            Intrinsics.checkNotNullParameter(orderActivatingFragment3, "this$0");
            Intrinsics.checkNotNullParameter(str, "$noName_0");
            // Popping first removes the current entry, so send message takes its place rather than
            // stacking on top of it.
            NavHostFragment.findNavController(orderActivatingFragment3).popBackStack();
            NavHostFragment.findNavController(orderActivatingFragment3).navigate(new GlobalNavDirections.NavToSendMessage());
        } else {
            OrderActivatingFragment orderActivatingFragment4 = this.fragment;
            Intrinsics.checkNotNullParameter(orderActivatingFragment4, "this$0");
            Intrinsics.checkNotNullParameter(str, "$noName_0");
            Bundle bundle2 = new Bundle();
            // Navigates by raw action id with an empty Bundle and no NavOptions, not through a
            // NavDirections object.
            NavHostFragment.findNavController(orderActivatingFragment4).navigate(R.id.navigate_to_history, bundle2, null);
        }
    }
}
