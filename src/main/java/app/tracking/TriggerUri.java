/*
 * An immutable record of a trigger URI, its int source and its long timestamp, each set once by
 * the constructor.
 */
package app.tracking;

/** A trigger URI to register, with its source and time. */
public final class TriggerUri {
    public final String uri;
    public final int source;
    public final long timestamp;

    public TriggerUri(String uri, int source, long timestamp) {
        this.uri = uri;
        this.source = source;
        this.timestamp = timestamp;
    }
}
