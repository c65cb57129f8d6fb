/** Stand-in for the ads SDK's parcel helper: c writes an interface as its binder (null stays null). */
package N2;

import android.os.IInterface;
import android.os.Parcel;

public final class b_2 {
    private b_2() {
    }

    public static void c(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
