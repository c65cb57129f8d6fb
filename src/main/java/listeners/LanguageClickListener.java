/*
 * One listener class serves the language screen's buttons and picks its behaviour by kind. It
 * reads the adapter through the activity's lazy listAdapter and the intro flag through
 * AppPreferences.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.lanvatro.wifihotspot.ui.activity.IntroActivity;
import com.lanvatro.wifihotspot.ui.activity.LanguageActivity;
import com.lanvatro.wifihotspot.ui.activity.MainActivity;

import app.adapter.LanguageAdapter;
import data.AppPreferences;

/**
 * Clicks of the language screen. Kind 0 is Done on the first run: the picked language is applied
 * and stored, then the intro (or, once it has been finished, the main screen) opens. Kind 1 is the
 * toolbar's back arrow when opened from settings and kind 2 Done there: both return to settings,
 * Done after applying the language.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageActivity activity;
    public final int kind;

    public LanguageClickListener(LanguageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        LanguageActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                ((LanguageAdapter) activity.listAdapter.getValue()).store.apply(activity);
                // The intro flag defaults to true, so a first run with nothing stored opens the
                // intro.
                boolean showIntro = AppPreferences.shared.get(activity).preferences.getBoolean("intro", true);
                activity.startActivity(new Intent(activity, showIntro ? IntroActivity.class : MainActivity.class));
                // Finishing takes the language screen off the back stack, so Back does not return
                // to it.
                activity.finish();
                return;
            }
            case 1:
                activity.finish();
                return;
            // Every kind other than 0 and 1 takes this branch.
            default:
                ((LanguageAdapter) activity.listAdapter.getValue()).store.apply(activity);
                activity.finish();
                return;
        }
    }
}
