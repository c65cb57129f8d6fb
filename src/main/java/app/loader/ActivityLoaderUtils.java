/*
 * Static helpers: an empty method, a class loader that searches the given dex path before its
 * parent, and a call that lets an activity show over the lock screen.
 */
package app.loader;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

public abstract class ActivityLoaderUtils {
    public static void doNothing() {
    }

    public static DelegateLastClassLoader createClassLoader(String dexPath, ClassLoader parent) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    public static void showOverLockScreen(final Activity activity) {
        activity.setShowWhenLocked(true);
    }
}
