/*
 * A single-method callback given each event's origin, name and parameter bundle.
 */
package app.tracking;

import android.os.Bundle;

/** Receives events logged by other code in the app. */
public interface EventReceiver {
    void onEvent(String origin, String name, Bundle params);
}
