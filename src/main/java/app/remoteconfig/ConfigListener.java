/*
 * Listens for app foreground and background changes and pushes the new state into each registered
 * config updater. It reads the registry's shared instances map under the registry class lock.
 */
package app.remoteconfig;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Passes each change of the app's background state on to every registered LockedConfigUpdater.
 */
public final class ConfigListener implements BackgroundDetector.BackgroundStateChangeListener {
    /**
     * Atomic holder for a listener object, shared across threads.
     */
    public static final AtomicReference instance = new AtomicReference();

    @Override
    public final void onBackgroundStateChanged(boolean inBackground) {
        // Holds the ConfigRegistry class lock while walking the instances map, so the walk is
        // serialized with other code that locks the same class.
        synchronized (ConfigRegistry.class) {
            Iterator it = ConfigRegistry.instances.values().iterator();
            while (it.hasNext()) {
                ((LockedConfigUpdater) it.next()).setInBackground(inBackground);
            }
        }
    }
}
