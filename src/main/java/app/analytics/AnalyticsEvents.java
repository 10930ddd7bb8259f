package app.analytics;

import android.content.Context;
import android.util.Log;

import com.garnevel.sms_second.number.R;

import org.json.JSONException;
import org.json.JSONObject;

import app.core2.ServiceConfigHolder;
import tracking.Analytics;
import tracking.EventSender;
import tracking.IdentifyBuilder;
import tracking.StringChecks;

/**
 * Sends analytics events and user property updates through the shared tracking client, and
 * supplies the value read from the service config holder as an attribute.
 */
public final class AnalyticsEvents implements AttributeProvider {
    public static final AnalyticsEvents instance = new AnalyticsEvents();
    public static final AnalyticsEvents alternateInstance = new AnalyticsEvents();

    @Override
    public Object get() {
        // Loads the flag definitions before reading the value.
        ConfigFlag<Long> flag = Constants.ANALYTICS_ID;
        return ServiceConfigHolder.INSTANCE.get().getValue();
    }

    /**
     * A JSON error is only printed, so the event still goes out with whatever properties were
     * added before the failure.
     */
    public void logActivation(Context context, String service, String country) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put(context.getString(R.string.property_service), service)
                           .put(context.getString(R.string.property_country), country);
        } catch (JSONException e) {
            System.err.println("Invalid JSON");
            e.printStackTrace();
        }
        logEvent2(context.getString(R.string.event_activated_retry), eventProperties);
    }

    /**
     * Drops the event when its type is null or blank, or when the client refuses logging; the
     * timestamp is taken before those checks.
     */
    public void logEvent2(String eventType, JSONObject eventProperties) {
        EventSender logger = Analytics.getInstance();
        long timestamp = System.currentTimeMillis();

        boolean canLog;
        if (StringChecks.isNullOrBlank(eventType)) {
            Log.e("a3.g", "Argument eventType cannot be null or blank in logEvent()");
            canLog = false;
        } else {
            canLog = logger.canLog("logEvent()");
        }

        if (canLog) {
            logger.send(eventType, eventProperties, null, timestamp);
        }
    }

    public void logCountrySelected(Context context, String countryCode, String source) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put(context.getString(R.string.property_country), countryCode)
                           .put(context.getString(R.string.property_selection_source), source);
        } catch (JSONException e) {
            System.err.println("Invalid JSON");
            e.printStackTrace();
        }
        logEvent2(context.getString(R.string.event_country_selected), eventProperties);
    }

    public void logServiceSelected(Context context, String service, String source) {
        JSONObject eventProperties = new JSONObject();
        try {
            eventProperties.put(context.getString(R.string.property_service), service)
                           .put(context.getString(R.string.property_selection_source), source);
        } catch (JSONException e) {
            System.err.println("Invalid JSON");
            e.printStackTrace();
        }
        logEvent2(context.getString(R.string.event_service_selected), eventProperties);
    }

    /**
     * Builds a one-property identify with a $set operation; each check below logs a warning and
     * skips the property rather than throwing.
     */
    public void identifyEmailVerified(Context context, boolean emailVerified) {
        IdentifyBuilder identifyBuilder = new IdentifyBuilder();
        String propertyName = context.getString(R.string.property_email_verified);
        // Boxing a primitive boolean never gives null, so the null branch below is never taken.
        Boolean propertyValue = emailVerified;
        if (StringChecks.isNullOrBlank(propertyName)) {
            Log.w("a3.s", String.format("Attempting to perform operation %s with a null or empty string property, ignoring", "$set"));
        } else if (propertyValue == null) {
            Log.w("a3.s", String.format("Attempting to perform operation %s with null value for property %s, ignoring", "$set", propertyName));
        } else {
            // A $clearAll already in the payload would override any $set, so the property is
            // skipped in that case.
            if (identifyBuilder.properties.has("$clearAll")) {
                Log.w("a3.s", String.format("This Identify already contains a $clearAll operation, ignoring operation %s", "$set"));
            } else if (identifyBuilder.usedProperties.contains(propertyName)) {
                Log.w("a3.s", String.format("Already used property %s in previous operation, ignoring operation %s", propertyName, "$set"));
            } else {
                try {
                    if (!identifyBuilder.properties.has("$set")) {
                        identifyBuilder.properties.put("$set", new JSONObject());
                    }
                    JSONObject operationSet = identifyBuilder.properties.getJSONObject("$set");
                    operationSet.put(propertyName, propertyValue);
                    identifyBuilder.usedProperties.add(propertyName);
                } catch (JSONException e) {
                    Log.e("a3.s", e.toString());
                }
            }
        }

        EventSender logger = Analytics.getInstance();
        // An empty payload means every operation was skipped, so nothing is sent.
        if (identifyBuilder.properties.length() != 0 && logger.canLog("identify()")) {
            logger.send("$identify", null, identifyBuilder.properties, System.currentTimeMillis());
        }
    }
}
