/*
 * Carries an IntentSender together with an optional fill-in intent and a flag mask and values, in
 * a form that can cross a Parcel. writeToParcel writes the four fields in a fixed order, and
 * IntentSenderRequestCreator reads them back in that same order. The constructor's null check
 * covers both direct creation and unparceling.
 */
package activityresult;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds an IntentSender with an optional fill-in intent and flag mask and values. The sender must
 * not be null.
 */
public final class IntentSenderRequest implements Parcelable {
    /**
     * Android's Parcelable mechanism looks up this public static field, named CREATOR, when it
     * rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new IntentSenderRequestCreator(1);
    public final IntentSender intentSender;
    public final Intent fillInIntent;
    public final int flagsMask;
    public final int flagsValues;

    public IntentSenderRequest(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        Intrinsics.checkNotNullParameter(intentSender, "intentSender");
        this.intentSender = intentSender;
        this.fillInIntent = fillInIntent;
        this.flagsMask = flagsMask;
        this.flagsValues = flagsValues;
    }

    @Override
    public final int describeContents() {
        // Returning 0 flags no special contents, such as file descriptors, in the parcel.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // fillInIntent may be null, and writeParcelable records that as a null entry, which the
        // matching read turns back into null.
        parcel.writeParcelable(this.intentSender, flags);
        parcel.writeParcelable(this.fillInIntent, flags);
        parcel.writeInt(this.flagsMask);
        parcel.writeInt(this.flagsValues);
    }
}
