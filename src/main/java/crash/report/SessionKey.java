package crash.report;

import com.google.auto.value.AutoValue;

import crash.model.SessionReport;

@AutoValue
public abstract class SessionKey {
    /**
     * AutoValue generates equals and hashCode from these two getters, so both make up the key.
     */
    public abstract SessionReport getSession();

    public abstract String getSessionId();
}
