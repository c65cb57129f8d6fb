package app.remoteconfig;

import S3.j_2;
import S3.l_2;
import S3.o_2;

import android.content.Context;

import i2.j0_2;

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
 * as an o_2 store and reads its file.
 */
public final class ConfigLoader implements Callable {
    public final int kind;
    public final Object source;

    public ConfigLoader(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        FileInputStream fileInputStream;
        Object obj = null;
        switch (this.kind) {
            case 0:
                // Builds a config instance from its fetch, active and default stores.
                ConfigRegistry registry = (ConfigRegistry) this.source;
                // Holding the registry lock keeps the three stores and the settings opened
                // together for one instance.
                synchronized (registry) {
                    S3.e_2 fetchStore = registry.openStore("fetch");
                    S3.e_2 activeStore = registry.openStore("activate");
                    S3.e_2 defaultsStore = registry.openStore("defaults");
                    String str = registry.namespace;
                    Context context = registry.context;
                    // The preferences name embeds the namespace, e.g. "firebase" gives
                    // "frc_firebase_firebase_settings".
                    l_2 settings = new l_2(context.getSharedPreferences("frc_" + str + "_firebase_settings", 0));
                    j_2 subscribers = new j_2();
                    y3.g_2 app = registry.app;
                    K3.a_2 provider = registry.provider;
                    app.a();
                    // The j0_2 subscriber is added only for the app named "[DEFAULT]"; other apps
                    // get no subscriber.
                    if (app.b.equals("[DEFAULT]")) {
                        obj = new j0_2(provider);
                    }
                    if (obj != null) {
                        // Adds to the subscriber list under that list's own lock.
                        synchronized (subscribers.a) {
                            subscribers.a.add(new R.d_2(9, obj));
                        }
                    }
                    Collections.newSetFromMap(new ConcurrentHashMap());
                    return registry.create(registry.app, registry.services, registry.extensions, fetchStore, activeStore, defaultsStore, registry.createFetcher(fetchStore, settings), settings);
                }
            default:
                // Reads the stored config file; null when it is missing or malformed.
                o_2 storage = (o_2) this.source;
                // Holding the storage lock keeps this read from overlapping other code that locks
                // the same store.
                synchronized (storage) {
                    fileInputStream = null;
                    try {
                        fileInputStream = storage.a.openFileInput(storage.b);
                        // Sizes the buffer from available() and decodes the bytes as UTF-8 JSON.
                        int available = fileInputStream.available();
                        byte[] bArr = new byte[available];
                        fileInputStream.read(bArr, 0, available);
                        obj = S3.f_2.a(new JSONObject(new String(bArr, "UTF-8")));
                    } catch (FileNotFoundException | JSONException unused) {
                        obj = null;
                    } finally {
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                    }
                }
                return obj;
        }
    }
}
