/*
 * Events enter through logEvent, which copies the parameters and posts an EventTask to the hub's
 * single worker. handleEvent checks the stored enabled flag, moves the session id and last
 * activity in PreferencesStore, and passes an EventRecord to ServiceClient. Every collaborator is
 * reached through the one MeasurementHub via the getters. Trigger URIs wait in pendingTriggers,
 * and registeringTrigger lets only one registration be under way at a time.
 */
package app.tracking;

import android.os.Bundle;

import java.util.ArrayDeque;
import java.util.concurrent.FutureTask;

import core.DefaultClock;
import futures.TriggerCallback;
import session.SessionManager;

/**
 * The analytics client of the app: logs events (on the worker thread, through EventTask) and sends
 * them to the measurement service, keeps the session, and registers trigger URIs one at a time.
 */
public final class AnalyticsClient {
    /** The MeasurementHub of this client. */
    public final Object hub;
    /**
     * registerNextTrigger takes entries from the head with poll, one per call.
     */
    public final ArrayDeque<TriggerUri> pendingTriggers = new ArrayDeque<>();
    /**
     * Set by registerNextTrigger; while true, further calls return at once, so only one
     * registration is under way.
     */
    public boolean registeringTrigger;
    public int triggerBackoff = 1;

    public AnalyticsClient(MeasurementHub hub) {
        this.hub = hub;
    }

    private MeasurementHub measurementHub() {
        return (MeasurementHub) hub;
    }

    public SessionManager getSessionManager() {
        return measurementHub().sessionManager;
    }

    public PreferencesStore getPreferences() {
        return measurementHub().preferences;
    }

    public Logger getLogger() {
        return measurementHub().logger;
    }

    public DefaultClock getClock() {
        return measurementHub().clock;
    }

    public ServiceClient getServiceClient() {
        return measurementHub().serviceClient;
    }

    public EngineConfig getConfig() {
        return measurementHub().config;
    }

    public void checkOnWorkerThread() {
        measurementHub().scheduler.checkOnWorkerThread();
    }

    /** Turns collection on or off; stored so it holds across launches when persist is set. */
    public void setEnabled(Boolean enabled, boolean persist) {
        // This is the key handleEvent reads, and it treats an absent key as true, so persisting
        // false makes later events be dropped.
        if (persist) {
            getPreferences().getSharedPreferences().edit().putBoolean("measurement_enabled", enabled).apply();
        }
        getLogger().debug.logValue(enabled, "Setting measurementEnabled");
    }

    /** Logs an event: it is handled on the worker thread. */
    public void logEvent(String origin, String name, Bundle params, boolean addToSession, boolean overrideSession, long timestampMillis) {
        // Copies the bundle so later changes by the caller don't reach the queued event; a null
        // bundle becomes an empty one.
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        // The caller's timestamp travels with the task, so the event keeps its call time even if
        // the worker runs it later.
        measurementHub().scheduler.post(new EventTask(this, origin, name, timestampMillis, copy, addToSession, overrideSession, false));
    }

    /**
     * Handles one event: dropped while collection is off; otherwise it keeps the session alive
     * (starting a new one when the last expired) and goes to the measurement service.
     */
    public void handleEvent(String origin, String name, long timestampMillis, Bundle params, boolean addToSession, boolean overrideSession, boolean isBackground, String source) {
        PreferencesStore preferences = getPreferences();
        // An absent key counts as enabled, so collection stays on until setEnabled stores false.
        if (!preferences.getSharedPreferences().getBoolean("measurement_enabled", true)) {
            getLogger().debug.logValue(name, "Event not sent since app measurement is disabled");
            return;
        }
        if (addToSession) {
            // A stored id of 0 means no session. Example: with the default 1800000 ms timeout, an
            // event 31 minutes after the last activity finds the session expired and gets the id
            // timestampMillis/1000; for instance 5000123 gives 5000.
            if (overrideSession || preferences.sessionId.get() == 0 || preferences.isSessionExpired(timestampMillis)) {
                preferences.sessionId.set(timestampMillis / 1000);
            }
            // Every event counted in a session pushes its expiry forward, since isSessionExpired
            // measures from lastActivity.
            preferences.lastActivity.set(timestampMillis);
        }
        getLogger().verbose.logValue(name, "Logging event");
        getServiceClient().sendEvent(new EventRecord(name, origin, params, timestampMillis));
    }

    /** Clears the local session; the service side is reset by ServiceClient.requestReset. */
    public void reset(boolean clearConsent, long timestampMillis) {
        PreferencesStore preferences = getPreferences();
        // Zero is the value handleEvent treats as no session, so the next session event starts a
        // new one.
        preferences.sessionId.set(0);
        preferences.lastActivity.set(timestampMillis);
        if (clearConsent) {
            preferences.getSharedPreferences().edit().remove("dma_consent_settings").apply();
        }
    }

    /**
     * Starts the registration of the next waiting trigger URI unless one is in progress. This
     * device has no attribution service, so a registration completes at once.
     */
    public void registerNextTrigger() {
        if (registeringTrigger) {
            return;
        }
        TriggerUri next = pendingTriggers.poll();
        if (next == null) {
            return;
        }
        registeringTrigger = true;
        // The task's result is the URI itself. run() completes it on this thread before the
        // callback is posted, so the callback finds it already done.
        FutureTask registration = new FutureTask(() -> next.uri);
        registration.run();
        measurementHub().scheduler.post(new ActionTask(new TriggerCallback(this, next), 14, registration));
    }
}
