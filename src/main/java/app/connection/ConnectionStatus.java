/*
 * Holds the outcome of a service connection and writes it through ParcelWriter inside one
 * size-prefixed object block. Equality and hashing both use the code and the PendingIntent, so two
 * statuses are equal only when both parts agree.
 */
package app.connection;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import app.common.ParcelWriter;
import app.parcel.ParcelCreator;
import app.util.SafeParcelableBase;

import java.util.Arrays;

/**
 * Outcome of a connection to a service: a status code (0 success) and an optional PendingIntent
 * that resolves the failure. Written as field 1 (code) and field 2 (pendingIntent).
 */
public final class ConnectionStatus extends SafeParcelableBase {
    public static final Parcelable.Creator<ConnectionStatus> CREATOR = new ParcelCreator(11);
    public final int code;
    public final PendingIntent pendingIntent;

    public ConnectionStatus(int code, PendingIntent pendingIntent) {
        this.code = code;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectionStatus)) {
            return false;
        }
        ConnectionStatus other = (ConnectionStatus) o;
        // Objects.equals treats two null PendingIntents as equal, so statuses without a resolution
        // compare by code alone.
        return code == other.code && java.util.Objects.equals(pendingIntent, other.pendingIntent);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{code, pendingIntent});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int parcelableFlags) {
        int header = ParcelWriter.begin(parcel, 20293);
        // The code is always written with a fixed 4-byte size, which gives the header (4 << 16) |
        // 1 = 0x00040001.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(code);
        // With a null PendingIntent, field 2 is left out entirely, so a reader must treat that
        // field as absent.
        ParcelWriter.writeParcelable(parcel, 2, pendingIntent, parcelableFlags);
        ParcelWriter.finish(parcel, header);
    }
}
