/*
 * Binder-style interface (it extends IInterface) listing the calls a client makes on the
 * measurement service. These cover sessions, event logging, user and conditional user properties,
 * resetting data and bundle upload, most keyed by an AppMetadata.
 */
package app.analytics;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface MeasurementService extends IInterface {
    void beginAppSession(AppMetadata appMetadata);
    /**
     * Returns the encoded form of one event for the given app id, as a byte array.
     */
    byte[] computeEventBytes(EventParcel eventParcel, String appId);
    void endSession(AppMetadata appMetadata);
    String getAppInstanceId(AppMetadata appMetadata);
    /**
     * Looks up by explicit app id, while the variant below takes the app from its AppMetadata
     * instead.
     */
    List<ConditionalUserProperty> getConditionalUserProperties(String appId, String origin, String filter);
    List<ConditionalUserProperty> getConditionalUserPropertiesFor(String origin, String filter, AppMetadata appMetadata);
    /**
     * The boolean is passed through to choose whether internal properties are included in the
     * returned list.
     */
    List<UserAttributeParcel> getUserProperties(String appId, String origin, String filter, boolean includeInternal);
    List<UserAttributeParcel> getUserPropertiesFor(String origin, String filter, boolean includeInternal, AppMetadata appMetadata);
    void logEvent(EventParcel eventParcel, AppMetadata appMetadata);
    /**
     * Unlike logEvent, takes an explicit timestamp and plain strings rather than parcels.
     */
    void logEventAt(long timestamp, String name, String origin, String appId);
    void resetAnalyticsData(AppMetadata appMetadata);
    void setUserProperty(UserAttributeParcel userAttributeParcel, AppMetadata appMetadata);
    void startSession(AppMetadata appMetadata);
    void uploadBundle(Bundle bundle, AppMetadata appMetadata);
    void clearConditionalUserProperty(ConditionalUserProperty conditionalUserProperty, AppMetadata appMetadata);
}
