/*
 * Bundles the preferences store, logger and clock so session code receives one object; it only
 * stores them and returns them.
 */
package session;

import app.tracking.Logger;
import app.tracking.PreferencesStore;
import core.DefaultClock;

/** Gives the parts that reading the current session needs. */
public final class SessionManager {
    public final PreferencesStore preferences;
    public final Logger logger;
    public final DefaultClock clock;

    public SessionManager(PreferencesStore preferences, Logger logger, DefaultClock clock) {
        this.preferences = preferences;
        this.logger = logger;
        this.clock = clock;
    }

    public PreferencesStore getPreferences() {
        return preferences;
    }

    public Logger getLogger() {
        return logger;
    }

    public DefaultClock getClock() {
        return clock;
    }
}
