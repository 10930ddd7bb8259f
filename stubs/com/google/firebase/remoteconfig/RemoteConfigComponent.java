// Stand-in for Firebase Remote Config's RemoteConfigComponent (not served here): the holder of Remote Config instances.
package com.google.firebase.remoteconfig;

public class RemoteConfigComponent {
}
