/*
 * Rebuilds IntentSenderRequest objects from a Parcel for the Parcelable mechanism, reading each
 * parcelable with the class loader of the type it expects.
 */
package activityresult;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of IntentSenderRequest: reads the sender, the fill-in intent, the flag mask and the flag values in the
 * order IntentSenderRequest.writeToParcel writes them.
 */
public final class IntentSenderRequestCreator implements Parcelable.Creator<IntentSenderRequest> {
    public final int kind;

    public IntentSenderRequestCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final IntentSenderRequest createFromParcel(Parcel parcel) {
        IntentSender intentSender = parcel.readParcelable(IntentSender.class.getClassLoader());
        Intent fillInIntent = parcel.readParcelable(Intent.class.getClassLoader());
        // Java evaluates arguments left to right, so the first readInt() fills flagsMask and the
        // second fills flagsValues. For example, mask 8 and values 0 written in that order come
        // back as mask 8 and values 0. A null sender read here fails the constructor's null check.
        return new IntentSenderRequest(intentSender, fillInIntent, parcel.readInt(), parcel.readInt());
    }

    @Override
    public final IntentSenderRequest[] newArray(int size) {
        return new IntentSenderRequest[size];
    }
}
