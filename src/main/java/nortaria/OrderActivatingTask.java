/*
 * Runnable steps run against OrderActivatingFragment, with the mode fixed at construction choosing
 * the step. Mode 0 applies the stored pendingResource and marks the action as started. Mode 1
 * raises hasPendingResource and asks the fragment to process what is pending. Any other mode
 * advances the binding's ViewPager by one page, wrapping back to the first. Modes 0 and 1 share
 * the pendingResource state that OrderActivatingObserver fills.
 */
package nortaria;

import com.garnevel.sms_second.number.data.datasource.Resource;
import com.garnevel.sms_second.number.databinding.FragmentOrderActivatingBinding;
import com.garnevel.sms_second.number.ui.activate.order_activating.OrderActivatingFragment;

import kotlin.jvm.internal.Intrinsics;

public final class OrderActivatingTask implements Runnable {
    public final int mode;
    public final OrderActivatingFragment fragment;

    public OrderActivatingTask(OrderActivatingFragment orderActivatingFragment, int i) {
        this.mode = i;
        this.fragment = orderActivatingFragment;
    }

    @Override
    public final void run() {
        int i = this.mode;
        if (i == 0) {
            OrderActivatingFragment orderActivatingFragment = this.fragment;
            Intrinsics.checkNotNullParameter(orderActivatingFragment, "this$0");
            // Only IllegalStateException is swallowed. If handleResourceStatus throws it,
            // isActionStartProcess stays as it was.
            try {
                Resource resource = orderActivatingFragment.pendingResource;
                Intrinsics.checkNotNull(resource);
                orderActivatingFragment.handleResourceStatus(resource);
                // Reached only when handleResourceStatus returned normally.
                orderActivatingFragment.isActionStartProcess = true;
            } catch (IllegalStateException unused) {
            }
        } else if (i != 1) {
            OrderActivatingFragment orderActivatingFragment2 = this.fragment;
            Intrinsics.checkNotNullParameter(orderActivatingFragment2, "this$0");
            FragmentOrderActivatingBinding fragmentOrderActivatingBinding = orderActivatingFragment2.binding;
            if (fragmentOrderActivatingBinding != null) {
                int currentItem = fragmentOrderActivatingBinding.viewPager.getCurrentItem();
                // Pages 0 and 1 step forward, and page 2 or higher jumps to 0. With three pages
                // the pager cycles 0, 1, 2, 0.
                if (currentItem < 2) {
                    FragmentOrderActivatingBinding fragmentOrderActivatingBinding2 = orderActivatingFragment2.binding;
                    if (fragmentOrderActivatingBinding2 != null) {
                        fragmentOrderActivatingBinding2.viewPager.setCurrentItem(currentItem + 1);
                    } else {
                        // A null binding throws Kotlin's UninitializedPropertyAccessException
                        // naming "binding", rather than a plain NullPointerException.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    FragmentOrderActivatingBinding fragmentOrderActivatingBinding3 = orderActivatingFragment2.binding;
                    if (fragmentOrderActivatingBinding3 != null) {
                        fragmentOrderActivatingBinding3.viewPager.setCurrentItem(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            OrderActivatingFragment orderActivatingFragment3 = this.fragment;
            Intrinsics.checkNotNullParameter(orderActivatingFragment3, "this$0");
            // The flag is raised before handlePendingResource runs, so that call already sees it
            // set.
            orderActivatingFragment3.hasPendingResource = true;
            orderActivatingFragment3.handlePendingResource();
        }
    }
}
