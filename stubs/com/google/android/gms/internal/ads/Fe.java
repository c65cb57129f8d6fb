/**
 * Stand-in for remote config's real-time handler state: w is the set of registered update
 * listeners, x the real-time client (S3.n_2). Both are locked through this object.
 */
package com.google.android.gms.internal.ads;

public final class Fe {
    public final Object w;
    public final Object x;

    public Fe(Object listeners, Object client) {
        this.w = listeners;
        this.x = client;
    }
}
