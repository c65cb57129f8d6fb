/*
 * Tests the main screen's hotspot page against a shadowed WifiManager whose hotspot state the test
 * sets through the static apOn flag. A TimerService built directly by Robolectric is handed to
 * bindService, so the page binds that very instance and the test can push values into its
 * counters. setCanWrite sets the write-settings permission through the AppOpsManager shadow.
 * Hotspot changes arrive as WIFI_AP_STATE_CHANGED broadcasts followed by idle, which drains the
 * main looper so receivers, observers and posted view updates run before the assertions. The
 * second test checks the permission screen on its own.
 */
package hotspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.Process;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.lanvatro.wifihotspot.service.TimerService;
import com.lanvatro.wifihotspot.speed_test.utils.Constant;
import com.lanvatro.wifihotspot.ui.activity.MainActivity;
import com.lanvatro.wifihotspot.ui.activity.PermissionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiManager;

import app.hotspot.ui.HotspotFragment;
import databinding.HotspotBinding;
import databinding.ActivityPermissionBinding;
import monitor.HotspotStateMonitor;

/** The hotspot tab of the main screen and the write-settings permission screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class HotspotTabTest {
    /** Robolectric's WifiManager does not report the hotspot; this one tells what the test sets. */
    @Implements(WifiManager.class)
    public static class ApWifiManager extends ShadowWifiManager {
        /**
         * Robolectric creates the shadow instances itself, so the test cannot hold one. A static
         * flag lets it steer them, but the value persists between tests, so each test that uses it
         * sets it first.
         */
        static boolean apOn;

        @Implementation
        protected boolean isWifiApEnabled() {
            return apOn;
        }
    }

    private final Context context = ApplicationProvider.getApplicationContext();

    @After
    public void tearDown() {
        // Runs after every test, even a failing one, so the server address does not leak into
        // later tests.
        System.clearProperty(Constant.SERVICES_BASE_URL);
    }

    @Test
    @Config(shadows = ApWifiManager.class)
    public void toggleAsksPermissionThenTurnsHotspotOnAndOff() {
        // Only create() is called, so no START command has run. The instance exists so that its
        // binder can be registered for bindService.
        TimerService service = Robolectric.buildService(TimerService.class).create().get();
        shadowOf((Application) context).setComponentNameAndServiceForBindService(
                new ComponentName(context, TimerService.class), service.binder);
        // The speed-test page of the main screen looks up servers: point it at a closed local port.
        System.setProperty(Constant.SERVICES_BASE_URL, "http://127.0.0.1:1");
        // Main screens of earlier tests that were never stopped leave their listeners in this
        // process-wide monitor; the tab registers its receiver only when there are none.
        HotspotStateMonitor.INSTANCE.getListeners().clear();
        // The page starts with the hotspot off and without write-settings permission, which forces
        // the permission path below.
        ApWifiManager.apOn = false;
        setCanWrite(false);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        MainActivity activity = main.get();
        // "f0" is the tag ViewPager2's fragment adapter gives the fragment at position 0.
        HotspotFragment tab = (HotspotFragment) activity.getSupportFragmentManager().findFragmentByTag("f0");
        HotspotBinding view = tab.getBinding();
        assertEquals("Hotspot is off", view.statusText.getText().toString());

        // Without write-settings the toggle opens the permission screen; once it returns OK the
        // platform refuses to switch the hotspot (API 35) and the tether settings open instead.
        view.powerIcon.performClick();
        Intent permission = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), permission.getComponent().getClassName());
        // The grant is set before the result arrives, because the page checks the permission again
        // when handling it.
        setCanWrite(true);
        shadowOf(activity).receiveResult(permission, Activity.RESULT_OK, null);
        idle();
        assertEquals("com.android.settings.Settings$WifiApSettingsActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The user turns it on there: the tab shows it, starts the timer and shows its counters.
        shadowOf((Application) context).clearStartedServices();
        ApWifiManager.apOn = true;
        // The broadcast is sent with apOn already true, so whichever the receiver reads, the extra
        // or the shadow, it sees the hotspot on.
        context.sendBroadcast(new Intent("android.net.wifi.WIFI_AP_STATE_CHANGED").putExtra("wifi_state", 13));
        idle();
        assertEquals(View.VISIBLE, view.statusLayout.getVisibility());
        assertEquals("Hotspot is on", view.statusText.getText().toString());
        // The main screen holds one hotspot page: one START and one binding for one event (the
        // host lists the binding's intent, the same one, among the started services too).
        assertEquals("START", shadowOf((Application) context).getNextStartedService().getAction());
        assertEquals("START", shadowOf((Application) context).getNextStartedService().getAction());
        assertNull(shadowOf((Application) context).getNextStartedService());
        assertEquals(1, shadowOf((Application) context).getBoundServiceConnections().size());
        // Trace: 125 seconds is 2 min 5 s, shown as "02:05" with no hour field. 1,500,000 bytes
        // shows as "1.50 MB", so the size is divided by 1,000,000 and given two decimals.
        service.timeCounter.setValue(125);
        service.usageCounter.setValue(1_500_000L);
        idle();
        assertEquals("02:05", view.timeText.getText().toString());
        assertEquals("1.50 MB", view.infoText.getText().toString());
        // 3725 seconds is 1 h 2 min 5 s, and the hour field appears once it is non-zero:
        // "01:02:05".
        service.timeCounter.setValue(3725);
        idle();
        assertEquals("01:02:05", view.timeText.getText().toString());

        // Toggling again asks for notifications (API 33+) and stops the timer; off shows off.
        view.powerIcon.performClick();
        idle();
        assertEquals("android.permission.POST_NOTIFICATIONS",
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Toggling off stops the service itself, before any broadcast reports the hotspot off.
        assertTrue(shadowOf(service).isStoppedBySelf());
        ApWifiManager.apOn = false;
        context.sendBroadcast(new Intent("android.net.wifi.WIFI_AP_STATE_CHANGED").putExtra("wifi_state", 11));
        idle();
        assertEquals(View.GONE, view.statusLayout.getVisibility());
        assertEquals("Hotspot is off", view.statusText.getText().toString());
        // Taking the screen to destroyed ends its lifecycle so it is not left running in the
        // process.
        main.pause().stop().destroy();
    }

    @Test
    public void permissionScreenReturnsOkOnlyOnceGranted() {
        setCanWrite(false);
        ActivityController<PermissionActivity> screen = Robolectric.buildActivity(PermissionActivity.class).setup();
        PermissionActivity activity = screen.get();
        ActivityPermissionBinding view = (ActivityPermissionBinding) activity.binding.getValue();
        // The switch mirrors the permission, which setCanWrite left off.
        assertFalse(view.switchWriteSettings.isChecked());

        view.switchWriteSettings.performClick();
        assertEquals("android.settings.action.MANAGE_WRITE_SETTINGS",
                shadowOf(activity).getNextStartedActivity().getAction());
        // Next is refused with a toast while the permission is missing, and the screen stays open.
        view.btnNext.performClick();
        assertEquals("Please allow modifying system settings first", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        setCanWrite(true);
        // Pausing and resuming stands in for coming back from the system settings screen; the
        // switch is re-read on resume.
        screen.pause().resume();
        assertTrue(view.switchWriteSettings.isChecked());
        view.btnNext.performClick();
        assertTrue(activity.isFinishing());
        // RESULT_OK is what the hotspot page waits for before trying the toggle again.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    private void setCanWrite(boolean allowed) {
        // The mode is keyed by op, uid and package, so it must use this process's uid and the
        // app's own package to affect the app's check. MODE_ERRORED is the not-granted case.
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_WRITE_SETTINGS,
                Process.myUid(), context.getPackageName(),
                allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    private static void idle() {
        // Runs everything queued on the main looper, including broadcast receivers and posted view
        // updates.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
