// Stand-in for Firebase Auth (not served here): the sign-in methods of an e-mail address.
package com.google.firebase.auth;

import java.util.List;

public interface SignInMethodQueryResult {
    /** "password", "google.com", "facebook.com" in the order the account got them; empty for an unknown address. */
    List<String> getSignInMethods();
}
