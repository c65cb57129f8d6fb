package com.google.android.gms.internal.ads;

import com.google.protobuf.Internal;

/**
 * Shared stateless instance; isInRange is true only when AdsMessageEnumB.forNumber gives a
 * non-null value.
 */
public final class lI implements Internal.EnumVerifier {
    public static final lI a = new lI();

    @Override
    public final boolean isInRange(int number) {
        return AdsMessageEnumB.forNumber(number) != null;
    }
}
