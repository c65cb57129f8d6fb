/** Stand-in for an enum of the ads SDK's internal messages (checked by AdsMessageEnumAVerifier); the stand-in knows only its default value 0. */
package com.google.android.gms.internal.ads;

public enum AdsMessageEnumA {
    UNSPECIFIED(0);

    public final int number;

    AdsMessageEnumA(int number) {
        this.number = number;
    }

    /** The value with this number, or null when there is none. */
    public static AdsMessageEnumA forNumber(int number) {
        for (AdsMessageEnumA value : values()) {
            if (value.number == number) {
                return value;
            }
        }
        return null;
    }
}
