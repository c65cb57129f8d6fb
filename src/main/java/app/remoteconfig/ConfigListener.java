package app.remoteconfig;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Passes each enabled change on to every registered LockedConfigUpdater.
 */
public final class ConfigListener implements BackgroundDetector.BackgroundStateChangeListener {
    public static final AtomicReference instance = new AtomicReference();

    @Override // BackgroundDetector.BackgroundStateChangeListener
    public final void onBackgroundStateChanged(boolean enabled) {
        Random random = ConfigRegistry.random;
        // Holds the ConfigRegistry class lock while iterating, so updaters added under that lock
        // are not seen half-registered.
        synchronized (ConfigRegistry.class) {
            Iterator it = ConfigRegistry.instances.values().iterator();
            while (it.hasNext()) {
                ((LockedConfigUpdater) it.next()).setFetchEnabled(enabled);
            }
        }
    }
}
