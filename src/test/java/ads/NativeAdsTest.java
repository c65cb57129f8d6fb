/*
 * Robolectric tests that open each ad-bearing screen and check that the headline in its flAds
 * container reads "Test ad" and is shown. Before starting the main screen, the first test
 * registers the timer service binder and points server lookup at an unreachable address. It then
 * waits for the speed test page's lookup before clearing that address. Screens are built by start,
 * which loads the class named by the intent's component. The second test populates both ad layouts
 * with an ad that has only a headline, and checks how the absent assets are hidden.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import app.ads.NativeAdHelper;
import app.hotspot.ui.SpeedTestFragment;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanvatro.wifihotspot.R;
import com.lanvatro.wifihotspot.service.TimerService;
import com.lanvatro.wifihotspot.speed_test.model.ResultModel;
import com.lanvatro.wifihotspot.speed_test.utils.Constant;
import com.lanvatro.wifihotspot.ui.activity.HotspotSetupActivity;
import com.lanvatro.wifihotspot.ui.activity.LanguageActivity;
import com.lanvatro.wifihotspot.ui.activity.MainActivity;
import com.lanvatro.wifihotspot.ui.activity.ResultsSpeedTestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Native ads (issue 10): each screen that loads one shows the ad stand-in's headline in flAds. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {
    @Test
    public void mainLimitsLanguageAndResultsScreensShowTheirAd() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The hotspot tab of the main screen binds the timer service and casts its binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TimerService.class),
                Robolectric.setupService(TimerService.class).onBind(null));
        // The speed test tab looks up its servers: nothing listens on 127.0.0.1:1, so it finds none.
        System.setProperty(Constant.SERVICES_BASE_URL, "http://127.0.0.1:1");
        // The property is cleared in finally so later tests do not inherit the dead address, even
        // if an assertion fails.
        try {
            // Intents as the splash, settings, privacy policy and speed test start these screens.
            MainActivity main = (MainActivity) start(new Intent(app, MainActivity.class));
            assertAdShown(main);
            // Waiting up to 5000 ms on the speed test page's host handler lets its lookup finish
            // while the property is still set.
            for (Fragment page : main.getSupportFragmentManager().getFragments()) {
                if (page instanceof SpeedTestFragment) {
                    ((SpeedTestFragment) page).getHostsHandler().join(5000);
                }
            }
        } finally {
            System.clearProperty(Constant.SERVICES_BASE_URL);
        }
        assertAdShown(start(new Intent(app, HotspotSetupActivity.class)));
        assertAdShown(start(new Intent(app, LanguageActivity.class).putExtra("info_transfer", "PrivacyPolicyActivity")));
        ResultModel result = new ResultModel("Home", "2024-01-01", "12.5", "3.1", "20", "2", "0", "ISP", "10.0.0.2", "1.2.3.4");
        assertAdShown(start(new Intent(app, ResultsSpeedTestActivity.class).putExtra("BUNDLE_EXTRA_RESULT_TEST", result)));
    }

    @Test
    public void missingAssetsAreHiddenAndTheHeadlineStillShows() {
        LayoutInflater inflater = LayoutInflater.from(ApplicationProvider.getApplicationContext());
        // kind 0 checks the main layout with populateNativeAdView, and kind 1 the language layout
        // with populateMediaNativeAdView.
        for (int kind = 0; kind < 2; kind++) {
            NativeAdView adView = (NativeAdView) inflater.inflate(kind == 0 ? R.layout.ad_native_main : R.layout.ad_native_language, null);
            // Only the headline is set; the null arguments are the absent assets that the
            // visibility checks below expect to be hidden.
            NativeAd bare = new NativeAd("Bare ad", null, null, null, new MediaContent(new VideoController(), () -> null));
            if (kind == 0) {
                NativeAdHelper.populateNativeAdView(bare, adView);
            } else {
                NativeAdHelper.populateMediaNativeAdView(bare, adView);
            }
            assertEquals("Bare ad", ((TextView) adView.findViewById(R.id.ad_headline)).getText().toString());
            // Body and call to action keep their space; a missing icon collapses.
            assertEquals(View.INVISIBLE, adView.findViewById(R.id.ad_body).getVisibility());
            assertEquals(View.INVISIBLE, adView.findViewById(R.id.ad_call_to_action).getVisibility());
            assertEquals(View.GONE, adView.findViewById(R.id.ad_app_icon).getVisibility());
        }
    }

    /**
     * Resolves the activity class from the intent's component name, so each screen starts from the
     * same intent its caller would build. Robolectric's setup then drives it to the resumed,
     * visible state.
     */
    private static Activity start(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // ClassNotFoundException becomes an AssertionError, so the test fails without needing
            // a checked throws clause.
            throw new AssertionError(e);
        }
    }

    private static void assertAdShown(Activity activity) {
        // Every checked screen must contain flAds with a headline inside; without one, the lookup
        // returns null and the next step throws.
        FrameLayout container = activity.findViewById(R.id.fl_ads);
        TextView headline = container.findViewById(R.id.ad_headline);
        // The screen's simple class name is the failure message, naming which screen lacks its ad.
        assertEquals(activity.getClass().getSimpleName(), "Test ad", headline.getText().toString());
        // isShown also requires every ancestor to be visible, so a hidden container fails even
        // when the text is right.
        assertTrue(activity.getClass().getSimpleName(), headline.isShown());
    }
}
