package app.remoteconfig;

import android.content.Context;

import com.google.android.gms.internal.ads.Fe;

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
    public final y3.g_2 app;
    public final K3.a_2 provider;
    public final Object services;
    public final Object extensions;
    public final String namespace;

    public ConfigRegistry(Context context, y3.g_2 app, K3.a_2 provider, Object services, Object extensions, String namespace) {
        this.context = context;
        this.app = app;
        this.provider = provider;
        this.services = services;
        this.extensions = extensions;
        this.namespace = namespace;
    }

    /** The store of one kind ("fetch", "activate", "defaults") in the file frc_NAMESPACE_KIND.json. */
    public final S3.e_2 openStore(String kind) {
        return new S3.e_2(new S3.o_2(this.context, "frc_" + this.namespace + "_" + kind + ".json"));
    }

    public final S3.n_2 createFetcher(S3.e_2 fetchStore, S3.l_2 settings) {
        return new S3.n_2(fetchStore, settings);
    }

    /** Builds the instance and registers it under the namespace, replacing an earlier one. */
    public final LockedConfigUpdater create(y3.g_2 app, Object services, Object extensions, S3.e_2 fetchStore, S3.e_2 activeStore, S3.e_2 defaultsStore, S3.n_2 fetcher, S3.l_2 settings) {
        LockedConfigUpdater updater = new LockedConfigUpdater(fetchStore, activeStore, defaultsStore, new Fe(new HashSet(), fetcher));
        synchronized (ConfigRegistry.class) {
            instances.put(this.namespace, updater);
        }
        return updater;
    }
}
