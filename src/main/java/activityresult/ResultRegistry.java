/*
 * Shared state that LifecycleResultObserver reads and writes directly through the public fields.
 * All three stores use the same key string, and unregister is the one method that clears a key
 * from all of them at once.
 */
package activityresult;

import android.os.Bundle;

import java.util.HashMap;

/**
 * The part of an activity result registry that its lifecycle observers (LifecycleResultObserver)
 * use: the registered callback of each key, results parsed while no callback was registered, and raw pending results.
 */
public final class ResultRegistry {
    /** Key to its registered CallbackAndContract (callback and contract). */
    public final HashMap keyToCallback = new HashMap();
    /** Key to a result already parsed that waits for its callback. */
    public final HashMap parsedPendingResults = new HashMap();
    /** Key to a raw ActivityResult that waits for its callback. */
    public final Bundle pendingResults = new Bundle();

    /** Unregisters key: its callback and any result still waiting for it are dropped. */
    public final void unregister(String key) {
        // Removing an absent key from a HashMap or a Bundle has no effect, so unregistering an
        // unknown key, or the same key twice, does nothing.
        this.keyToCallback.remove(key);
        this.parsedPendingResults.remove(key);
        this.pendingResults.remove(key);
    }
}
