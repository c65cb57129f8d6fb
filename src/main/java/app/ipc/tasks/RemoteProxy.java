/*
 * Pairs a binder from another process with the descriptor used to address it. asBinder returns
 * that remote binder, never a local one.
 */
package app.ipc.tasks;

import android.os.IBinder;

/** Proxy of an interface (descriptor) on a binder of another process. */
public final class RemoteProxy implements AccountAccessor {
    public final IBinder remote;
    public final String descriptor;
    public final int kind;

    public RemoteProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
