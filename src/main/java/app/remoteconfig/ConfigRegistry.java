/*
 * Gathers what one remote config namespace needs and turns it into a LockedConfigUpdater.
 * openStore names each store's JSON file from the namespace and a kind. createRealtimeClient pairs
 * the fetch store with the settings. create joins the three stores and that client into the
 * updater. The static instances map is shared by every registry, so building twice for one
 * namespace leaves only the later updater in it.
 */
package app.remoteconfig;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigFileStorage;
import com.google.firebase.remoteconfig.internal.ConfigSettingsStore;
import com.google.firebase.remoteconfig.internal.ConfigStore;
import com.google.firebase.remoteconfig.internal.RealtimeHandlerState;
import com.google.firebase.remoteconfig.internal.RealtimeUpdateClient;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;

/**
 * Builds the remote config instance of one namespace of an app (ConfigLoader kind 0) from its
 * stores, and keeps every built instance by namespace for ConfigListener.
 */
public final class ConfigRegistry {
    public static final Random random = new Random();
    /** Namespace to its LockedConfigUpdater; guarded by the ConfigRegistry class lock. */
    public static final Map instances = new HashMap();

    public final Context context;
    public final FirebaseApp app;
    public final Provider provider;
    public final Object services;
    public final Object extensions;
    public final String namespace;

    public ConfigRegistry(Context context, FirebaseApp app, Provider provider, Object services, Object extensions, String namespace) {
        this.context = context;
        this.app = app;
        this.provider = provider;
        this.services = services;
        this.extensions = extensions;
        this.namespace = namespace;
    }

    /** The store of one kind ("fetch", "activate", "defaults") in the file frc_NAMESPACE_KIND.json. */
    public final ConfigStore openStore(String kind) {
        // Example: namespace "main" with kind "fetch" gives frc_main_fetch.json, so registries of
        // the same namespace and kind read and write one file.
        return new ConfigStore(new ConfigFileStorage(this.context, "frc_" + this.namespace + "_" + kind + ".json"));
    }

    public final RealtimeUpdateClient createRealtimeClient(ConfigStore fetchStore, ConfigSettingsStore settings) {
        return new RealtimeUpdateClient(fetchStore, settings);
    }

    /** Builds the instance and registers it under the namespace, replacing an earlier one. */
    public final LockedConfigUpdater create(FirebaseApp app, Object services, Object extensions, ConfigStore fetchStore, ConfigStore activeStore, ConfigStore defaultsStore, RealtimeUpdateClient realtimeClient, ConfigSettingsStore settings) {
        LockedConfigUpdater updater = new LockedConfigUpdater(fetchStore, activeStore, defaultsStore, new RealtimeHandlerState(new HashSet(), realtimeClient));
        // The map is a plain HashMap shared by all threads. Locking on the class object keeps
        // concurrent creates from corrupting it, and any reader must take the same lock.
        synchronized (ConfigRegistry.class) {
            instances.put(this.namespace, updater);
        }
        return updater;
    }
}
