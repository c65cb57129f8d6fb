package app.loader;

import android.content.Context;

/**
 * Builds a ModuleSelection for a context and a name, consulting the given version provider.
 */
public interface ModuleLoaderFactory {
    public ModuleSelection createLoader(final Context context, final String name, final ModuleVersionProvider provider);
}
