/*
 * A binder that registers itself under the account accessor descriptor. An in-process
 * queryLocalInterface for that descriptor returns this object, and asBinder returns the same
 * instance.
 */
package app.ipc.tasks;

import android.os.Binder;
import android.os.IBinder;

/**
 * Local side of an account accessor: a binder that answers queryLocalInterface for the accessor
 * descriptor with itself.
 */
public class AccessorStub extends Binder implements AccountAccessor {
    public static int stubVersion;

    public AccessorStub() {
        attachInterface(this, "com.google.android.gms.common.internal.IAccountAccessor");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
