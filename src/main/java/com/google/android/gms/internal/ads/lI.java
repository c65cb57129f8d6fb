package com.google.android.gms.internal.ads;

/**
 * Shared stateless instance; c is true only when mI.a gives a non-null value.
 */
public final class lI implements zG {
    public static final lI a = new lI();

    @Override
    public final boolean c(int i) {
        return mI.a(i) != null;
    }
}
