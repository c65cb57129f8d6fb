/** Stand-in for the analytics long preference: one long value under a key of the given preferences. */
package com.google.android.gms.internal.ads;

import android.content.SharedPreferences;

public final class VK {
    public final SharedPreferences w;
    public final String x;
    public final long y;

    public VK(SharedPreferences preferences, String key, long defaultValue) {
        this.w = preferences;
        this.x = key;
        this.y = defaultValue;
    }

    public final long a() {
        return this.w.getLong(this.x, this.y);
    }

    public final void c(long value) {
        this.w.edit().putLong(this.x, value).apply();
    }
}
