// Stand-in for a Firebase Auth internal (not served here): the answer to a createAuthUri request, as read from a parcel.
package app.keyset;

import java.util.List;

public final class ParcelRecord {
    public final String authUri;
    public final boolean registered;
    public final String providerId;
    public final boolean forExistingProvider;
    public final RecordDetails allProviders;
    public final List<String> signInMethods;

    public ParcelRecord(String authUri, boolean registered, String providerId, boolean forExistingProvider,
            RecordDetails allProviders, List<String> signInMethods) {
        this.authUri = authUri;
        this.registered = registered;
        this.providerId = providerId;
        this.forExistingProvider = forExistingProvider;
        this.allProviders = allProviders;
        this.signInMethods = signInMethods;
    }
}
