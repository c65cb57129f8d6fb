package U3;

import com.lanvatro.wifihotspot.speed_test.model.AddressInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads one speed-test server entry, a JSON object as the server list gives it, into an
 * AddressInfo. Fields the entry lacks get an empty string or zero.
 */
public final class n_2 {
    public Object a(String json) throws JSONException {
        JSONObject server = new JSONObject(json);
        return new AddressInfo(server.optString("url"), server.optString("lat"), server.optString("lon"),
                server.optInt("distance"), server.optString("name"), server.optString("country"),
                server.optString("cc"), server.optString("sponsor"), server.optInt("id"),
                server.optInt("preferred"), server.optInt("https_functional"), server.optString("host"),
                server.optInt("force_ping_select"));
    }
}
