/** Stand-in for Firebase remote config's file storage: a file of the app's private files holding one config as JSON. */
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

public final class ConfigFileStorage {
    public final Context context;
    public final String fileName;

    public ConfigFileStorage(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
