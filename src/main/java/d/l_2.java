package d;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds an IntentSender with an optional fill-in intent and flag mask and values. The sender must
 * not be null.
 */
public final class l_2 implements Parcelable {
    public static final Parcelable.Creator<l_2> CREATOR = new a_2(1);
    public final IntentSender w;
    public final Intent x;
    public final int y;
    public final int z;

    public l_2(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        Intrinsics.checkNotNullParameter(intentSender, "intentSender");
        this.w = intentSender;
        this.x = fillInIntent;
        this.y = flagsMask;
        this.z = flagsValues;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeParcelable(this.w, flags);
        parcel.writeParcelable(this.x, flags);
        parcel.writeInt(this.y);
        parcel.writeInt(this.z);
    }
}
