/*
 * Base of the engine's parts. Constructing a part and calling its initialize each bump a counter
 * on the shared engine, so comparing the two counters tells whether every built part is ready. The
 * getters pass through to the engine's context, clock, log and scheduler.
 */
package app.tracking;

import android.content.Context;

import core.DefaultClock;

/** A part of the upload engine; each one built counts as expected, each initialize() as initialized. */
public class EngineComponent {
    public final ServiceEngine engine;
    private boolean ready;

    public EngineComponent(ServiceEngine engine) {
        this.engine = engine;
        engine.componentsExpected++;
    }

    public void initialize() {
        ready = true;
        // Calling initialize twice on one part counts it twice.
        engine.componentsInitialized++;
    }

    public void checkInitialized() {
        // Throws until initialize has run on this instance.
        if (!ready) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public void checkOnWorkerThread() {
        engine.scheduler.checkOnWorkerThread();
    }

    public Context getContext() {
        return engine.context;
    }

    public DefaultClock getClock() {
        return engine.getClock();
    }

    public Logger getLogger() {
        return engine.logger;
    }
}
