/** Stand-in for the analytics long preference: one long value under a key of the given preferences. */
package com.google.android.gms.measurement.internal;

import android.content.SharedPreferences;

public final class LongPreference {
    public final SharedPreferences preferences;
    public final String key;
    public final long defaultValue;

    public LongPreference(SharedPreferences preferences, String key, long defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long get() {
        return this.preferences.getLong(this.key, this.defaultValue);
    }

    public final void set(long value) {
        this.preferences.edit().putLong(this.key, value).apply();
    }
}
