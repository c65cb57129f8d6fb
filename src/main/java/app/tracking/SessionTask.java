/*
 * Carries one timestamp to an AnalyticsClient and applies it according to taskId.
 */
package app.tracking;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs session work on the analytics client: task 0 stores the session timeout, any other task resets the client.
 */
public final class SessionTask implements Runnable {
    public final int taskId;
    public final long timestampMillis;
    public final AnalyticsClient owner;

    public SessionTask(AnalyticsClient owner, long timestampMillis, int id) {
        this.taskId = id;
        this.timestampMillis = timestampMillis;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                // For task 0 the value is stored as the session timeout, which the log message
                // calls a duration.
                owner.getPreferences().sessionTimeout.set(timestampMillis);
                Logger logger = owner.getLogger();
                logger.debug.logValue(timestampMillis, "Session timeout duration set");
                break;
            default:
                // Other ids reset the client with the value, then ask the service client for a
                // reset with a fresh AtomicReference.
                owner.reset(true, timestampMillis);
                owner.getServiceClient().requestReset(new AtomicReference());
                break;
        }
    }
}
