/*
 * Exposes one on-hold flag that starts as FALSE; nothing here changes it.
 */
package com.garnevel.sms_second.number.data.api.model;

public class UserData {
    private Boolean accountOnHold = Boolean.FALSE;
    public Boolean getOnHold(){
        return accountOnHold;
    }
}
