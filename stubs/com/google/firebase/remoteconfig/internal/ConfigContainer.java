// Stand-in for Firebase Remote Config's ConfigContainer (not served here): a set of configs kept as the JSON it is stored as.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigContainer {
    private final JSONObject containerJson;

    private ConfigContainer(JSONObject containerJson) { this.containerJson = containerJson; }

    /**
     * Accepts any JSON; Firebase's requires its configs and fetch-time keys.
     */
    public static ConfigContainer copyOf(JSONObject containerJson) throws JSONException {
        return new ConfigContainer(new JSONObject(containerJson.toString()));
    }

    @Override
    public String toString() { return containerJson.toString(); }
}
