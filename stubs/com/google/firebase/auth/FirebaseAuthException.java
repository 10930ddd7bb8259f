// Stand-in for Firebase Auth (not served here): a failed request to the sign-in service.
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {
    /**
     * Takes only a message here; Firebase Auth's exceptions also carry an error code read with
     * getErrorCode.
     */
    public FirebaseAuthException(String message) { super(message); }
}
