/*
 * Client-side binder proxy. Each method writes the interface token and then its arguments into a
 * parcel, sends them as a numbered transaction, and unwraps the reply into an IObjectWrapper. The
 * write order in each method must match what the remote side reads. Failures of the call are read
 * back through transactAndReadException.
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

public final class AdLoaderProxy extends BaseBinderProxy {
    public AdLoaderProxy(final IBinder binder, String name, int value) { super(binder, name, value); }

    public final IObjectWrapper createBannerAd(ObjectWrapper wrapper, String name, int value) throws RemoteException {
        // The token must be written first; the arguments then follow in the fixed order wrapper,
        // name, value.
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongInterface(data, wrapper);
        data.writeString(name);
        data.writeInt(value);
        return AdsHelpers.readObjectWrapper(transactAndReadException(data, 2));
    }

    public final IObjectWrapper createInterstitialAd(ObjectWrapper wrapper, String name, int value, ObjectWrapper secondWrapper) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongInterface(data, wrapper);
        data.writeString(name);
        data.writeInt(value);
        // The second wrapper goes last, after the int, for transaction 8.
        ParcelHelper.writeStrongInterface(data, secondWrapper);
        return AdsHelpers.readObjectWrapper(transactAndReadException(data, 8));
    }

    public final IObjectWrapper createRewardedAd(ObjectWrapper wrapper, String name, int value) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongInterface(data, wrapper);
        data.writeString(name);
        data.writeInt(value);
        return AdsHelpers.readObjectWrapper(transactAndReadException(data, 4));
    }

    public final IObjectWrapper createNativeAd(final ObjectWrapper wrapper, final String name, final boolean b, final long n) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        ParcelHelper.writeStrongInterface(data, wrapper);
        data.writeString(name);
        // The boolean is sent as an int, 1 for true and 0 for false, and is followed by the long.
        data.writeInt((b ? 1 : 0));
        data.writeLong(n);
        return AdsHelpers.readObjectWrapper(transactAndReadException(data, 7));
    }
}
