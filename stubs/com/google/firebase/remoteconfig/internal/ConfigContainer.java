/** Stand-in for Firebase remote config's config container: the config values and the time they were fetched. */
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigContainer {
    public final JSONObject configs;
    public final long fetchTimeMillis;

    public ConfigContainer(JSONObject configs, long fetchTimeMillis) {
        this.configs = configs;
        this.fetchTimeMillis = fetchTimeMillis;
    }

    /** Reads a stored container: the values under "configs_key", the fetch time under "fetch_time_key". */
    public static ConfigContainer fromJson(JSONObject json) throws JSONException {
        // Only values and fetch time are read; Firebase's container also reads its A/B test
        // experiments and personalization metadata.
        return new ConfigContainer(json.getJSONObject("configs_key"), json.optLong("fetch_time_key"));
    }
}
