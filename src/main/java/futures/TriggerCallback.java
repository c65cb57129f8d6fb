/*
 * Handles a failed trigger registration for one analytics client. It clears the in-progress flag,
 * raises the backoff, logs the error and moves on to the next trigger. The client's fields are
 * changed directly, so the work must happen on its worker thread.
 */
package futures;

import app.tracking.AnalyticsClient;
import app.tracking.TriggerUri;

/**
 * Completion of one trigger URI registration of an analytics client (client, trigger). Success is
 * handled by ActionTask 14; a failure ends the registration and doubles the client's backoff.
 */
public final class TriggerCallback {
    public final Object client;
    public final Object trigger;

    public TriggerCallback(AnalyticsClient client, TriggerUri trigger) {
        this.client = client;
        this.trigger = trigger;
    }

    public final void onFailure(Throwable error) {
        AnalyticsClient analyticsClient = (AnalyticsClient) client;
        // Must run on the client's worker thread, because the fields below are changed without
        // locking.
        analyticsClient.checkOnWorkerThread();
        analyticsClient.registeringTrigger = false;
        // Doubles the backoff and caps it at 64: a backoff of 8 becomes 16, 40 becomes 64, and a
        // backoff of 0 stays 0.
        analyticsClient.triggerBackoff = Math.min(analyticsClient.triggerBackoff * 2, 64);
        analyticsClient.getLogger().warn.logValue(error, "registerTriggerAsync failed with throwable");
        // Runs after the flag has been cleared and the backoff raised, so the next attempt sees
        // both changes.
        analyticsClient.registerNextTrigger();
    }
}
