/*
 * Immutable holder built by AnalyticsClient.handleEvent and passed through ServiceClient.sendEvent
 * to the service's storeEvent. The bundle is held by reference.
 */
package app.tracking;

import android.os.Bundle;

/** One logged event as sent to the measurement service. */
public final class EventRecord {
    public final String name;
    public final String origin;
    public final Bundle params;
    public final long timestampMillis;

    public EventRecord(String name, String origin, Bundle params, long timestampMillis) {
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.timestampMillis = timestampMillis;
    }
}
