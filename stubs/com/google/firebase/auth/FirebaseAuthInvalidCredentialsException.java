// Stand-in for Firebase Auth (not served here): a badly formed e-mail address, a short password or a wrong password.
package com.google.firebase.auth;

public class FirebaseAuthInvalidCredentialsException extends FirebaseAuthException {
    /**
     * No error code is taken here, unlike Firebase Auth, whose constructor takes a code and a
     * message.
     */
    public FirebaseAuthInvalidCredentialsException(String message) { super(message); }
}
