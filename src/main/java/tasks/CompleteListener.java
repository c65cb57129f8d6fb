/*
 * One callback covers success, failure and cancel alike; the listener checks the result to tell
 * them apart.
 */
package tasks;

/** Told a result once it is complete, whatever the outcome. */
public interface CompleteListener {
    void onComplete(PendingResult result);
}
