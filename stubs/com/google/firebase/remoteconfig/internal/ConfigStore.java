/** Stand-in for Firebase remote config's config store (fetched, active or defaults): wraps its file storage. */
package com.google.firebase.remoteconfig.internal;

public final class ConfigStore {
    public final ConfigFileStorage storage;

    public ConfigStore(ConfigFileStorage storage) {
        this.storage = storage;
    }
}
