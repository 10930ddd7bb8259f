// Stand-in for GMS measurement's service connection (not served here): the members its property runnable calls.
package app.analytics;

public class UserPropertyUploader {
    public MeasurementService service;
    public Object measurement;

    public void sendUserProperty(MeasurementService service, UserAttributeParcel property, AppMetadata appMetadata) {
    }

    public void onServiceUsed() {
    }
}
