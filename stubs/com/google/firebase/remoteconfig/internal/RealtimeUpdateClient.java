/**
 * Stand-in for Firebase remote config's real-time update client. There is no update server here:
 * inBackground holds whether the app is in the background, and each requested start is only
 * counted in requestedStarts.
 */
package com.google.firebase.remoteconfig.internal;

public final class RealtimeUpdateClient {
    public final ConfigStore fetchStore;
    public final ConfigSettingsStore settings;
    public boolean inBackground;
    public int requestedStarts;

    public RealtimeUpdateClient(ConfigStore fetchStore, ConfigSettingsStore settings) {
        this.fetchStore = fetchStore;
        this.settings = settings;
    }

    /** Asks for a real-time connection after delayMillis. */
    public final void requestRealtimeConnection(long delayMillis) {
        // delayMillis is ignored here, whereas Firebase's client waits that long before
        // connecting.
        this.requestedStarts++;
    }
}
