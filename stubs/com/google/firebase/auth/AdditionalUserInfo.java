// Stand-in for Firebase Auth (not served here): what a sign-in tells beside the user.
package com.google.firebase.auth;

/**
 * Only isNewUser here; Firebase Auth's interface also gives the provider id, profile and username.
 */
public interface AdditionalUserInfo {
    /** True when this sign-in made the account. */
    boolean isNewUser();
}
