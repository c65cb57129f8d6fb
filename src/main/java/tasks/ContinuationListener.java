/*
 * Implements all three outcome listeners, so one object can pass each outcome on to result.
 */
package tasks;

/**
 * Listener that completes result from a continuation of another result: success, failure and
 * cancel of the result it listens to pass straight on to result.
 */
public final class ContinuationListener implements SuccessListener, FailureListener, CancelListener {
    public final ResultContinuation continuation;
    public final PendingResultImpl result;

    public ContinuationListener(ResultContinuation continuation, PendingResultImpl result) {
        this.continuation = continuation;
        this.result = result;
    }

    @Override
    public final void onSuccess(Object value) {
        result.setValue(value);
    }

    @Override
    public final void onFailure(Exception error) {
        // The same exception object is passed on, not wrapped.
        result.setError(error);
    }

    @Override
    public final void onCanceled() {
        result.setCanceled();
    }
}
