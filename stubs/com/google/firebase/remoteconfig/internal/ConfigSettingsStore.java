/** Stand-in for Firebase remote config's settings store, kept in the given preferences. */
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public final class ConfigSettingsStore {
    public final SharedPreferences preferences;

    public ConfigSettingsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
