// Stand-in for Firebase Auth (not served here): no account for the e-mail address, or the account is gone.
package com.google.firebase.auth;

public class FirebaseAuthInvalidUserException extends FirebaseAuthException {
    /**
     * No error code is taken here, unlike Firebase Auth, whose constructor takes a code and a
     * message.
     */
    public FirebaseAuthInvalidUserException(String message) { super(message); }
}
