/*
 * A shared instance that returns the current wall-clock time in milliseconds.
 */
package core;

/** The wall clock. */
public final class DefaultClock {
    public static final DefaultClock INSTANCE = new DefaultClock();

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
