/** Stand-in for an enum of the ads SDK's internal messages (checked by AdsMessageEnumBVerifier); the stand-in knows only its default value 0. */
package com.google.android.gms.internal.ads;

public enum AdsMessageEnumB {
    UNSPECIFIED(0);

    public final int number;

    AdsMessageEnumB(int number) {
        this.number = number;
    }

    /** The value with this number, or null when there is none. */
    public static AdsMessageEnumB forNumber(int number) {
        for (AdsMessageEnumB value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
