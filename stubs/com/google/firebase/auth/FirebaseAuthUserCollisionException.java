// Stand-in for Firebase Auth (not served here): the e-mail address or credential belongs to another account.
package com.google.firebase.auth;

public class FirebaseAuthUserCollisionException extends FirebaseAuthException {
    private final String email;
    private final AuthCredential updatedCredential;

    public FirebaseAuthUserCollisionException(String message, String email, AuthCredential updatedCredential) {
        super(message);
        this.email = email;
        this.updatedCredential = updatedCredential;
    }

    /** The e-mail address that collided. */
    public String getEmail() { return email; }

    /** The credential that was refused, to link once the user signs in to the other account. */
    public AuthCredential getUpdatedCredential() { return updatedCredential; }
}
