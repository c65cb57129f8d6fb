/*
 * Runs TimerService under Robolectric, with the limit indices written to "ButtonPrefs" by limits
 * before each service is built. The first test starts services with a START intent and polls the
 * main looper until the limit toast appears, because the counters advance on a background
 * dispatcher. The second test calls the limit collectors and the battery check directly with
 * values just under each limit, then flips the hotspot by broadcast. Received mobile bytes come
 * from the TrafficStats shadow, and the battery level comes from a sticky broadcast.
 */
package hotspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.lanvatro.wifihotspot.service.TimerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;

import app.service.BatteryMonitorCoroutine;
import app.service.CounterLimitCollector;
import kotlin.Unit;

/** The hotspot timer service: START, its counters, the three limits, STOP and the hotspot going off. */
@RunWith(RobolectricTestRunner.class)
public class TimerServiceTest {
    /**
     * Each limit must produce exactly this text, so all three stops share one toast.
     */
    private static final String LIMIT_TOAST = "Hotspot limit reached, the timer has stopped";
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void eachLimitStopsTheTimerWithAToastAndStopEndsIt() throws InterruptedException {
        // Time: 5 minutes, reached on the first tick after 299 s.
        limits(1, 0, 0);
        ServiceController<TimerService> timed = Robolectric.buildService(TimerService.class, start()).create();
        // Presetting the count to 299 makes the first one-second tick reach 300 s, the five-minute
        // limit, without a five-minute wait.
        timed.get().trafficState.count = 299;
        runUntilStoppedWithToast(timed);
        // The limit stop also removes the foreground notification, not just the service.
        assertTrue(shadowOf(timed.get()).isForegroundStopped());
        assertEquals(300, timed.get().timeCounter.getValue().intValue());

        // Data: 100 MB used since the service began.
        limits(0, 1, 0);
        // The baseline is set to 0 before create(), so the usage the service counts is the
        // difference from this value.
        ShadowTrafficStats.setMobileRxBytes(0); // Robolectric keeps this value between tests
        ServiceController<TimerService> metered = Robolectric.buildService(TimerService.class, start()).create();
        // Raised after create(): 100 × 1024 × 1024 = 104,857,600 bytes above the baseline, which
        // is exactly the data limit.
        ShadowTrafficStats.setMobileRxBytes(100 * 1024 * 1024);
        runUntilStoppedWithToast(metered);
        assertEquals(100L * 1024 * 1024, metered.get().usageCounter.getValue().longValue());
        // Reset so the value does not carry into the next test.
        ShadowTrafficStats.setMobileRxBytes(0);

        // Battery: 15 % left with the 20 % limit.
        limits(0, 0, 2);
        // The broadcast is sticky, so a service created afterwards can read it: level 15 of scale
        // 100 is 15 %.
        context.sendStickyBroadcast(battery(15));
        runUntilStoppedWithToast(Robolectric.buildService(TimerService.class, start()).create());

        limits(0, 0, 0);
        // Start ids 1 and then 2 mimic two separate startService calls: START, then STOP.
        ServiceController<TimerService> stopped = Robolectric.buildService(TimerService.class, start()).create().startCommand(0, 1);
        assertEquals("Hotspot timer is running",
                shadowOf(shadowOf(stopped.get()).getLastForegroundNotification()).getContentTitle());
        // withIntent swaps the intent used by the next startCommand.
        stopped.withIntent(new Intent("STOP")).startCommand(0, 2);
        assertTrue(shadowOf(stopped.get()).isStoppedBySelf());
    }

    @Test
    public void timerRunsOnBelowItsLimitsUntilTheHotspotGoesOff() {
        // Each value below sits just under its limit: 21 % is above the 20 % battery limit, 299 s
        // is under 300 s, and one byte short of 100 MB.
        limits(1, 1, 2);
        context.sendStickyBroadcast(battery(21));
        TimerService service = Robolectric.buildService(TimerService.class).create().get();
        // The collectors and the battery coroutine are called synchronously, so no dispatcher
        // timing is involved.
        new CounterLimitCollector(service, 0).emit(299, null);
        new CounterLimitCollector(service, 1).emit(100L * 1024 * 1024 - 1, null);
        new BatteryMonitorCoroutine(service, null).invokeSuspend(Unit.INSTANCE);
        // The first broadcast leaves the service running; the one with state 11 makes it stop
        // itself.
        context.sendBroadcast(apState(13));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(service).isStoppedBySelf());

        context.sendBroadcast(apState(11));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    private void limits(int time, int data, int battery) {
        // commit() writes synchronously, so the service built right after reads these values.
        context.getSharedPreferences("ButtonPrefs", Context.MODE_PRIVATE).edit()
                .putInt("time_limit", time).putInt("data_limit", data).putInt("battery_limit", battery).commit();
    }

    /** Starts the timer; its counters tick once a second on a background dispatcher: waits up to 5 s. */
    private static void runUntilStoppedWithToast(ServiceController<TimerService> service) throws InterruptedException {
        // Resetting first means the count below reflects only this service.
        ShadowToast.reset();
        service.startCommand(0, 1);
        // Polls at most 100 times 50 ms, about five seconds, and stops as soon as a toast shows.
        // Each idle runs what the background ticks posted to the main thread.
        for (int i = 0; i < 100 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        // Exactly one toast: a limit stops the timer once, not on every later tick.
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(LIMIT_TOAST, ShadowToast.getTextOfLatestToast());
    }

    private static Intent start() {
        return new Intent("START");
    }

    private static Intent battery(int level) {
        // With scale 100, the level is the percentage directly.
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 100);
    }

    private static Intent apState(int state) {
        return new Intent("android.net.wifi.WIFI_AP_STATE_CHANGED").putExtra("wifi_state", state);
    }
}
