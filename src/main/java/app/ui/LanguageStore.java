/*
 * Keeps the language chosen on the language screen and applies it. The screen writes the choice
 * into state.languageCode. apply then saves it under "language_code", which BaseActivity reads
 * when each screen starts. It also switches the current resources to that language, so text loaded
 * afterwards uses it.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import data.AppPreferences;

/**
 * The language picked on the language screen. state.languageCode follows the list's selection
 * (English, the first row, until another is picked); apply stores it and switches the app's
 * resources to it.
 */
public final class LanguageStore {
    public final State state = new State();

    public final void apply(Context context) {
        String code = this.state.languageCode;
        // Saved first, so the choice lasts after restart. BaseActivity.onRestart compares its own
        // code with this value to decide on recreating.
        AppPreferences.shared.get(context).preferences.edit().putString("language_code", code).apply();
        Locale locale = new Locale(code);
        Locale.setDefault(locale);
        // Both the application's resources and this context's resources are updated, so strings
        // loaded through either one follow the new language at once.
        updateLocale(context.getApplicationContext().getResources(), locale);
        updateLocale(context.getResources(), locale);
    }

    public static void updateLocale(Resources resources, Locale locale) {
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static final class State {
        public String languageCode = "en";
    }
}
