/*
 * A single-method contract for logging a named event with its parameter bundle.
 */
package app.tracking;

import android.os.Bundle;

/** Logs an event for an app id. */
public interface EventLogger {
    void logEvent(String appId, String name, Bundle params);
}
