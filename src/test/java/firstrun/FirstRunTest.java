/*
 * Drives the app's first launch and later starts under Robolectric. afterSplash builds the splash
 * screen, advances two seconds of main-looper time and returns the intent it started. Each
 * following screen is then built from the intent the one before it started, and started checks
 * that intent's target. All three tests read and write the same "app_preferences" file through
 * prefs. Its PREF_IS_FIRST_RUN_LANGUAGE and intro flags decide where the splash routes, and its
 * language_code decides the locale every screen shows. The two row helpers reach clickable views
 * either by their visible label or by list position after forcing a layout pass.
 */
package firstrun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.lanvatro.wifihotspot.R;
import com.lanvatro.wifihotspot.speed_test.utils.Constant;
import com.lanvatro.wifihotspot.ui.activity.HotspotSetupActivity;
import com.lanvatro.wifihotspot.ui.activity.IntroActivity;
import com.lanvatro.wifihotspot.ui.activity.LanguageActivity;
import com.lanvatro.wifihotspot.ui.activity.MainActivity;
import com.lanvatro.wifihotspot.ui.activity.PrivacyPolicyActivity;
import com.lanvatro.wifihotspot.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;

import app.Screens;
import speedtest.MainTabs;

/** Issue 3: the first run from the launcher to the main screen, and what a later start skips. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void firstRunLeadsThroughPolicyLanguageAndIntroToMain() {
        // The package manager's launcher intent is what a tap on the app icon sends, so the splash
        // starts as it would from the home screen.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Intent next = afterSplash(launch);
        // With neither flag stored yet, the splash routes to the privacy policy first.
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());

        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, next).setup().get();
        // The policy link is checked before accepting, because accepting starts the next screen
        // and the link intent must be popped first.
        policy.findViewById(R.id.tv_policy_2).performClick();
        Intent link = shadowOf(policy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://privacy-policy.example/", link.getDataString());
        // Accepting the policy opens the language picker.
        policy.findViewById(R.id.btn_policy_1).performClick();
        next = started(policy, LanguageActivity.class);
        // The info_transfer extra tells the picker where it came from; later, the settings entry
        // sends "SettingFragment" and the picker's Done then behaves differently.
        assertEquals("PrivacyPolicyActivity", next.getStringExtra("info_transfer"));

        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class, next).setup().visible().get();
        // Position 1 is the second language in the list; the assertions below show it is Spanish.
        row(language.findViewById(R.id.rv_language), 1).findViewById(R.id.item_language).performClick();
        language.findViewById(R.id.btn_done).performClick();
        // Done stores the code and also switches the JVM default locale and the application's
        // resource configuration, so every screen built afterwards renders in Spanish.
        assertEquals("es", prefs().getString("language_code", null));
        assertEquals("es", Locale.getDefault().getLanguage());
        assertEquals("es", context.getResources().getConfiguration().getLocales().get(0).getLanguage());
        next = started(language, IntroActivity.class);

        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, next).setup().visible().get();
        // Spanish intro text proves the locale change reached a freshly built screen.
        assertTrue(Screens.visibleTexts(intro).contains("Comparte tu conexión"));
        ViewPager2 pager = intro.findViewById(R.id.vp_intro_1);
        // ViewPager2 keeps its pages in an internal RecyclerView at child 0. Pages 0 and 1 each
        // have a btn_policy_1 that advances, and idle runs the posted page change before the next
        // page is read.
        for (int page = 0; page < 2; page++) {
            assertEquals(page, pager.getCurrentItem());
            row((RecyclerView) pager.getChildAt(0), page).findViewById(R.id.btn_policy_1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, pager.getCurrentItem());
        // Only the third page carries btn_intro3_1, which leaves the intro for the main screen.
        row((RecyclerView) pager.getChildAt(0), 2).findViewById(R.id.btn_intro3_1).performClick();
        started(intro, MainActivity.class);
        // Finishing the intro clears both flags. A later start therefore skips policy, language
        // and intro, as the next test checks.
        assertFalse(prefs().getBoolean("PREF_IS_FIRST_RUN_LANGUAGE", true));
        assertFalse(prefs().getBoolean("intro", true));
    }

    @Test
    public void laterStartsSkipWhatTheFlagsSayIsDone() {
        // Trace: with the language flag false and intro still at its default, the splash goes to
        // the intro. After intro is also false, it goes straight to the main screen. A null launch
        // intent is enough here.
        prefs().edit().putBoolean("PREF_IS_FIRST_RUN_LANGUAGE", false).commit();
        assertEquals(IntroActivity.class.getName(), afterSplash(null).getComponent().getClassName());
        prefs().edit().putBoolean("intro", false).commit();
        assertEquals(MainActivity.class.getName(), afterSplash(null).getComponent().getClassName());
    }

    @Test
    public void storedLanguageShowsOnLaterStartsUntilEnglishIsPickedInSettings() {
        // The stored code alone, with no language screen run in this test, must make the main
        // screen start in Spanish.
        prefs().edit().putString("language_code", "es").commit();
        // The speed-test page looks up servers; a closed local port makes that lookup fail without
        // leaving the machine.
        System.setProperty(Constant.SERVICES_BASE_URL, "http://127.0.0.1:1");
        try {
            ActivityController<MainActivity> main = MainTabs.open().visible();
            // menu_profile is the settings tab, whose rows and labels are checked in Spanish.
            MainTabs.tap(main.get(), R.id.menu_profile);
            assertTrue(Screens.visibleTexts(main.get()).containsAll(
                    Arrays.asList("Punto de acceso", "Ajustes", "Límites del punto de acceso", "Idioma", "Versión")));
            // The rating dialog's title shows that dialogs pick up the stored language too.
            row(main.get(), "Valóranos").performClick();
            Dialog rating = ShadowDialog.getLatestDialog();
            assertEquals("¿Te gusta la app?", ((TextView) rating.findViewById(R.id.tv_rating_title)).getText().toString());
            rating.dismiss();
            // A limits screen built on its own also shows Spanish labels, so the language is
            // applied per screen and not only inside the main screen.
            HotspotSetupActivity setup = Robolectric.buildActivity(HotspotSetupActivity.class).setup().visible().get();
            assertTrue(Screens.visibleTexts(setup).containsAll(Arrays.asList("Límites del punto de acceso", "Aplicar")));

            // Settings -> Language: the back arrow stores nothing; English and Done return there in English.
            row(main.get(), "Idioma").performClick();
            // Opening the picker from settings sends a different info_transfer value than the
            // first run did.
            Intent fromSettings = started(main.get(), LanguageActivity.class);
            assertEquals("SettingFragment", fromSettings.getStringExtra("info_transfer"));
            LanguageActivity back = Robolectric.buildActivity(LanguageActivity.class, fromSettings).setup().get();
            // The toolbar's navigation arrow has no id, so the loop finds it as the toolbar's
            // ImageButton child.
            Toolbar toolbar = back.getBinding().toolbar;
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) {
                    toolbar.getChildAt(i).performClick(); // the back arrow
                }
            }
            assertTrue(back.isFinishing());
            // Leaving by the arrow keeps the Spanish code stored.
            assertEquals("es", prefs().getString("language_code", null));

            // The main screen is paused and stopped as if covered by the picker, so restart()
            // below runs its return-to-foreground path.
            main.pause().stop();
            // The same settings intent is reused, so this second picker also believes it came from
            // settings.
            LanguageActivity done = Robolectric.buildActivity(LanguageActivity.class, fromSettings).setup().visible().get();
            // Position 0 is English, as the stored "en" below confirms.
            row(done.findViewById(R.id.rv_language), 0).findViewById(R.id.item_language).performClick();
            done.findViewById(R.id.btn_done).performClick();
            assertTrue(done.isFinishing());
            // From settings, Done only finishes; unlike the first run, it starts no intro screen.
            assertNull(shadowOf(done).getNextStartedActivity());
            assertEquals("en", prefs().getString("language_code", null));
            // The host would hand the old page a binding after it is gone; a device drops it on unbind.
            shadowOf((Application) context).setBindServiceCallsOnServiceConnectedDirectly(true);
            // Restarting and idling lets the main screen redraw; its labels must now be English
            // without the activity being rebuilt.
            main.restart().resume();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(Screens.visibleTexts(main.get()).containsAll(Arrays.asList("Hotspot", "Settings", "Language", "Version")));
        } finally {
            // The property is process-wide, so it is cleared even when an assertion fails, keeping
            // it from leaking into later tests.
            System.clearProperty(Constant.SERVICES_BASE_URL);
        }
    }

    /**
     * The splash's onward navigation must fire within two seconds of looper time; otherwise the
     * splash is not finishing and no intent has been started yet. Passing null builds the splash
     * with Robolectric's default intent.
     */
    private Intent afterSplash(Intent launch) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    private static Intent started(Activity from, Class<?> screen) {
        // getNextStartedActivity pops the intent, so each call consumes one start, and the checks
        // must follow the order of the starts.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** The settings row that shows this label. */
    private static View row(Activity screen, String label) {
        // Screens.find returns the label's view. Its parent is taken as the row, because the row,
        // not the label, carries the click listener.
        return (View) Screens.find(screen.getWindow().getDecorView(), label).getParent();
    }

    private static View row(RecyclerView list, int position) {
        // A RecyclerView has no child views until measured and laid out. An exact 1080 by 1920
        // pass binds the rows that fit, so findViewByPosition works only for positions visible in
        // that area.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private SharedPreferences prefs() {
        // The file name must match the one the app writes, or the flags read here would be
        // defaults.
        return context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }
}
