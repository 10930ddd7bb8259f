// Stand-in for Firebase Auth (not served here): makes credentials from a Facebook login.
package com.google.firebase.auth;

public final class FacebookAuthProvider {
    public static final String PROVIDER_ID = "facebook.com";

    private FacebookAuthProvider() {}

    public static AuthCredential getCredential(String accessToken) {
        if (accessToken == null || accessToken.isEmpty()) throw new IllegalArgumentException("The access token must not be empty");
        return new AuthCredential(PROVIDER_ID, null, null, accessToken);
    }
}
