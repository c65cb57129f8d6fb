/*
 * Pairs one result listener with its executor and a tag for the outcome it waits on.
 * PendingResultImpl queues these entries and calls dispatch on each once it is complete. Dispatch
 * compares the outcome with the tag and schedules the call on the executor. Success, failure and
 * complete go through an ActionTask that targets this entry, while cancel runs in a lambda. The
 * entry also implements the listener interfaces, casting and forwarding each call to its listener.
 */
package tasks;

import app.tracking.ActionTask;

import java.util.concurrent.Executor;

/**
 * One listener waiting on a result, with the executor it runs on. handle is the lock the listener
 * is called under. As a listener itself, the entry passes each outcome on to its listener.
 */
public final class ListenerEntry implements SuccessListener, FailureListener, CancelListener {
    /**
     * Outcome tags: each public constructor picks one from its listener's type, and dispatch
     * switches on it.
     */
    private static final int SUCCESS = 0;
    private static final int FAILURE = 1;
    private static final int CANCEL = 2;
    private static final int COMPLETE = 3;

    public final Executor executor;
    public final Object handle;
    public final Object listener;
    public final int kind;

    /**
     * A fresh handle per entry means cancel callbacks of separate entries lock separate monitors.
     */
    private ListenerEntry(Executor executor, Object listener, int kind) {
        this.executor = executor;
        this.handle = new Object();
        this.listener = listener;
        this.kind = kind;
    }

    public ListenerEntry(Executor executor, SuccessListener listener) {
        this(executor, listener, SUCCESS);
    }

    public ListenerEntry(Executor executor, FailureListener listener) {
        this(executor, listener, FAILURE);
    }

    public ListenerEntry(Executor executor, CancelListener listener) {
        this(executor, listener, CANCEL);
    }

    public ListenerEntry(Executor executor, CompleteListener listener) {
        this(executor, listener, COMPLETE);
    }

    /** Called by the completed result: runs the listener if the outcome is the one it waits for. */
    public final void dispatch(PendingResultImpl result) {
        switch (kind) {
            case SUCCESS:
                if (result.isSuccessful()) {
                    executor.execute(new ActionTask(this, 11, result));
                }
                return;
            case FAILURE:
                // A canceled result is unsuccessful yet has no error, so without the canceled
                // check a cancel would also reach failure listeners.
                if (!result.isSuccessful() && !result.canceled) {
                    executor.execute(new ActionTask(this, 10, result));
                }
                return;
            case CANCEL:
                if (result.canceled) {
                    executor.execute(() -> {
                        synchronized (handle) {
                            if (listener != null) {
                                ((CancelListener) listener).onCanceled();
                            }
                        }
                    });
                }
                return;
            // Complete listeners are scheduled whatever the outcome: success, failure or cancel.
            default:
                executor.execute(new ActionTask(this, 9, result));
        }
    }

    /**
     * Each forward casts listener to the interface being called, so it works only on an entry
     * built with that listener type; any other throws ClassCastException.
     */
    @Override
    public final void onSuccess(Object value) {
        ((SuccessListener) listener).onSuccess(value);
    }

    @Override
    public final void onFailure(Exception error) {
        ((FailureListener) listener).onFailure(error);
    }

    @Override
    public final void onCanceled() {
        ((CancelListener) listener).onCanceled();
    }
}
