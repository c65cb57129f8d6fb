/*
 * Implemented by listeners that react to a canceled result, separately from success and failure.
 */
package tasks;

/** Told that a result was canceled. */
public interface CancelListener {
    void onCanceled();
}
