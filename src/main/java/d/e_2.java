package d;

import android.os.Bundle;

import androidx.lifecycle.r_2;
import androidx.lifecycle.t_2;

import java.util.HashMap;

/**
 * Binds one result key's callback to a lifecycle, so results reach it only while it is started.
 */
public final class e_2 implements r_2 {
    public final i_2 z;
    public final String w;
    public final c_2 x;
    public final H2.a_2 y;

    public e_2(i_2 registry, String key, c_2 callback, H2.a_2 contract) {
        this.z = registry;
        this.w = key;
        this.x = callback;
        this.y = contract;
    }

    @Override
    public final void a(t_2 source, androidx.lifecycle.k_2 event) {
        boolean equals = androidx.lifecycle.k_2.ON_START.equals(event);
        String key = this.w;
        i_2 registry = this.z;
        // On start the callback is registered, and any waiting result is removed before it is
        // handed over, so it is delivered once. Results already parsed in f go first, then raw
        // ones from g, which the contract parses.
        if (equals) {
            registry.e.put(key, new g_2(this.x, this.y));
            // Deliver results that arrived while no callback was registered
            HashMap hashMap = registry.f;
            if (hashMap.containsKey(key)) {
                Object obj = hashMap.get(key);
                hashMap.remove(key);
                this.x.a(obj);
            }
            Bundle bundle = registry.g;
            b_2 pendingResult = (b_2) bundle.getParcelable(key);
            if (pendingResult != null) {
                bundle.remove(key);
                this.x.a(this.y.J(pendingResult.w, pendingResult.x));
            }
        } else if (androidx.lifecycle.k_2.ON_STOP.equals(event)) {
            registry.e.remove(key);
        } else if (androidx.lifecycle.k_2.ON_DESTROY.equals(event)) {
            registry.f(key);
        }
    }
}
