// Stand-in for GMS measurement's conditional user property parcel (not served here); no member is called.
package app.analytics;

public class ConditionalUserProperty {
}
