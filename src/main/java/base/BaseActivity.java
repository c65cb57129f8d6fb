/*
 * Base activity that shows each screen in the stored language. attachBaseContext wraps the context
 * in a configuration with that locale before the activity uses it. onRestart recreates the screen
 * when the stored code has changed since then.
 */
package base;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;
import java.util.Objects;

import data.AppPreferences;

/** Base of the app's screens: each one shows the language stored on the language screen. */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * The code this screen was built with, or null if none had been stored at that time.
     */
    private String languageCode;

    @Override
    protected void attachBaseContext(Context base) {
        String code = AppPreferences.shared.get(base).preferences.getString("language_code", null);
        languageCode = code;
        if (code != null) {
            Configuration configuration = new Configuration(base.getResources().getConfiguration());
            configuration.setLocale(new Locale(code));
            // The locale has to be applied before super.attachBaseContext; set any later, the
            // activity's resources would still use the system language.
            base = base.createConfigurationContext(configuration);
        }
        super.attachBaseContext(base);
    }

    /** A language picked on the language screen meanwhile shows once this screen comes back. */
    @Override
    protected void onRestart() {
        super.onRestart();
        // Objects.equals also covers null on either side. For example, if the screen was built
        // with "en" and "fr" is now stored, recreate() runs attachBaseContext again with "fr".
        if (!Objects.equals(languageCode, AppPreferences.shared.get(this).preferences.getString("language_code", null))) {
            recreate();
        }
    }
}
