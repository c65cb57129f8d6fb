/*
 * A parcelable whose writing and reading both live in ParcelCreator. writeToParcel delegates to
 * ParcelCreator.write, and CREATOR is a kind-8 ParcelCreator that reads the same field ids back.
 * Field numbers 1 to 3 must stay the same on both sides.
 */
package app.ipc.tasks;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelCreator;
import app.util.SafeParcelableBase;

/** Request to the service broker for one service: its id, the calling package and extras. */
public final class ServiceRequest extends SafeParcelableBase {
    public static final Parcelable.Creator<ServiceRequest> CREATOR = new ParcelCreator(8);
    public final int serviceId;
    public final String callingPackage;
    public final Bundle extras;

    public ServiceRequest(int serviceId, String callingPackage, Bundle extras) {
        this.serviceId = serviceId;
        this.callingPackage = callingPackage;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelCreator.write(this, parcel, flags);
    }
}
