// Stand-in for Firebase Auth (not served here): makes e-mail and password credentials.
package com.google.firebase.auth;

public final class EmailAuthProvider {
    public static final String PROVIDER_ID = "password";

    private EmailAuthProvider() {}

    public static AuthCredential getCredential(String email, String password) {
        if (email == null || email.isEmpty() || password == null || password.isEmpty())
            throw new IllegalArgumentException("E-mail address and password must not be empty");
        return new AuthCredential(PROVIDER_ID, email, password, null);
    }
}
