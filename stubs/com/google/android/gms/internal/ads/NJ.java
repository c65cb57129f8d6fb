/** Stand-in for Firebase's checked exception base: a message, a cause and an int code (w). */
package com.google.android.gms.internal.ads;

public class NJ extends Exception {
    public final int w;

    public NJ(String message, int code) {
        super(message);
        this.w = code;
    }

    public NJ(int code, String message, Throwable cause) {
        super(message, cause);
        this.w = code;
    }
}
