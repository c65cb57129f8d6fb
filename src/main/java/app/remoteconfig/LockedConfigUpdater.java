/*
 * Wraps a realtime handler state and switches its client between background and foreground. On
 * return to the foreground it asks for a new realtime connection, but only while listeners are
 * registered.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigStore;
import com.google.firebase.remoteconfig.internal.RealtimeHandlerState;
import com.google.firebase.remoteconfig.internal.RealtimeUpdateClient;

import java.util.Set;

public final class LockedConfigUpdater {
    public final RealtimeHandlerState lockedState;

    /**
     * Only the handler state is kept; the three store arguments are not stored.
     */
    public LockedConfigUpdater(ConfigStore fetchedStore, ConfigStore activeStore, ConfigStore defaultsStore, RealtimeHandlerState state) {
        this.lockedState = state;
    }

    public final void setInBackground(boolean inBackground) {
        RealtimeHandlerState state = this.lockedState;
        // The flag is set and the listener set is checked under the state's lock, so both see the
        // same listeners.
        synchronized (state) {
            ((RealtimeUpdateClient) state.client).inBackground = inBackground;
            if (!inBackground) {
                // Restart right away when listeners are registered.
                synchronized (state) {
                    if (!((Set) state.listeners).isEmpty()) {
                        ((RealtimeUpdateClient) state.client).requestRealtimeConnection(0L);
                    }
                }
            }
        }
    }
}
