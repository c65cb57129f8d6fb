/*
 * Holds a one-shot outcome and delivers it to queued listener entries. One setter writes the state
 * under lock, and any later setter throws. Both the setters and addFailureListener then call
 * flushListeners, so entries added before or after completion are dispatched. The queue is drained
 * outside the lock.
 */
package tasks;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

/**
 * A result completed once through setValue, setError or setCanceled. Listeners wait in
 * listenerQueue; flushListeners hands each one the result once it is complete.
 */
public class PendingResultImpl extends PendingResult {
    private final Object lock = new Object();
    public final ConcurrentLinkedQueue listenerQueue = new ConcurrentLinkedQueue();
    public boolean complete;
    public boolean canceled;
    private Object value;
    private Exception error;

    @Override
    public final boolean isSuccessful() {
        synchronized (lock) {
            // Completion alone is not enough: a canceled or failed result reports false, as does
            // one not yet complete.
            return complete && !canceled && error == null;
        }
    }

    @Override
    public final Object getValue() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Result is not yet complete");
            }
            if (canceled) {
                throw new CancellationException("Result was canceled");
            }
            if (error != null) {
                throw new ResultExecutionException(error);
            }
            return value;
        }
    }

    @Override
    public final Exception getError() {
        synchronized (lock) {
            return error;
        }
    }

    @Override
    public final PendingResult addFailureListener(Executor executor, FailureListener listener) {
        listenerQueue.add(new ListenerEntry(executor, listener));
        // Flushing right after adding means a listener added to an already complete result is
        // dispatched at once.
        flushListeners();
        return this;
    }

    public final void setValue(Object value) {
        synchronized (lock) {
            // A second call to any setter throws IllegalStateException, so the outcome is fixed by
            // the first.
            checkNotComplete();
            complete = true;
            this.value = value;
        }
        flushListeners();
    }

    public final void setError(Exception error) {
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            // setError(null) marks the result complete with no error, which isSuccessful and
            // getValue then treat as a success with a null value.
            this.error = error;
        }
        flushListeners();
    }

    public final void setCanceled() {
        synchronized (lock) {
            checkNotComplete();
            complete = true;
            canceled = true;
        }
        flushListeners();
    }

    /** Hands the result to every waiting listener once complete; does nothing before. */
    public final void flushListeners() {
        // ConcurrentLinkedQueue.poll hands each entry to only one caller, so flushes that run at
        // the same time never dispatch an entry twice.
        synchronized (lock) {
            if (!complete) {
                return;
            }
        }
        ListenerEntry entry;
        while ((entry = (ListenerEntry) listenerQueue.poll()) != null) {
            entry.dispatch(this);
        }
    }

    /**
     * Every caller holds lock here, so this check and the write that follows it cannot interleave
     * with another setter.
     */
    private void checkNotComplete() {
        if (complete) {
            throw new IllegalStateException("Result is already complete");
        }
    }
}
