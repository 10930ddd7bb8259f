// Stand-in for Firebase Remote Config (not served here): a fetch the server refused for coming too often.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigFetchThrottledException extends FirebaseRemoteConfigException {
    /**
     * Takes no throttle end time, unlike Firebase's.
     */
    public FirebaseRemoteConfigFetchThrottledException(String message) { super(message); }
}
