package app.sms.waiting;

import android.view.View;

import com.garnevel.sms_second.number.activities.main.MainActivity;
import com.garnevel.sms_second.number.ui.activate.sms_waiting.SmsWaitingFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener for the toolbar's left button and other buttons of several screens; kind picks
 * the branch, and target must be the type that branch casts to.
 */
public final class BackButtonAction implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public BackButtonAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public BackButtonAction(SmsWaitingFragment fragment) {
        this(fragment, 0);
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                SmsWaitingFragment fragment = (SmsWaitingFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The menu icon opens the side menu.
                ((MainActivity) fragment.requireActivity()).getDrawerLayout().open();
                return;
            }
            default:
                return;
        }
    }
}
