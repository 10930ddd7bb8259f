// Stand-in for Firebase Auth (not served here): the outcome of a sign-in, sign-up or link.
package com.google.firebase.auth;

/**
 * A final class here; in Firebase Auth AuthResult is an interface, which also offers
 * getCredential.
 */
public final class AuthResult {
    private final FirebaseUser user;
    private final boolean isNewUser;

    AuthResult(FirebaseUser user, boolean isNewUser) {
        this.user = user;
        this.isNewUser = isNewUser;
    }

    public FirebaseUser getUser() { return user; }

    public AdditionalUserInfo getAdditionalUserInfo() { return () -> isNewUser; }
}
