package d;

import android.os.Bundle;

import java.util.HashMap;

/**
 * The part of an activity result registry that its lifecycle entries (e_2) use: the registered
 * callback of each key, results parsed while no callback was registered, and raw pending results.
 */
public final class i_2 {
    /** Key to its registered g_2 (callback and contract). */
    public final HashMap e = new HashMap();
    /** Key to a result already parsed that waits for its callback. */
    public final HashMap f = new HashMap();
    /** Key to a raw ActivityResult that waits for its callback. */
    public final Bundle g = new Bundle();

    /** Unregisters key: its callback and any result still waiting for it are dropped. */
    public final void f(String key) {
        this.e.remove(key);
        this.f.remove(key);
        this.g.remove(key);
    }
}
