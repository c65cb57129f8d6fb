/**
 * Stand-in for the ads SDK's static helpers: j reads an object wrapper binder from a reply parcel
 * (and recycles the parcel); w is the cast check of a value to a type nothing creates, so only
 * null passes.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

public final class dh {
    private dh() {
    }

    public static I2.a_2 j(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        return () -> binder;
    }

    public static void w(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
}
