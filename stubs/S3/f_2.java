/** Stand-in for Firebase remote config's config container: the config values and the time they were fetched. */
package S3;

import org.json.JSONException;
import org.json.JSONObject;

public final class f_2 {
    public final JSONObject b;
    public final long c;

    public f_2(JSONObject configs, long fetchTimeMillis) {
        this.b = configs;
        this.c = fetchTimeMillis;
    }

    /** Reads a stored container: the values under "configs_key", the fetch time under "fetch_time_key". */
    public static f_2 a(JSONObject json) throws JSONException {
        return new f_2(json.getJSONObject("configs_key"), json.optLong("fetch_time_key"));
    }
}
