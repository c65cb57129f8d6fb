/*
 * Lays out fields in a Parcel so that a reader can skip any field by its size. begin and finish
 * bracket a block and may nest, because each call keeps its own start position. writeBinder and
 * writeParcelable use that pair around values whose size is not known in advance.
 */
package app.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes the fields of a parcelable object by id. Each field starts with an int header: the size
 * in the high 16 bits and the id in the low 16 bits, or, for a field whose size is known only
 * afterwards, 0xFFFF in the high bits followed by an int size that finish() fills in. An absent
 * (null) object field is not written at all.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Starts a field of later known size (the whole object uses id 20293); returns its start. */
    public static int begin(Parcel parcel, int id) {
        // The id must fit in 16 bits, because it is ORed into the low half of the header.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the header of a field of the given size; the caller writes the value after it. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        // Sizes of 0xFFFF or more take the long form, because 0xFFFF in the high bits is the
        // marker. For example, size 4 with id 1 gives the header 0x00040001.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    /** Sets the size of the field that begin() started at start. */
    public static void finish(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // start - 4 is the placeholder int that begin wrote. If begin runs at position 0, the
        // header sits at 0, the placeholder at 4 and begin returns 8; if 12 bytes follow, end is
        // 20 and 12 is written at position 4.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder binder) {
        if (binder == null) {
            return;
        }
        int start = begin(parcel, id);
        parcel.writeStrongBinder(binder);
        finish(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = begin(parcel, id);
        value.writeToParcel(parcel, flags);
        finish(parcel, start);
    }
}
