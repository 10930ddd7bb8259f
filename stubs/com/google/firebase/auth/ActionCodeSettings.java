// Stand-in for Firebase Auth (not served here): where the link in a verification or reset mail leads.
package com.google.firebase.auth;

/**
 * The url is where the link continues after the service has acted on it; the dynamic-link domain is the link's host.
 * The Android package only says which app opens the link, which changes nothing in the mails recorded here.
 */
public final class ActionCodeSettings {
    final String url, dynamicLinkDomain;

    private ActionCodeSettings(Builder b) {
        url = b.url;
        dynamicLinkDomain = b.dynamicLinkDomain;
    }

    public static Builder newBuilder() { return new Builder(); }

    public static final class Builder {
        private String url, dynamicLinkDomain;

        private Builder() {}

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        /**
         * All three arguments are ignored in this stub, unlike Firebase Auth, whose settings keep
         * the package, install flag and minimum version.
         */
        public Builder setAndroidPackageName(String packageName, boolean installIfNotAvailable, String minimumVersion) {
            return this;
        }

        public Builder setDynamicLinkDomain(String domain) {
            dynamicLinkDomain = domain;
            return this;
        }

        public ActionCodeSettings build() {
            if (url == null) throw new IllegalArgumentException("The continue url must be set");
            return new ActionCodeSettings(this);
        }
    }
}
