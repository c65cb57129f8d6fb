/*
 * Checks the limits screen: one row is clicked in each of its three lists, nothing reaches the
 * "ButtonPrefs" file until Apply, and a reopened screen selects the stored indices again.
 */
package hotspot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import com.lanvatro.wifihotspot.ui.activity.HotspotSetupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import databinding.ActivityHotspotSetupBinding;

/** The limits screen: picks stay unsaved until Apply, which stores all three and closes. */
@RunWith(RobolectricTestRunner.class)
public class LimitsSetupTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void applyStoresTheThreeChoicesAndReopeningShowsThem() {
        HotspotSetupActivity screen = open();
        ActivityHotspotSetupBinding view = screen.getBinding();
        // The three lists offer 10 time, 8 data and 5 battery choices.
        assertEquals(10, view.rvTime.getAdapter().getItemCount());
        assertEquals(8, view.rvData.getAdapter().getItemCount());
        assertEquals(5, view.rvBattery.getAdapter().getItemCount());

        // setup() has laid the lists out, so child views exist. The child index equals the adapter
        // position only while the list is scrolled to the top. The stored value is that position:
        // 3, 2 and 1.
        view.rvTime.getChildAt(3).performClick();
        view.rvData.getChildAt(2).performClick();
        view.rvBattery.getChildAt(1).performClick();
        SharedPreferences prefs = context.getSharedPreferences("ButtonPrefs", Context.MODE_PRIVATE);
        // Before Apply, not even the time key exists, so the clicks write nothing.
        assertFalse(prefs.contains("time_limit"));

        view.btnApply.performClick();
        assertTrue(screen.isFinishing());
        // The -1 default would show if a key were missing.
        assertEquals(3, prefs.getInt("time_limit", -1));
        assertEquals(2, prefs.getInt("data_limit", -1));
        assertEquals(1, prefs.getInt("battery_limit", -1));

        HotspotSetupActivity again = open();
        // The adapters' selectedIndex is loaded from the stored values when the screen is built.
        assertEquals(3, again.timeAdapter.selectedIndex);
        assertEquals(2, again.dataAdapter.selectedIndex);
        assertEquals(1, again.batteryAdapter.selectedIndex);
    }

    private HotspotSetupActivity open() {
        // An explicit intent gives the screen the same kind of start the app would.
        return Robolectric.buildActivity(HotspotSetupActivity.class,
                new Intent(context, HotspotSetupActivity.class)).setup().get();
    }
}
