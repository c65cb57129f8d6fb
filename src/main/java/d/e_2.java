package d;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;

/**
 * Binds one result key's callback to a lifecycle, so results reach it only while it is started.
 */
public final class e_2 implements LifecycleEventObserver {
    public final i_2 z;
    public final String w;
    public final ActivityResultCallback x;
    public final ActivityResultContract y;

    public e_2(i_2 registry, String key, ActivityResultCallback callback, ActivityResultContract contract) {
        this.z = registry;
        this.w = key;
        this.x = callback;
        this.y = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        boolean equals = Lifecycle.Event.ON_START.equals(event);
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
                this.x.onActivityResult(obj);
            }
            Bundle bundle = registry.g;
            ActivityResult pendingResult = (ActivityResult) bundle.getParcelable(key);
            if (pendingResult != null) {
                bundle.remove(key);
                this.x.onActivityResult(this.y.parseResult(pendingResult.getResultCode(), pendingResult.getData()));
            }
        } else if (Lifecycle.Event.ON_STOP.equals(event)) {
            registry.e.remove(key);
        } else if (Lifecycle.Event.ON_DESTROY.equals(event)) {
            registry.f(key);
        }
    }
}
