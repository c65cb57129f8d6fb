/*
 * A thin wrapper over AnalyticsClient, keeping the runtime for its scheduler.
 */
package app.tracking;

import android.os.Bundle;

/** Logs events for an app id through its analytics client, on the runtime's worker thread. */
public final class EventTracker {
    public final MeasurementHub runtime;
    public final AnalyticsClient client;

    public EventTracker(MeasurementHub runtime, AnalyticsClient client) {
        this.runtime = runtime;
        this.client = client;
    }

    public Scheduler scheduler() {
        return runtime.scheduler;
    }

    /** Logs an app event of origin "app" now. */
    public void logEvent(String appId, String name, Bundle params) {
        // The event is added to the session (true) without forcing a new one (false), and is timed
        // by the system clock at this call.
        client.logEvent("app", name, params, true, false, System.currentTimeMillis());
    }
}
