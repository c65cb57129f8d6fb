/*
 * Builds a PendingResult that is already complete with an error, for callers that must return a
 * result without starting work.
 */
package app.util;

import tasks.PendingResult;
import tasks.PendingResultImpl;

/** Small helpers for results. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** A result already failed with exception. */
    public static PendingResult failedResult(Exception exception) {
        PendingResultImpl result = new PendingResultImpl();
        result.setError(exception);
        return result;
    }
}
