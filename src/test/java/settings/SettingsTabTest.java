/*
 * Robolectric tests of the main screen's settings tab at 360×720 dp. The @Before step points the
 * services URL at a closed port, registers the timer-service binder, builds and shows MainActivity
 * and taps the profile item, so each test starts on the tab. Tests reach entries through row,
 * which finds a label in the settings list and returns its parent. open taps a row and pops the
 * next started intent from the shadow activity's queue, so every tap that starts something must be
 * read once, or a later read gets the old intent. Dialogs are read with
 * ShadowDialog.getLatestDialog right after they are opened.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.lanvatro.wifihotspot.R;
import com.lanvatro.wifihotspot.service.TimerService;
import com.lanvatro.wifihotspot.speed_test.utils.Constant;
import com.lanvatro.wifihotspot.ui.activity.FeedbackActivity;
import com.lanvatro.wifihotspot.ui.activity.HotspotSetupActivity;
import com.lanvatro.wifihotspot.ui.activity.LanguageActivity;
import com.lanvatro.wifihotspot.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.Screens;

/** Issue 9: the main screen's settings tab, its six entries and the rating dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
public class SettingsTabTest {
    /**
     * Application context from Robolectric; used for the service binding and for the package name
     * in the store links.
     */
    private final Application app = ApplicationProvider.getApplicationContext();
    private MainActivity main;

    /**
     * Order matters here: the property and the binder must be in place before the activity is
     * built, since page creation reads both.
     */
    @Before
    public void openSettingsTab() {
        // The speed-test page looks up servers on creation: send it to a closed local port.
        System.setProperty(Constant.SERVICES_BASE_URL, "http://127.0.0.1:1");
        // The hotspot page binds the timer service.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TimerService.class),
                Robolectric.setupService(TimerService.class).onBind(null));
        // setup runs create, start and resume; visible then attaches the window, without which
        // getGlobalVisibleRect in shown would report nothing on screen.
        main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        main.findViewById(R.id.menu_profile).performClick();
        // Runs the tasks the click posted on the paused main looper, so the settings page exists
        // before a test searches it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void restore() {
        // System properties last for the whole JVM, so clearing here keeps the closed-port URL out
        // of later tests.
        System.clearProperty(Constant.SERVICES_BASE_URL);
    }

    @Test
    public void versionShowsAndEachEntryOpensItsScreen() {
        List<String> texts = Screens.visibleTexts(main);
        // The version value is the text that follows the "Version" label in screen order.
        assertEquals("1.0", texts.get(texts.indexOf("Version") + 1));
        // On a 360×720 dp phone the last row shows whole above the ad card, the version below it.
        Rect languageRow = shown(row("Language"));
        // A row whose visible height equals its full height is not cut off by the screen edge or
        // the ad card.
        assertEquals(row("Language").getHeight(), languageRow.height());
        assertTrue(languageRow.bottom <= shown(main.findViewById(R.id.fl_ads)).top);
        assertTrue(shown(main.findViewById(R.id.view_about_14)).top >= languageRow.bottom);

        // Each open expects a new activity, and the class name of the intent's component
        // identifies the target screen.
        assertEquals(HotspotSetupActivity.class.getName(), open("Hotspot limits").getComponent().getClassName());
        assertEquals(FeedbackActivity.class.getName(), open("Feedback").getComponent().getClassName());

        Intent chooser = open("Share app");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the ending is fixed: the message ends with a newline and the store details link for
        // this app's package.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "\nhttps://play.google.com/store/apps/details?id=" + app.getPackageName()));

        Intent policy = open("Privacy policy");
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https", policy.getData().getScheme());

        Intent language = open("Language");
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        // LanguageActivity receives the caller's tag under the info_transfer key.
        assertEquals("SettingFragment", language.getStringExtra("info_transfer"));

        // Rate us starts no activity but shows a dialog, so the check goes through ShadowDialog.
        row("Rate us").performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void ratingDialogSendsFiveStarsToTheStoreAndFewerToFeedback() {
        Dialog dialog = rate(5);
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // com.android.vending is the Play Store app's package, so the view intent opens the
        // listing in that app.
        assertEquals("com.android.vending", store.getPackage());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), store.getDataString());
        assertFalse(dialog.isShowing());

        dialog = rate(4);
        // The store intent was already popped above, so this read sees only what four stars
        // started.
        assertEquals(FeedbackActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());

        // Close and the store text only dismiss.
        for (int view : new int[] {R.id.img_dialog_2, R.id.tv_dialog_2}) {
            // Each pass opens a fresh dialog because the previous one was dismissed; the null read
            // afterwards shows the tap started nothing.
            row("Rate us").performClick();
            dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            dialog.findViewById(view).performClick();
            assertFalse(dialog.isShowing());
            assertNull(shadowOf(main).getNextStartedActivity());
        }
    }

    /** Opens the rating dialog, picks the stars and taps Send. */
    private Dialog rate(int stars) {
        row("Rate us").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((RatingBar) dialog.findViewById(R.id.view_rating_1)).setRating(stars);
        ((TextView) dialog.findViewById(R.id.tv_dialog_1)).performClick();
        // Returns the dialog so the caller can check that the Send tap dismissed it.
        return dialog;
    }

    private static Rect shown(View view) {
        Rect rect = new Rect();
        // getGlobalVisibleRect fills rect with the on-screen part in window coordinates and
        // returns false when no part of the view shows.
        assertTrue(view.getGlobalVisibleRect(rect));
        return rect;
    }

    /** Taps the settings entry with this label; returns what it started. */
    private Intent open(String label) {
        row(label).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        // The label is the failure message, so it names the entry whose tap started nothing.
        assertNotNull(label, started);
        return started;
    }

    private View row(String label) {
        // Searches only inside view_about_13, the settings list, so matching text elsewhere on
        // screen is not picked up.
        View found = Screens.find(main.findViewById(R.id.view_about_13), label);
        assertNotNull(label, found);
        // The tests click and measure the row that holds the label, not the label view itself.
        return (View) found.getParent();
    }
}
