/** Stand-in for the object wrapper of Play services: a local binder holding a wrapped value. */
package com.google.android.gms.dynamic;

import android.os.Binder;
import android.os.IBinder;

public class ObjectWrapper extends Binder implements IObjectWrapper {
    public final Object value;

    /**
     * Public here; Play services builds its ObjectWrapper through ObjectWrapper.wrap and reads the
     * value back through unwrap.
     */
    public ObjectWrapper(Object value) {
        this.value = value;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
