/*
 * Reacts to lifecycle events for one key by editing the shared ResultRegistry directly. Start
 * installs the callback and flushes any waiting results into it. Stop removes only the callback
 * and leaves waiting results stored. Destroy unregisters the key entirely. Every other event, such
 * as resume or pause, changes nothing.
 */
package activityresult;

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
public final class LifecycleResultObserver implements LifecycleEventObserver {
    public final ResultRegistry registry;
    public final String key;
    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;

    public LifecycleResultObserver(ResultRegistry registry, String key, ActivityResultCallback callback, ActivityResultContract contract) {
        this.registry = registry;
        this.key = key;
        this.callback = callback;
        this.contract = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        boolean equals = Lifecycle.Event.ON_START.equals(event);
        String key = this.key;
        ResultRegistry registry = this.registry;
        // On start the callback is registered, and any waiting result is removed before it is
        // handed over, so it is delivered once. Results already parsed in parsedPendingResults go
        // first, then raw ones from pendingResults, which the contract parses.
        if (equals) {
            registry.keyToCallback.put(key, new CallbackAndContract(this.callback, this.contract));
            // Deliver results that arrived while no callback was registered
            HashMap hashMap = registry.parsedPendingResults;
            // The test uses containsKey rather than a null check on get, so a parsed result that
            // is itself null is still removed and delivered.
            if (hashMap.containsKey(key)) {
                Object obj = hashMap.get(key);
                hashMap.remove(key);
                this.callback.onActivityResult(obj);
            }
            Bundle bundle = registry.pendingResults;
            ActivityResult pendingResult = (ActivityResult) bundle.getParcelable(key);
            // getParcelable yields null both for an absent key and for a stored null, and in
            // either case no raw result is delivered.
            if (pendingResult != null) {
                bundle.remove(key);
                this.callback.onActivityResult(this.contract.parseResult(pendingResult.getResultCode(), pendingResult.getData()));
            }
        } else if (Lifecycle.Event.ON_STOP.equals(event)) {
            // Only the callback is dropped here; entries in parsedPendingResults and
            // pendingResults remain, and the next ON_START hands them over.
            registry.keyToCallback.remove(key);
        } else if (Lifecycle.Event.ON_DESTROY.equals(event)) {
            // Unregistering also clears waiting results, so no result for this key is delivered
            // after destroy.
            registry.unregister(key);
        }
    }
}
