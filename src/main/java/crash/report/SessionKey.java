/*
 * AutoValue value type that pairs a CrashlyticsReport with its session id; AutoValue generates the
 * concrete implementation.
 */
package crash.report;

import com.google.auto.value.AutoValue;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

@AutoValue
public abstract class SessionKey {
    public abstract CrashlyticsReport getSession();

    public abstract String getSessionId();
}
