package app.loader;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.dh;
import com.google.android.gms.internal.ads.s6;

/**
 * Both calls write the same argument layout: a wrapper, a string, an int and a second wrapper.
 * Only the transaction code tells them apart, 3 or 2.
 */
public final class AdsBackupProxy extends s6 {
    public AdsBackupProxy(final IBinder binder, String name, int value) { super(binder, name, value); }

    public final I2.a_2 createAdLoader(I2.b_2 wrapper, String name, int value, I2.b_2 textbook) throws RemoteException {
        Parcel velox = n0();
        N2.b_2.c(velox, wrapper);
        velox.writeString(name);
        velox.writeInt(value);
        N2.b_2.c(velox, textbook);
        return dh.j(X(velox, 3));
    }

    public final I2.a_2 createAdView(I2.b_2 wrapper, String name, int value, I2.b_2 textbook) throws RemoteException {
        Parcel velox = n0();
        N2.b_2.c(velox, wrapper);
        velox.writeString(name);
        velox.writeInt(value);
        N2.b_2.c(velox, textbook);
        return dh.j(X(velox, 2));
    }
}
