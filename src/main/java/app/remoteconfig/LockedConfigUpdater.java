package app.remoteconfig;

import S3.n_2;

import com.google.android.gms.internal.ads.Fe;

import java.util.Set;

/**
 * The constructor keeps only the locked state; the three stores passed in are not retained.
 */
public final class LockedConfigUpdater {
    public final Fe lockedState;

    public LockedConfigUpdater(S3.e_2 fetchedStore, S3.e_2 activeStore, S3.e_2 defaultsStore, Fe state) {
        this.lockedState = state;
    }

    public final void setFetchEnabled(boolean enabled) {
        Fe state = this.lockedState;
        // Java monitors are reentrant, so the nested synchronized on the same state object cannot
        // deadlock.
        synchronized (state) {
            ((n_2) state.x).e = enabled;
            if (!enabled) {
                // Restart right away when listeners are registered.
                synchronized (state) {
                    // The restart happens only when the listener set is non-empty.
                    if (!((Set) state.w).isEmpty()) {
                        ((n_2) state.x).e(0L);
                    }
                }
            }
        }
    }
}
