/*
 * Holds one integer activation id, set by the constructor and returned by getActivationId.
 */
package com.garnevel.sms_second.number.data.models.eventbus;

public class SmsReceivedEvent {

    public int activationId;

    public SmsReceivedEvent(int activationId) {
        this.activationId = activationId;
    }

    public int getActivationId() {
        return activationId;
    }

}
