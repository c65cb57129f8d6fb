/*
 * whenAll joins many pending results into one. It adds the same listener to each result and counts
 * completions down, and the last completion decides the outcome.
 */
package support;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicInteger;

import tasks.CompleteListener;
import tasks.DirectExecutors;
import tasks.ListenerEntry;
import tasks.PendingResult;
import tasks.PendingResultImpl;

/** Helpers for groups of results. */
public final class Intrinsics {
    private Intrinsics() {
    }

    /**
     * A result that completes once every one of results has: failed with the last error seen if
     * any failed, else canceled if any was canceled, else successful with a null value.
     */
    public static PendingResult whenAll(Collection results) {
        PendingResultImpl all = new PendingResultImpl();
        // Null or empty input completes at once with a null value.
        if (results == null || results.isEmpty()) {
            all.setValue(null);
            return all;
        }
        // Counts the results not yet complete; the one that brings it to zero settles all.
        AtomicInteger remaining = new AtomicInteger(results.size());
        Exception[] error = new Exception[1];
        boolean[] canceled = new boolean[1];
        CompleteListener listener = result -> {
            // Locks on all because listeners may run on different threads, and the flags are plain
            // arrays.
            synchronized (all) {
                if (((PendingResultImpl) result).canceled) {
                    canceled[0] = true;
                } else if (!result.isSuccessful()) {
                    // A later failure overwrites an earlier one, so the last error seen wins.
                    error[0] = result.getError();
                }
            }
            if (remaining.decrementAndGet() == 0) {
                // A failure outranks a cancel: one failed result and one canceled result give a
                // failed result.
                if (error[0] != null) {
                    all.setError(error[0]);
                } else if (canceled[0]) {
                    all.setCanceled();
                } else {
                    all.setValue(null);
                }
            }
        };
        for (Object result : results) {
            // Every element is cast to PendingResultImpl, so any other type throws
            // ClassCastException.
            PendingResultImpl each = (PendingResultImpl) result;
            each.listenerQueue.add(new ListenerEntry(DirectExecutors.IMMEDIATE, listener));
            // Called after each add, with the listener set to run through IMMEDIATE.
            each.flushListeners();
        }
        return all;
    }
}
