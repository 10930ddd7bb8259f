/*
 * A Runnable that sends one user property, or a clear of it, through the owner's current
 * MeasurementService connection. When no service is connected, the data is logged as discarded
 * rather than kept for later. After a successful send, the owner is told the service was used.
 */
package app.analytics;

import com.google.android.gms.common.internal.Preconditions;

public final class UserPropertySetter implements Runnable {

    public final UserPropertyUploader owner;
    public final AppMetadata appMetadata;
    public final boolean clearProperty;
    public final UserAttributeParcel userProperty;

    public UserPropertySetter(UserPropertyUploader userPropertyUploader, AppMetadata appMetadata, boolean clearProperty, UserAttributeParcel userAttributeParcel) {
        this.owner = userPropertyUploader;
        this.appMetadata = appMetadata;
        this.clearProperty = clearProperty;
        this.userProperty = userAttributeParcel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Read once into a local so the null check and the send below use the same service
        // reference.
        MeasurementService measurementService = this.owner.service;
        if (measurementService == null) {
            ((AppMeasurementImpl) this.owner.measurement).getLogger().error.log("Discarding data. Failed to set user property");
            // Returns without calling onServiceUsed, so a discarded property leaves no trace in
            // the owner.
            return;
        }
        // Fails before sending if no AppMetadata was supplied, since the send requires it.
        Preconditions.checkNotNull(this.appMetadata);
        // a cleared property is sent as null
        this.owner.sendUserProperty(measurementService, this.clearProperty ? null : this.userProperty, this.appMetadata);
        // Called only after the send returns, never on the discard path above.
        this.owner.onServiceUsed();
    }
}
