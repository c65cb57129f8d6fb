/*
 * Hands out a fixed app set id as a PendingResult whose value is set before the result is
 * returned, so callers always receive an already completed result.
 */
package app.appset;

import tasks.PendingResult;
import tasks.PendingResultImpl;

/**
 * Gives the app set id as a result. fallbackClient is the client asked instead when this one
 * fails with a retriable status.
 */
public class AppSetIdClient {
    public final String appSetId;
    public final AppSetIdClient fallbackClient;

    public AppSetIdClient(String appSetId, AppSetIdClient fallbackClient) {
        this.appSetId = appSetId;
        this.fallbackClient = fallbackClient;
    }

    /**
     * Each call builds a new result object, so two callers never share one.
     */
    public PendingResult requestId() {
        PendingResultImpl result = new PendingResultImpl();
        result.setValue(this.appSetId);
        return result;
    }
}
