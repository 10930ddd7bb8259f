// Stand-in for the Qonversion SDK (not served here): the user properties the app sets.
package com.qonversion.android.sdk;

/**
 * Two of Qonversion's many properties.
 */
public enum QUserProperties {
    AppsFlyerUserId,
    CustomUserId
}
