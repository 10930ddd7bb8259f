// Stand-in for Firebase Auth (not served here): an ID token, which the backend checks with FirebaseAuth.uidForToken.
package com.google.firebase.auth;

public final class GetTokenResult {
    private final String token;

    /**
     * Holds only the token here; Firebase Auth's result also gives expiry, issue time and claims.
     */
    GetTokenResult(String token) { this.token = token; }

    public String getToken() { return token; }
}
