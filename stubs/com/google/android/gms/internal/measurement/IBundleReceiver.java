/** Stand-in for the measurement bundle receiver: the caller's binder that a result bundle is sent back to. */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface IBundleReceiver extends IInterface {
    void receiveBundle(Bundle bundle) throws RemoteException;
}
