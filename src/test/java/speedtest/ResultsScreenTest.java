/*
 * Robolectric tests of ResultsSpeedTestActivity, started with a ResultModel put into the intent
 * under Constant.BUNDLE_EXTRA_RESULT_TEST, the way the speed-test tab starts it. open builds one
 * fixed result in which only the download rate varies. The first test reads every label/value pair
 * off the decor view's texts and checks both ways off the screen. The second runs download strings
 * across the band thresholds and checks the band label, the bar progress and the shown rate.
 */
package speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.test.core.app.ApplicationProvider;

import com.lanvatro.wifihotspot.speed_test.model.ResultModel;
import com.lanvatro.wifihotspot.speed_test.utils.Constant;
import com.lanvatro.wifihotspot.ui.activity.ResultsSpeedTestActivity;

import app.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The results screen, opened with a finished test as the speed-test tab opens it. */
@RunWith(RobolectricTestRunner.class)
public class ResultsScreenTest {
    private static ResultsSpeedTestActivity open(String download) {
        Context context = ApplicationProvider.getApplicationContext();
        // The arguments in order, as the field table below pairs them: Wi-Fi name, a time string,
        // download, upload, ping, jitter, packet loss, ISP, internal IP and external IP.
        ResultModel result = new ResultModel("HomeNet", "01/02/2026 10:00", download, "20.1", "12", "1.5", "0",
                "Loopback", "192.168.1.5", "10.1.2.3");
        Intent intent = new Intent(context, ResultsSpeedTestActivity.class)
                .putExtra(Constant.BUNDLE_EXTRA_RESULT_TEST, result);
        return Robolectric.buildActivity(ResultsSpeedTestActivity.class, intent).setup().get();
    }

    @Test
    public void showsBandAndEveryFieldThenTestAgainOrBack() {
        ResultsSpeedTestActivity screen = open("62.5");
        List<String> shown = Screens.texts(screen.getWindow().getDecorView());
        // A download of 62.5 is at least 50, so the band is Strong.
        assertTrue(shown.contains("Strong"));
        String[][] fields = {{"Download (Mbps)", "62.5"}, {"Upload (Mbps)", "20.1"}, {"Ping (ms)", "12"},
                {"Jitter (ms)", "1.5"}, {"Packet loss (%)", "0"}, {"Wi-Fi name", "HomeNet"}, {"ISP", "Loopback"},
                {"Internal IP", "192.168.1.5"}, {"External IP", "10.1.2.3"}};
        for (String[] field : fields) {
            assertEquals(field[0], field[1], MainTabs.valueOf(shown, field[0]));
        }

        // Test again finishes with RESULT_OK and sets the boolean extra "test again speed test",
        // which SpeedTestRunTest feeds back to MainActivity.
        screen.getBinding().btnAction.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("test again speed test", false));

        // A fresh screen, since the first one is already finishing.
        ResultsSpeedTestActivity other = open("62.5");
        ViewGroup toolbar = other.getBinding().toolbar;
        // Tapping every ImageButton child of the toolbar reaches its navigation button without
        // knowing its id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        assertTrue(other.isFinishing());
    }

    @Test
    public void bandFollowsTheDownloadRateThresholds() {
        // Each case is a download string, the expected band and the expected bar progress. 50 is
        // already Strong at 100, so that bound is inclusive. 49.99 down to 10 is Good at 50, and
        // 9.99 is Weak at 0. "12,5" counts as 12.5, since it lands in Good. "n/a" gives an empty
        // band and 0.
        String[][] cases = {{"50", "Strong", "100"}, {"49.99", "Good", "50"}, {"12,5", "Good", "50"},
                {"10", "Good", "50"}, {"9.99", "Weak", "0"}, {"n/a", "", "0"}};
        for (String[] c : cases) {
            ResultsSpeedTestActivity screen = open(c[0]);
            assertEquals(c[0], c[1], screen.getBinding().tvSpeedLevel.getText().toString());
            assertEquals(c[0], Integer.parseInt(c[2]), screen.getBinding().speedBar.getProgress());
            // The rate is shown exactly as passed, even "12,5" or "n/a".
            assertEquals(c[0], screen.getBinding().tvDownloadRate.getText().toString());
        }
    }
}
