/*
 * Observes LiveData for OrderActivatingFragment, and the mode decides how each new value is
 * handled. In mode 0 the value is a Resource for the activation; it is stored on the fragment and
 * then processed by handlePendingResource. In any other mode the value is an ActionData, whose
 * title and message are shown in a confirm dialog.
 */
package nortaria;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.garnevel.sms_second.number.R;
import com.garnevel.sms_second.number.data.api.model.ActivationData;
import com.garnevel.sms_second.number.data.datasource.Resource;
import com.garnevel.sms_second.number.data.models.ActionData;
import com.garnevel.sms_second.number.ui.activate.order_activating.OrderActivatingFragment;

import kotlin.jvm.internal.Intrinsics;

import app.dialog.ConfirmDialog;

public final class OrderActivatingObserver implements Observer {
    public final int mode;
    public final OrderActivatingFragment fragment;

    public OrderActivatingObserver(OrderActivatingFragment orderActivatingFragment, int i) {
        this.mode = i;
        this.fragment = orderActivatingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        if (this.mode != 0) {
            Fragment orderActivatingFragment = this.fragment;
            ActionData actionData = (ActionData) obj;
            int i = OrderActivatingFragment.INITIAL_PAGE;
            Intrinsics.checkNotNullParameter(orderActivatingFragment, "this$0");
            // The dialog gets the OK label as its button text, null for the second text, then the
            // ActionData title and message. A null ActionData fails here with
            // NullPointerException.
            ConfirmDialog newInstance = ConfirmDialog.Companion.newInstance(orderActivatingFragment.getString(R.string.ok_button), (String) null, actionData.getTitle(), actionData.getMessage());
            // Shown on the activity's fragment manager rather than a child manager, tagged with
            // the dialog's simple class name.
            FragmentManager supportFragmentManager = orderActivatingFragment.requireActivity().getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "requireActivity().supportFragmentManager");
            newInstance.show(supportFragmentManager, ConfirmDialog.class.getSimpleName());
            return;
        }
        OrderActivatingFragment orderActivatingFragment2 = this.fragment;
        Resource resource = (Resource) obj;
        Intrinsics.checkNotNullParameter(orderActivatingFragment2, "this$0");
        ActivationData activationData = (ActivationData) resource.getData();
        Intrinsics.stringPlus("activation id ", activationData == null ? null : activationData.getId());
        // Stored before handlePendingResource runs. That way both that method and
        // OrderActivatingTask mode 0, which reads pendingResource later, work on the newest
        // Resource.
        orderActivatingFragment2.pendingResource = resource;
        orderActivatingFragment2.handlePendingResource();
    }
}
