/*
 * Shared helpers for the speed-test, results and Wi-Fi tests, driving MainActivity as a user would
 * over device state kept in Robolectric's shadows of the system services. open registers the
 * timer-service binder and builds the activity, tap switches tabs and idles the looper, and page
 * fetches a tab's fragment by its pager tag. connectWifi and setTransport change the Wi-Fi
 * connection, the scan results and the active network's transports that the tabs read. Set them
 * before open for values read on creation, or follow them with a refresh. valueOf picks a label's
 * value out of a flat list of texts.
 */
package speedtest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.lanvatro.wifihotspot.service.TimerService;
import com.lanvatro.wifihotspot.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Collections;
import java.util.List;

/** Opens the main screen and its tabs as a user does, over the device state Robolectric stands in for. */
public final class MainTabs {
    private MainTabs() {
    }

    public static ActivityController<MainActivity> open() {
        Application app = ApplicationProvider.getApplicationContext();
        // The hotspot page binds the timer service and casts the binder it gets back.
        TimerService service = Robolectric.setupService(TimerService.class);
        // onBind(null) yields the binder that bindService will hand to the hotspot page; it must
        // be registered before the activity is built.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TimerService.class), service.onBind(null));
        // Returns the controller rather than the activity so callers can drive later lifecycle
        // steps, as WifiTabTest does to save state and recreate the activity.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Taps a bottom-navigation item. */
    public static void tap(MainActivity main, int itemId) {
        main.findViewById(itemId).performClick();
        // Idles the paused main looper so the page switch and fragment creation that the click
        // posted have run before the caller looks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T page(MainActivity main, int position) {
        // "f" plus the position is the tag ViewPager2's FragmentStateAdapter gives a page whose
        // item id equals its position. A page not yet created gives null, and a wrong T fails with
        // ClassCastException at the caller's assignment.
        return (T) main.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    /** Connects Wi-Fi; a null capabilities string leaves the network out of the scan results. */
    public static void connectWifi(String ssid, String bssid, int rssi, int mhz, String capabilities) {
        Application app = ApplicationProvider.getApplicationContext();
        WifiManager wm = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setBSSID(bssid);
        shadowOf(info).setRssi(rssi);
        shadowOf(info).setFrequency(mhz);
        shadowOf(wm).setConnectionInfo(info);
        // The scan entry repeats the SSID as given, quotes included, with the same BSSID, signal
        // and frequency.
        List<ScanResult> scan = capabilities == null ? Collections.<ScanResult>emptyList()
                : Collections.singletonList(ShadowScanResult.newInstance(ssid, bssid, capabilities, rssi, mhz));
        shadowOf(wm).setScanResults(scan);
    }

    /** Gives the active network the transport (or none, for -1). */
    public static void setTransport(int transport) {
        ConnectivityManager cm = (ConnectivityManager) ApplicationProvider.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        // With -1 no transport is added, so the active network has capabilities but neither Wi-Fi
        // nor cellular.
        if (transport >= 0) {
            shadowOf(caps).addTransportType(transport);
        }
        // Applies to whichever network the shadow ConnectivityManager reports as active.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** The text shown right after the label (the label's value). */
    public static String valueOf(List<String> texts, String label) {
        int i = texts.indexOf(label);
        // Example: in ["SSID", "HomeNet", "BSSID"], "SSID" gives "HomeNet", while "BSSID" (last,
        // with nothing after it) and an absent label both give null.
        return i < 0 || i + 1 >= texts.size() ? null : texts.get(i + 1);
    }
}
