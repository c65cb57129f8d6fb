package app.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.dh;
import com.google.android.gms.internal.ads.s6;

/**
 * Each call writes its arguments in a fixed order and sends a transaction code. Order, types and
 * codes must match the receiving side: 2, 8, 4 and 7 here.
 */
public final class AdLoaderProxy extends s6 {
    public AdLoaderProxy(final IBinder binder, String name, int value) { super(binder, name, value); }

    public final I2.a_2 createBannerAd(I2.b_2 wrapper, String name, int value) throws RemoteException {
        Parcel velox = n0();
        N2.b_2.c(velox, wrapper);
        velox.writeString(name);
        velox.writeInt(value);
        return dh.j(X(velox, 2));
    }

    public final I2.a_2 createInterstitialAd(I2.b_2 wrapper, String name, int value, I2.b_2 textbook) throws RemoteException {
        Parcel velox = n0();
        N2.b_2.c(velox, wrapper);
        velox.writeString(name);
        velox.writeInt(value);
        N2.b_2.c(velox, textbook);
        return dh.j(X(velox, 8));
    }

    public final I2.a_2 createRewardedAd(I2.b_2 wrapper, String name, int value) throws RemoteException {
        Parcel velox = n0();
        N2.b_2.c(velox, wrapper);
        velox.writeString(name);
        velox.writeInt(value);
        return dh.j(X(velox, 4));
    }

    public final I2.a_2 createNativeAd(final I2.b_2 wrapper, final String name, final boolean b, final long n) throws RemoteException {
        Parcel velox = n0();
        N2.b_2.c(velox, wrapper);
        velox.writeString(name);
        // The boolean goes over as the int 1 or 0.
        velox.writeInt((b ? 1 : 0));
        velox.writeLong(n);
        return dh.j(X(velox, 7));
    }
}
