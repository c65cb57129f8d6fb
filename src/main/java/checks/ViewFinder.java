/*
 * Helpers that check a value for null and wait on a Future without giving up when the thread is
 * interrupted.
 */
package checks;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Argument checks and waiting on futures. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * Returns the value, so the check can be used inline.
     */
    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    /** Waits for future's value, going on waiting through interrupts and keeping the interrupt flag. */
    public static Object getResult(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            // Only an interrupt starts the loop again. An ExecutionException or a cancellation
            // leaves it and reaches the caller.
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                // The flag is restored only at the end. Restoring it inside the loop would make
                // the next get() throw again at once, and the loop would spin.
                Thread.currentThread().interrupt();
            }
        }
    }
}
