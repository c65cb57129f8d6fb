/*
 * Robolectric test of the Wi-Fi tab, page 2 of MainActivity. connectWifi sets the connection and
 * scan result, refresh sends the network-state broadcast the tab reacts to, and assertShows checks
 * the seven label/value pairs in LABELS and the gauge position. Four networks cover the security,
 * band, distance and gauge cases. The last part denies location permission, recreates the activity
 * from saved state, and checks that the restored tab shows labels only, with the gauge at its
 * minimum. The services URL points at a closed port because the speed-test page is created
 * alongside.
 */
package wifiinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.lanvatro.wifihotspot.R;
import com.lanvatro.wifihotspot.speed_test.utils.Constant;
import com.lanvatro.wifihotspot.ui.activity.MainActivity;

import app.Screens;
import app.hotspot.ui.WifiSpeedFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

import speedtest.MainTabs;

/** The Wi-Fi tab of the main screen over Robolectric's Wi-Fi state. */
@RunWith(RobolectricTestRunner.class)
public class WifiTabTest {
    /**
     * The label order matches the order of the values passed to assertShows and, when no values
     * are filled, the order of the tab's last texts.
     */
    private static final List<String> LABELS = Arrays.asList("SSID", "BSSID", "Security", "Frequency band",
            "Signal strength", "Estimated distance", "Wi-Fi standard");

    @After
    public void clearServiceAddress() {
        System.clearProperty(Constant.SERVICES_BASE_URL);
    }

    /**
     * values holds the seven label values in LABELS order, then the expected gauge fraction as
     * text at index 7.
     */
    private static void assertShows(MainActivity main, String... values) {
        WifiSpeedFragment tab = MainTabs.page(main, 2);
        List<String> shown = Screens.texts(tab.requireView());
        for (int i = 0; i < LABELS.size(); i++) {
            assertEquals(LABELS.get(i), values[i], MainTabs.valueOf(shown, LABELS.get(i)));
        }
        // The gauge shows the signal: -100 dBm is its minimum, -50 dBm its maximum.
        float gauge = tab.binding.speedometer.getSpeed() - tab.binding.speedometer.getMinSpeed();
        float span = tab.binding.speedometer.getMaxSpeed() - tab.binding.speedometer.getMinSpeed();
        // Example: -70 dBm is 30 of the 50 dBm span, so 0.6. -80 gives 0.4 and -50 gives 1, while
        // -110, below the minimum, stays at 0.
        assertEquals(Float.parseFloat(values[7]), gauge / span, 0.001f);
    }

    private static void refresh(Application app) {
        // Robolectric delivers the broadcast through the main looper, so the idle makes the tab's
        // receiver run before the next check.
        app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsEachValueRefreshesOnBroadcastAndStaysEmptyWithoutPermission() {
        // The speed-test page looks up its servers; nothing listens on port 1.
        System.setProperty(Constant.SERVICES_BASE_URL, "http://127.0.0.1:1");
        Application app = ApplicationProvider.getApplicationContext();
        // Granted first; the final part shows that the tab fills nothing without it.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainTabs.connectWifi("\"HomeNet\"", "aa:bb:cc:dd:ee:ff", -70, 2437, "[WPA2-PSK-CCMP][ESS]");
        ActivityController<MainActivity> controller = MainTabs.open();
        MainTabs.tap(controller.get(), R.id.menu_sharing);
        assertEquals(2, controller.get().getBinding().viewPager.getCurrentItem());
        // The expected distances fit 10^((-50 - rssi) / 20) metres: -70 gives 10.00, -80 gives
        // 31.62, -110 gives 1000.00 and -50 gives 1.00. 2437 and 2412 MHz read as 2.4 GHz, 5180 as
        // 5 GHz.
        assertShows(controller.get(), "HomeNet", "aa:bb:cc:dd:ee:ff", "WPA/WPA2", "2.4 GHz", "-70dBm", "~10.00m", "N", "0.6");

        MainTabs.connectWifi("\"Cafe\"", "11:22:33:44:55:66", -50, 5180, "[ESS]");
        refresh(app);
        assertShows(controller.get(), "Cafe", "11:22:33:44:55:66", "Open", "5 GHz", "-50dBm", "~1.00m", "N", "1");

        // Null capabilities leave no scan result, so security reads Unknown; 5400 MHz is expected
        // as an Unknown band.
        MainTabs.connectWifi("\"Far\"", "11:22:33:44:55:77", -110, 5400, null);
        refresh(app);
        assertShows(controller.get(), "Far", "11:22:33:44:55:77", "Unknown", "Unknown", "-110dBm", "~1000.00m", "N", "0");

        MainTabs.connectWifi("\"Weak\"", "11:22:33:44:55:88", -80, 2412, "[WEP]");
        refresh(app);
        assertShows(controller.get(), "Weak", "11:22:33:44:55:88", "WEP", "2.4 GHz", "-80dBm", "~31.62m", "N", "0.4");

        // Permission taken away in settings, the app restored on this tab: nothing is filled.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Bundle saved = new Bundle();
        // Mirrors the system tearing the activity down; the saved bundle carries the selected page
        // into the new instance.
        controller.pause().saveInstanceState(saved).stop().destroy();
        MainActivity restored = Robolectric.buildActivity(MainActivity.class).setup(saved).get();
        refresh(app);
        WifiSpeedFragment tab = MainTabs.page(restored, 2);
        assertEquals(2, restored.getBinding().viewPager.getCurrentItem());
        List<String> shown = Screens.texts(tab.requireView());
        // The tab's texts end with the seven labels themselves, so no value follows any label.
        assertEquals(LABELS, shown.subList(shown.size() - LABELS.size(), shown.size()));
        assertEquals(tab.binding.speedometer.getMinSpeed(), tab.binding.speedometer.getSpeed(), 0f);
    }
}
