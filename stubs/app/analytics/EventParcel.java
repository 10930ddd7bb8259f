// Stand-in for GMS measurement's event parcel (not served here); no member is called.
package app.analytics;

public class EventParcel {
}
