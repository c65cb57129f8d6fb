/*
 * Parcelable base whose describeContents always reports 0 and cannot be overridden.
 */
package app.util;

import android.os.Parcelable;

/** Base of the parcelables written field by field with app.common.ParcelWriter. */
public abstract class SafeParcelableBase implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
