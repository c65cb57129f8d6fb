/** Stand-in for the ads SDK's enum number check: c tells whether a number names a value of the enum. */
package com.google.android.gms.internal.ads;

public interface zG {
    boolean c(int number);
}
