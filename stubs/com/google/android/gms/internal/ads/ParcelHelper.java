/** Stand-in for the ads SDK's parcel helper: writeStrongInterface writes an interface as its binder (null stays null). */
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
