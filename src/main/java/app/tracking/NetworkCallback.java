/*
 * One callback per upload; ServiceEngine.onNetworkResponse takes the same five values.
 */
package app.tracking;

import java.util.Map;

/** Told the outcome of an upload request: status code, error, body and headers. */
public interface NetworkCallback {
    void onResponse(String url, int responseCode, Throwable error, byte[] body, Map headers);
}
