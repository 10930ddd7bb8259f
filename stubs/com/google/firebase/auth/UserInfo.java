// Stand-in for Firebase Auth (not served here): one sign-in method of a user.
package com.google.firebase.auth;

/**
 * Only the provider id here; Firebase Auth's UserInfo also gives uid, e-mail, name and photo.
 */
public interface UserInfo {
    String getProviderId();
}
