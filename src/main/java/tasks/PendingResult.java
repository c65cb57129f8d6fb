/*
 * Abstract view of a deferred outcome: callers read its state, value or error, and attach failure
 * callbacks to it. PendingResultImpl is the concrete form.
 */
package tasks;

import java.util.concurrent.Executor;

/** The result of work that completes later: a value, an error, or canceled. */
public abstract class PendingResult {
    public abstract boolean isSuccessful();

    /** The value; throws ResultExecutionException for a failed result, CancellationException for a canceled one. */
    public abstract Object getValue();

    /** The error of a failed result, else null. */
    public abstract Exception getError();

    /** listener is called on executor if this result fails. */
    public abstract PendingResult addFailureListener(Executor executor, FailureListener listener);
}
