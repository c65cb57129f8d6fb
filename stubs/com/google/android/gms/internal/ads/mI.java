/** Stand-in for an enum of the ads SDK's internal messages; the stand-in knows only its default value 0. */
package com.google.android.gms.internal.ads;

public enum mI {
    UNSPECIFIED(0);

    public final int number;

    mI(int number) {
        this.number = number;
    }

    /** The value with this number, or null when there is none. */
    public static mI a(int number) {
        for (mI value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
