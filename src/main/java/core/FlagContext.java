/*
 * Holds, in one static field, the context used to read flags.
 */
package core;

import android.content.Context;

/** The context flags are read with; until it is set every flag gives its default. */
public final class FlagContext {
    /**
     * volatile makes a context set on one thread visible to readers on other threads.
     */
    public static volatile Context context;

    private FlagContext() {
    }
}
