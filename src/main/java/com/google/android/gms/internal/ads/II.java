package com.google.android.gms.internal.ads;

/**
 * Shared stateless instance; c is true only when JI.a gives a non-null value.
 */
public final class II implements zG {
    public static final II a = new II();

    @Override
    public final boolean c(int i) {
        return JI.a(i) != null;
    }
}
