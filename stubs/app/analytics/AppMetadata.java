// Stand-in for GMS measurement's AppMetadata parcel, the calling app's identity (not served here); no member is called.
package app.analytics;

public class AppMetadata {
}
