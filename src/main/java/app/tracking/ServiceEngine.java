/*
 * Holds the engine's shared context, scheduler, log and config, plus component fields that start
 * null and the two counters EngineComponent updates. start marks the engine started and posts the
 * build step. queue posts work to the same single worker, so it runs after a build step posted
 * earlier. runPendingTasks drains pendingTasks once initialized is true, and onNetworkResponse
 * sorts upload results into success and failure.
 */
package app.tracking;

import android.content.Context;

import java.util.List;
import java.util.Map;

import core.DefaultClock;

/**
 * The upload engine of the measurement service. start() builds its components on the worker
 * thread (ActionTask 6); queue() runs work there once they exist (ActionTask 5).
 */
public final class ServiceEngine {
    public final Context context;
    public final Scheduler scheduler;
    public final Logger logger;
    public final ConfigProvider configProvider;
    public final EngineConfig engineConfig = new EngineConfig();
    /**
     * Null when nothing is waiting. runPendingTasks detaches it before running, so each task runs
     * once.
     */
    public List pendingTasks;
    public Coordinator coordinator;
    public Database database;
    public ServicePreferences servicePreferences;
    public EventFilter eventFilter;
    public SessionTracker sessionTracker;
    public NetworkChecker networkChecker;
    public Uploader uploader;
    /**
     * Incremented by each EngineComponent constructor; componentsInitialized is incremented by
     * each initialize call.
     */
    public int componentsExpected;
    public int componentsInitialized;
    public boolean initialized;
    public boolean started;

    public ServiceEngine(Context context, Scheduler scheduler, Logger logger, ConfigProvider configProvider) {
        this.context = context;
        this.scheduler = scheduler;
        this.logger = logger;
        this.configProvider = configProvider;
    }

    /** Builds the components on the worker thread. */
    public void start() {
        // started is set before the post, so verifyStarted passes right after start returns, even
        // though the build has not run yet.
        started = true;
        scheduler.post(new ActionTask(this, 6, null));
    }

    /** Runs script on the worker thread, after start-up when that has not finished. */
    public void queue(Runnable script) {
        // Posting to the same single-thread executor orders this after any build step posted
        // before it.
        scheduler.post(new ActionTask(this, script));
    }

    public void verifyStarted() {
        if (!started) {
            throw new IllegalStateException("ServiceEngine is not started");
        }
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public Logger getLogger() {
        return logger;
    }

    public DefaultClock getClock() {
        return DefaultClock.INSTANCE;
    }

    public EngineConfig getEngineConfig() {
        return engineConfig;
    }

    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Upload component not created");
        }
    }

    /** Runs the queued work, in order, once the components exist. */
    public void runPendingTasks() {
        if (!initialized || pendingTasks == null) {
            return;
        }
        // Detaching the list first means a second call, even one made from inside a task, finds
        // null and returns.
        List tasks = pendingTasks;
        pendingTasks = null;
        for (Object task : tasks) {
            ((Runnable) task).run();
        }
    }

    /** Starts the work that was queued while the components were being built. */
    public void scheduleWork() {
        runPendingTasks();
    }

    /** The outcome of an upload: logged. */
    public void onNetworkResponse(String url, int responseCode, Throwable error, byte[] body, Map headers) {
        // Only a 2xx code with no error counts as success. For example, 204 succeeds, while 304,
        // or code 200 with an error, is logged as a failure.
        if (error != null || responseCode < 200 || responseCode >= 300) {
            logger.warn.logValues(responseCode, error, "Network upload failed");
        } else {
            logger.verbose.logValue(url, "Network upload successful");
        }
    }
}
