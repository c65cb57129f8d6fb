package app.loader;

import android.content.Context;

/**
 * Supplies version numbers for a named module: the local one, and one selected according to a
 * boolean flag.
 */
public interface ModuleVersionProvider {
    public int getLocalVersion(final Context context, final String s);

    public int selectVersion(final Context context, final String s, final boolean b);
}
