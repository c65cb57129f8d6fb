/*
 * Binder proxy with two calls that share one argument layout: wrapper, name, int, then a second
 * wrapper. They differ only in transaction code, 3 for createAdLoader and 2 for createAdView, and
 * each returns the reply unwrapped as an IObjectWrapper.
 */
package app.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.AdsHelpers;
import com.google.android.gms.internal.ads.BaseBinderProxy;
import com.google.android.gms.internal.ads.ParcelHelper;

public final class AdsBackupProxy extends BaseBinderProxy {
    public AdsBackupProxy(final IBinder binder, String name, int value) { super(binder, name, value); }

    public final IObjectWrapper createAdLoader(ObjectWrapper wrapper, String name, int value, ObjectWrapper secondWrapper) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongInterface(data, wrapper);
        data.writeString(name);
        data.writeInt(value);
        ParcelHelper.writeStrongInterface(data, secondWrapper);
        // Changing either code or the argument order breaks agreement with the remote
        // implementation that reads this parcel.
        return AdsHelpers.readObjectWrapper(transactAndReadException(data, 3));
    }

    public final IObjectWrapper createAdView(ObjectWrapper wrapper, String name, int value, ObjectWrapper secondWrapper) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongInterface(data, wrapper);
        data.writeString(name);
        data.writeInt(value);
        ParcelHelper.writeStrongInterface(data, secondWrapper);
        return AdsHelpers.readObjectWrapper(transactAndReadException(data, 2));
    }
}
