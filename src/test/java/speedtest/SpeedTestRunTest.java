package speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import com.lanvatro.wifihotspot.R;
import com.lanvatro.wifihotspot.speed_test.model.ResultModel;
import com.lanvatro.wifihotspot.speed_test.test.PingTest;
import com.lanvatro.wifihotspot.speed_test.utils.Constant;
import com.lanvatro.wifihotspot.ui.activity.MainActivity;
import com.lanvatro.wifihotspot.ui.activity.ResultsSpeedTestActivity;

import app.Screens;
import app.hotspot.ui.SpeedTestFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import speedteststub.SpeedTestStubServer;

/** The speed-test tab against the stand-in speed-test server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class SpeedTestRunTest {
    @After
    public void clearServiceAddress() {
        System.clearProperty(Constant.SERVICES_BASE_URL);
    }

    @Test
    public void startRunsPingDownloadUploadAndOpensResultsComputedFromTheTransfer() throws Exception {
        // start returns the server itself; the finally block stops it even when an assertion
        // fails.
        SpeedTestStubServer server = new SpeedTestStubServer().start();
        try {
            System.setProperty(Constant.SERVICES_BASE_URL, server.baseUrl());
            // The SSID is given in quotes, as WifiInfo reports it; the result names "HomeNet"
            // without them.
            MainTabs.connectWifi("\"HomeNet\"", "aa:bb:cc:dd:ee:ff", -60, 2437, "[WPA2-PSK-CCMP][ESS]");
            // A Wi-Fi transport lets the start button's network check pass.
            MainTabs.setTransport(NetworkCapabilities.TRANSPORT_WIFI);
            MainActivity main = MainTabs.open().get();
            MainTabs.tap(main, R.id.menu_security);
            // The speed-test tab is page 1, created when menu_security is tapped.
            SpeedTestFragment tab = MainTabs.page(main, 1);
            // The server list arrives in the background; the loop waits up to 200 × 100 ms, 20 s,
            // for a server to be picked.
            for (int i = 0; i < 200 && tab.getSelectedServer() == null; i++) {
                Thread.sleep(100);
            }
            assertEquals("Stand-in speed-test server", tab.getSelectedServer().getSponsor());

            tab.getBinding().btnStart.performClick();
            Intent results = null;
            float gaugeMax = 0;
            String liveUpload = "";
            // The loop runs up to 600 × 100 ms, 60 s. Each pass runs the UI updates posted so far,
            // keeps the highest gauge reading and the last non-empty live upload text, and checks
            // for the results screen, which the tab starts for a result.
            for (int i = 0; i < 600 && results == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                gaugeMax = Math.max(gaugeMax, tab.getBinding().speedometer.getSpeed());
                if (tab.getBinding().speedUpload.getText().length() > 0) {
                    liveUpload = tab.getBinding().speedUpload.getText().toString();
                }
                IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
                results = started == null ? null : started.intent;
                Thread.sleep(100);
            }
            assertNotNull("results screen opened", results);
            assertTrue("gauge moved during the run", gaugeMax > 0);
            // The live value may use a comma as the decimal separator, so the comma is replaced
            // before parsing.
            assertTrue("live upload value shown", Double.parseDouble(liveUpload.replace(',', '.')) > 0);

            ResultModel r = (ResultModel) results.getSerializableExtra(Constant.BUNDLE_EXTRA_RESULT_TEST);
            assertTrue(server.downloads.get() > 0);
            assertTrue(Double.parseDouble(r.getDownloadRate()) > 0);
            // Upload rate is the bytes the server read, over the run's 8 to 10 s.
            double uploadedMbit = server.uploadedBytes.get() * 8 / 1e6;
            double upload = Double.parseDouble(r.getUploadRate());
            assertTrue(upload + " vs " + uploadedMbit, upload > uploadedMbit / 15 && upload <= uploadedMbit / 8 + 0.01);
            assertTrue(Double.parseDouble(r.getPing()) < 100);
            assertEquals("0", r.getPacketLoss());
            assertEquals("HomeNet", r.getWifiName());
            assertEquals(SpeedTestStubServer.ISP, r.getIsp());
            // The run reached the server only over loopback, so the external IP it reports is
            // 127.0.0.1.
            assertEquals("127.0.0.1", r.getExternalIp());

            // The captured intent starts a real results screen, so the shown values can be checked
            // against the model.
            ResultsSpeedTestActivity screen = Robolectric.buildActivity(ResultsSpeedTestActivity.class, results).setup().get();
            List<String> shown = Screens.texts(screen.getWindow().getDecorView());
            assertEquals(r.getDownloadRate(), MainTabs.valueOf(shown, "Download (Mbps)"));
            assertEquals(SpeedTestStubServer.ISP, MainTabs.valueOf(shown, "ISP"));

            // Test again: back on the tab with its start panel shown.
            screen.getBinding().btnAction.performClick();
            assertTrue(screen.isFinishing());
            // Delivers the screen's result to MainActivity as the reply to that same intent; the
            // activity then shows page 1 with the start panel again.
            shadowOf(main).receiveResult(results, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, main.getBinding().viewPager.getCurrentItem());
            assertEquals(View.VISIBLE, tab.getBinding().layoutStart.getVisibility());
        } finally {
            server.stop();
        }
    }

    @Test
    public void pingCountsTriesWithoutAReplyAsLost() {
        // ping sends nothing to a broadcast address, so no try gets a reply.
        PingTest ping = new PingTest("127.255.255.255", 2);
        ping.run();
        // With no reply to any try, the loss is reported as 100 percent.
        assertEquals(100.0, ping.getPacketLoss(), 0);
    }

    @Test
    public void startNeedsANetworkAndAServer() {
        // Nothing listens on port 1, so the server list can't be had.
        System.setProperty(Constant.SERVICES_BASE_URL, "http://127.0.0.1:1");
        // With no transport, the first tap fails the network check, shows the net-error toast and
        // starts nothing.
        MainTabs.setTransport(-1);
        MainActivity main = MainTabs.open().get();
        MainTabs.tap(main, R.id.menu_security);
        SpeedTestFragment tab = MainTabs.page(main, 1);

        tab.getBinding().btnStart.performClick();
        assertEquals(main.getString(R.string.speed_test_net_error), ShadowToast.getTextOfLatestToast());

        // Cellular passes the network check, but the server list can't be fetched from port 1, so
        // no server is picked and the start panel stays. The toast count stays at one, so this
        // path shows no toast of its own.
        MainTabs.setTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
        tab.getBinding().btnStart.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(tab.getSelectedServer());
        assertEquals(View.VISIBLE, tab.getBinding().layoutStart.getVisibility());
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
