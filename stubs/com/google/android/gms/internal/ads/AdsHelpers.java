/**
 * Stand-in for the ads SDK's static helpers: readObjectWrapper reads an object wrapper binder from
 * a reply parcel (and recycles the parcel); checkCast is the cast check of a value to a type
 * nothing creates, so only null passes.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class AdsHelpers {
    private AdsHelpers() {
    }

    public static IObjectWrapper readObjectWrapper(Parcel reply) {
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        return () -> binder;
    }

    public static void checkCast(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
}
