// Stand-in for Firebase Remote Config (not served here): one config value, read as each type.
package com.google.firebase.remoteconfig;

/**
 * Lacks asByteArray, unlike Firebase's.
 */
public interface FirebaseRemoteConfigValue {
    String asString();

    boolean asBoolean();

    double asDouble();

    long asLong();

    int getSource();
}
