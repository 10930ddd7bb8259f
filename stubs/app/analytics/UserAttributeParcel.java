// Stand-in for GMS measurement's user property parcel (not served here); no member is called.
package app.analytics;

public class UserAttributeParcel {
}
