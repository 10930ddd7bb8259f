/*
 * Holds one message string, set by the constructor and returned unchanged by getMessage.
 */
package com.garnevel.sms_second.number.data.models.eventbus;

public class MaintenanceEventNew {

    public String message;

    public MaintenanceEventNew(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
