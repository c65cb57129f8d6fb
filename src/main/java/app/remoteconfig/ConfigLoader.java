/*
 * Runs as a Callable, so the work can be submitted to an executor and its result or IOException
 * collected later. In case 0 it opens three stores and a settings store under the registry's lock,
 * builds a personalization subscriber list, then hands everything to the registry's create method.
 * In the default case it reads the whole stored file under the storage object's lock and parses it
 * as JSON into a ConfigContainer.
 */
package app.remoteconfig;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ActivatedConfigSubscriber;
import com.google.firebase.remoteconfig.internal.ActivatedConfigSubscribers;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFileStorage;
import com.google.firebase.remoteconfig.internal.ConfigSettingsStore;
import com.google.firebase.remoteconfig.internal.ConfigStore;
import com.google.firebase.remoteconfig.internal.PersonalizationSubscriber;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * kind 0 treats source as a ConfigRegistry and builds a config instance. Any other kind treats it
 * as a ConfigFileStorage and reads its file.
 */
public final class ConfigLoader implements Callable {
    /**
     * Selects the branch in call: 0 builds a config instance, any other value reads a file.
     */
    public final int kind;
    /**
     * Cast in call to ConfigRegistry or ConfigFileStorage according to kind; a mismatched pair
     * throws ClassCastException.
     */
    public final Object source;

    public ConfigLoader(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        FileInputStream fileInputStream;
        // Shared by both branches: case 0 keeps the subscriber here, and the default case keeps
        // the parsed container.
        Object obj = null;
        switch (this.kind) {
            case 0:
                // Builds a config instance from its fetch, active and default stores.
                ConfigRegistry registry = (ConfigRegistry) this.source;
                // The registry's monitor is held for the whole build, so two loaders on the same
                // registry cannot open its stores at the same time.
                synchronized (registry) {
                    ConfigStore fetchStore = registry.openStore("fetch");
                    ConfigStore activeStore = registry.openStore("activate");
                    ConfigStore defaultsStore = registry.openStore("defaults");
                    String namespace = registry.namespace;
                    Context context = registry.context;
                    // Settings live in a private preferences file named from the namespace; for
                    // namespace "firebase" the name is "frc_firebase_firebase_settings".
                    ConfigSettingsStore settings = new ConfigSettingsStore(context.getSharedPreferences("frc_" + namespace + "_firebase_settings", Context.MODE_PRIVATE));
                    ActivatedConfigSubscribers subscribers = new ActivatedConfigSubscribers();
                    FirebaseApp app = registry.app;
                    Provider provider = registry.provider;
                    // Fails before anything reads the app's name when the app has been deleted.
                    app.checkNotDeleted();
                    // The PersonalizationSubscriber is added only for the app named "[DEFAULT]"; other
                    // apps get no subscriber.
                    if (app.name.equals("[DEFAULT]")) {
                        obj = new PersonalizationSubscriber(provider);
                    }
                    // For apps not named "[DEFAULT]" obj is still null, so the subscriber list
                    // stays empty.
                    if (obj != null) {
                        // The entries list is locked while the subscriber is added.
                        synchronized (subscribers.entries) {
                            subscribers.entries.add(new ActivatedConfigSubscriber(9, obj));
                        }
                    }
                    Collections.newSetFromMap(new ConcurrentHashMap());
                    // The realtime client is built from the fetch store and the settings before
                    // create runs, and the result of create is returned while the registry lock is
                    // still held.
                    return registry.create(registry.app, registry.services, registry.extensions, fetchStore, activeStore, defaultsStore, registry.createRealtimeClient(fetchStore, settings), settings);
                }
            default:
                // Reads the stored config file; null when it is missing or malformed.
                ConfigFileStorage storage = (ConfigFileStorage) this.source;
                // Locks the storage object, so this read cannot overlap another section that locks
                // the same storage.
                synchronized (storage) {
                    fileInputStream = null;
                    try {
                        fileInputStream = storage.context.openFileInput(storage.fileName);
                        // The buffer is sized from available(), and a single read call fills it
                        // before the bytes are decoded as UTF-8.
                        int available = fileInputStream.available();
                        byte[] bArr = new byte[available];
                        fileInputStream.read(bArr, 0, available);
                        obj = ConfigContainer.fromJson(new JSONObject(new String(bArr, "UTF-8")));
                    } catch (FileNotFoundException | JSONException unused) {
                        obj = null;
                    } finally {
                        // The stream is closed on every path once it is open; an IOException from
                        // close also propagates out of call.
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                    }
                }
                return obj;
        }
    }
}
