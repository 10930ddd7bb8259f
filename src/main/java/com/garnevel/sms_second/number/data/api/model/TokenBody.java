/*
 * Wraps a device token in a single public field named token.
 */
package com.garnevel.sms_second.number.data.api.model;

public class TokenBody {
    public String token;

    public TokenBody(String deviceToken) {
        token = deviceToken;
    }
}
