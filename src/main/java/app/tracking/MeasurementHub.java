/*
 * Builds the app-side analytics parts once, in dependency order. The scheduler and log come first,
 * then preferences, which need the scheduler, then the session manager over preferences, and
 * finally ServiceClient over the utils and remote. Every part is final and public, so
 * AnalyticsClient and EventTracker reach them directly. The two static checks both throw
 * IllegalStateException for a null component and differ only in their message.
 */
package app.tracking;

import android.content.Context;

import core.DefaultClock;
import session.SessionManager;

/**
 * Holds the parts of the analytics runtime of one app: worker thread, log, stored state, session,
 * the client of the measurement service (remote) and the config.
 */
public final class MeasurementHub {
    public final Context context;
    public final Scheduler scheduler;
    public final Logger logger;
    public final DefaultClock clock;
    public final PreferencesStore preferences;
    public final SessionManager sessionManager;
    public final ReceiverUtils receiverUtils;
    public final ServiceClient serviceClient;
    public final EngineConfig config;

    public MeasurementHub(Context context, IMeasurementService remote) {
        this.context = context;
        this.scheduler = new Scheduler();
        this.logger = new Logger();
        this.clock = DefaultClock.INSTANCE;
        this.preferences = new PreferencesStore(context, scheduler);
        this.sessionManager = new SessionManager(preferences, logger, clock);
        this.receiverUtils = new ReceiverUtils(context, logger);
        // remote may be null. ServiceClient then never connects, and queued work waits.
        this.serviceClient = new ServiceClient(context, scheduler, logger, receiverUtils, remote);
        this.config = new EngineConfig();
    }

    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not initialized");
        }
    }
}
