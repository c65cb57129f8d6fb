/*
 * Gives access to the single private preferences file that holds the app's flags and language
 * code.
 */
package data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored flags in one preferences file: "PREF_IS_FIRST_RUN_LANGUAGE" (the first-run
 * privacy policy and language choice are still to come) and "intro" (the intro is still to be
 * shown), both true until cleared. Reached through shared.get(context).
 */
public final class AppPreferences {
    public static final Shared shared = new Shared();

    public final SharedPreferences preferences;

    private AppPreferences(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        this.preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    public static final class Shared {
        public final AppPreferences get(Context context) {
            // A new wrapper is built on each call, but Android caches the SharedPreferences for a
            // given name, so every wrapper sees the same data.
            return new AppPreferences(context.getApplicationContext());
        }
    }
}
