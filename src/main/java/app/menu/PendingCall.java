/*
 * Captures the arguments of one event so the logging can run later on whichever thread executes
 * it. run casts the holder's value to EventTracker, so that value must hold one by the time run
 * executes. Otherwise the cast throws ClassCastException, or a null value throws
 * NullPointerException.
 */
package app.menu;

import android.os.Bundle;

import app.ipc.tasks.ResultLatchHolder;
import app.tracking.EventTracker;

/** A call posted to the analytics worker thread; kind 12 logs an event through the holder's EventTracker. */
public final class PendingCall implements Runnable {
    public final ResultLatchHolder holder;
    public final String first;
    public final String second;
    public final Bundle bundle;
    public final int kind;

    public PendingCall(ResultLatchHolder holder, String first, String second, Bundle bundle, int kind) {
        this.holder = holder;
        this.first = first;
        this.second = second;
        this.bundle = bundle;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((EventTracker) holder.value).logEvent(first, second, bundle);
    }
}
