/*
 * Builds analytics events whose property and event names come from string resources, and sends
 * them through the shared Amplitude client. Each of the three log methods fills a JSONObject with
 * two properties and hands it to logEvent2, which stamps the current time and drops blank event
 * types. identifyEmailVerified sends a user property update instead of an event. A Context is
 * needed only to resolve the resource names.
 */
package app.analytics;

import android.content.Context;
import android.util.Log;

import com.garnevel.sms_second.number.R;

import org.json.JSONException;
import org.json.JSONObject;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;
import com.amplitude.api.Identify;
import com.amplitude.api.Utils;

/**
 * Sends analytics events and user property updates through the shared tracking client.
 */
public final class AnalyticsEvents {
    /**
     * The class has no fields besides these two, so both instances behave the same.
     */
    public static final AnalyticsEvents instance = new AnalyticsEvents();
    public static final AnalyticsEvents alternateInstance = new AnalyticsEvents();

    public void logActivation(Context context, String service, String country) {
        JSONObject eventProperties = new JSONObject();
        try {
            // A JSONException is only printed, and the event is still sent with whatever
            // properties were put before the failure, possibly none.
            eventProperties.put(context.getString(R.string.property_service), service)
                           .put(context.getString(R.string.property_country), country);
        } catch (JSONException e) {
            System.err.println("Invalid JSON");
            e.printStackTrace();
        }
        logEvent2(context.getString(R.string.event_activated_retry), eventProperties);
    }

    /**
     * The timestamp is taken here, at call time, and is passed to the client with the event. The
     * third argument is null.
     */
    public void logEvent2(String eventType, JSONObject eventProperties) {
        AmplitudeClient logger = Amplitude.getInstance();
        long timestamp = System.currentTimeMillis();

        // A null or zero-length type is logged and the event is dropped, so nothing reaches the
        // client.
        if (Utils.isEmptyString(eventType)) {
            Log.e("a3.g", "Argument eventType cannot be null or blank in logEvent()");
        } else {
            logger.logEvent(eventType, eventProperties, null, timestamp, false);
        }
    }

    /**
     * Uses the same country key as logActivation, so both events report the country under one
     * property name.
     */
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

    /**
     * Same shape as logCountrySelected. It shares the service key with logActivation and the
     * source key with logCountrySelected.
     */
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
     * Builds a one-property identify with a $set operation and sends it.
     */
    public void identifyEmailVerified(Context context, boolean emailVerified) {
        // This changes the stored user property rather than adding an event, and no timestamp is
        // taken.
        String propertyName = context.getString(R.string.property_email_verified);
        AmplitudeClient logger = Amplitude.getInstance();
        logger.identify(new Identify().set(propertyName, emailVerified));
    }
}
