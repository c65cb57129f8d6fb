/*
 * A protobuf EnumVerifier for AdsMessageEnumB that protobuf lite can call when parsing, to tell
 * known enum numbers from unknown ones.
 */
package com.google.android.gms.internal.ads;

import com.google.protobuf.Internal;

/**
 * Shared stateless instance; isInRange is true only when AdsMessageEnumB.forNumber gives a
 * non-null value.
 */
public final class AdsMessageEnumBVerifier implements Internal.EnumVerifier {
    public static final AdsMessageEnumBVerifier INSTANCE = new AdsMessageEnumBVerifier();

    @Override
    public final boolean isInRange(int number) {
        return AdsMessageEnumB.forNumber(number) != null;
    }
}
