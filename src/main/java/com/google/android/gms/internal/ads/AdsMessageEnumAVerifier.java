/*
 * A protobuf EnumVerifier for AdsMessageEnumA that protobuf lite can call when parsing, to tell
 * known enum numbers from unknown ones.
 */
package com.google.android.gms.internal.ads;

import com.google.protobuf.Internal;

/**
 * Shared stateless instance; isInRange is true only when AdsMessageEnumA.forNumber gives a
 * non-null value.
 */
public final class AdsMessageEnumAVerifier implements Internal.EnumVerifier {
    public static final AdsMessageEnumAVerifier INSTANCE = new AdsMessageEnumAVerifier();

    @Override
    public final boolean isInRange(int number) {
        return AdsMessageEnumA.forNumber(number) != null;
    }
}
