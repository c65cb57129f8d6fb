/*
 * Resolves the launch intent from the package manager and checks that it targets the splash
 * screen. It then advances the main looper two seconds so the splash's delayed start runs, and
 * checks that the next screen is the privacy policy. Each screen is printed with the visible texts
 * that Screens collects.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.lanvatro.wifihotspot.ui.activity.PrivacyPolicyActivity;
import com.lanvatro.wifihotspot.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Starts the app as the launcher does, from the manifest's launcher activity, and prints each
 * screen it shows with its visible texts (the README's start command runs this test alone).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherOpensSplashThenPrivacyPolicyOnFirstRun() {
        Context context = ApplicationProvider.getApplicationContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        print(splash);

        // idleFor runs only tasks due within the next two seconds; a longer splash delay would
        // leave getNextStartedActivity returning null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), next.getComponent().getClassName());
        // The privacy policy is built from the exact intent the splash sent, so any extras it set
        // are kept.
        print(Robolectric.buildActivity(PrivacyPolicyActivity.class, next).setup().get());
    }

    private static void print(Activity activity) {
        System.out.println("Screen: " + activity.getClass().getSimpleName());
        for (String text : Screens.visibleTexts(activity)) {
            System.out.println("  " + text);
        }
    }
}
