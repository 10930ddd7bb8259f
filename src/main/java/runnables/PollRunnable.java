/*
 * Wraps a target and a value in a Runnable so the work can be posted for later. run switches on
 * kind, and only kind 9 does anything: it passes an ActivationData to a SmsWaitingFragment's
 * showActivation.
 */
package runnables;

import com.garnevel.sms_second.number.data.api.model.ActivationData;
import com.garnevel.sms_second.number.ui.activate.sms_waiting.SmsWaitingFragment;

/**
 * Runnable that hands one value to target; kind picks the target's type and what is done with
 * the value.
 */
public final class PollRunnable implements Runnable {
    public final Object target;
    public final Object value;
    public final int kind;

    public PollRunnable(Object target, Object value, int kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any other kind returns without touching target or value.
        switch (this.kind) {
            case 9: {
                // A poll result held back until its minimum delay passed.
                SmsWaitingFragment fragment = (SmsWaitingFragment) this.target;
                // Both casts throw ClassCastException if the target or the value has another type.
                fragment.showActivation((ActivationData) this.value);
                return;
            }
            default:
                return;
        }
    }
}
