package d;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator of l_2: reads the sender, the fill-in intent, the flag mask and the flag values in the
 * order l_2.writeToParcel writes them.
 */
public final class a_2 implements Parcelable.Creator<l_2> {
    public final int w;

    public a_2(int kind) {
        this.w = kind;
    }

    @Override
    public final l_2 createFromParcel(Parcel parcel) {
        IntentSender intentSender = parcel.readParcelable(IntentSender.class.getClassLoader());
        Intent fillInIntent = parcel.readParcelable(Intent.class.getClassLoader());
        return new l_2(intentSender, fillInIntent, parcel.readInt(), parcel.readInt());
    }

    @Override
    public final l_2[] newArray(int size) {
        return new l_2[size];
    }
}
