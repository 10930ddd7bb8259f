// Stand-in for Firebase Auth (not served here): makes credentials from a Google sign-in.
package com.google.firebase.auth;

public final class GoogleAuthProvider {
    public static final String PROVIDER_ID = "google.com";

    private GoogleAuthProvider() {}

    /** The ID token names the Google user; the access token is used only when there is no ID token. */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        // Keeps just one of the two tokens, unlike Firebase Auth, whose credential holds both.
        String token = idToken != null ? idToken : accessToken;
        if (token == null || token.isEmpty()) throw new IllegalArgumentException("An ID token or an access token is needed");
        return new AuthCredential(PROVIDER_ID, null, null, token);
    }
}
