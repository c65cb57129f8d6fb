/*
 * Opens MainActivity before every test, with a closed local port for the speed-test lookup and a
 * real TimerService, wrapped in a TimerBinder, handed to bindService. tab selects a
 * bottom-navigation item, then checks that ViewPager2 moved to the page and created the expected
 * fragment under its "f" plus position tag. choose selects a tab that opens a dialog instead of
 * moving, clicks a view in that dialog and returns the page shown afterwards. The location
 * rationale and grants are set through the package manager and application shadows.
 */
package mainscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.hotspot.ui.AboutFragment;
import app.hotspot.ui.HotspotFragment;
import app.hotspot.ui.SpeedTestFragment;
import app.hotspot.ui.WifiSpeedFragment;
import app.service.TimerBinder;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanvatro.wifihotspot.R;
import com.lanvatro.wifihotspot.service.TimerService;
import com.lanvatro.wifihotspot.speed_test.utils.Constant;
import com.lanvatro.wifihotspot.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Issue 4: the main screen's tabs and its location-permission dialogs. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private static final String LOCATION = "android.permission.ACCESS_FINE_LOCATION";
    private final Application app = ApplicationProvider.getApplicationContext();
    /**
     * Set anew in openMainScreen before every test, so no test sees another's screen.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private BottomNavigationView nav;
    private ViewPager2 pager;

    @Before
    public void openMainScreen() {
        // The speed-test page looks up servers on creation: send it to a closed local port.
        System.setProperty(Constant.SERVICES_BASE_URL, "http://127.0.0.1:1");
        // The hotspot page binds the timer service and casts what it gets.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, TimerService.class),
                new TimerBinder(Robolectric.setupService(TimerService.class)));
        controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        main = controller.get();
        nav = main.findViewById(R.id.bottom_nav_main_1);
        pager = main.findViewById(R.id.vp_main_1);
    }

    @After
    public void restore() {
        System.clearProperty(Constant.SERVICES_BASE_URL);
    }

    @Test
    public void eachTabShowsItsPageAndTheDialogChoicesWork() {
        assertEquals(5, pager.getAdapter().getItemCount());
        // Menu items map to pages: security to 1, profile to 3, home to 0, and the Wi-Fi tab later
        // to 2.
        tab(R.id.menu_security, 1, SpeedTestFragment.class);
        tab(R.id.menu_profile, 3, AboutFragment.class);
        tab(R.id.menu_home, 0, HotspotFragment.class);

        // No rationale due: the rationale dialog. Yes asks the system; a refusal there, or no,
        // puts the hotspot tab back.
        assertEquals(0, choose(R.id.menu_sharing, R.id.alert_button_positive));
        assertEquals(LOCATION, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        // Popped so that the assertNull further down tests only what the dialogs start.
        shadowOf(main).getNextStartedActivity(); // the system's permission screen
        // -1 is the platform's denied result, which sends the selection back to the hotspot tab.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode,
                new String[] {LOCATION}, new int[] {-1});
        assertEquals(R.id.menu_home, nav.getSelectedItemId());
        assertEquals(0, choose(R.id.menu_sharing, R.id.alert_button_negative));
        assertEquals(R.id.menu_home, nav.getSelectedItemId());

        // Rationale due: the permission dialog; not now closes it, allow opens this app's settings.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(LOCATION, true);
        // tv_dialog_2 is the "not now" choice: it only closes the dialog and starts nothing.
        choose(R.id.menu_sharing, R.id.tv_dialog_2);
        assertEquals(R.id.menu_home, nav.getSelectedItemId());
        assertNull(shadowOf(main).getNextStartedActivity());
        choose(R.id.menu_sharing, R.id.tv_dialog_1);
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The settings intent targets this app's own details page through a package URI.
        assertEquals(Uri.fromParts("package", app.getPackageName(), null), settings.getData());

        // Granted there: back on the main screen it shows the Wi-Fi page.
        shadowOf(app).grantPermissions(LOCATION);
        // Resuming stands in for returning from settings; the grant is checked then, and the Wi-Fi
        // page is shown.
        controller.pause().resume();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("f2") instanceof WifiSpeedFragment);
    }

    @Test
    public void wifiPageOnlyWithTheGrant() {
        // Back from the settings page without a grant: the page stays.
        tab(R.id.menu_profile, 3, AboutFragment.class);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(LOCATION, true);
        choose(R.id.menu_sharing, R.id.tv_dialog_1);
        controller.pause().resume();
        // Without a grant, the page stays at 3, where it was before the dialog opened.
        assertEquals(3, pager.getCurrentItem());

        // Already granted: the tab opens its page with no dialog.
        shadowOf(app).grantPermissions(LOCATION);
        Dialog before = ShadowDialog.getLatestDialog();
        tab(R.id.menu_sharing, 2, WifiSpeedFragment.class);
        // The latest dialog is unchanged, so no new dialog was created for a tab that is already
        // allowed.
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    private void tab(int item, int page, Class<?> fragment) {
        nav.setSelectedItemId(item);
        // Idle lets the pager move and the fragment transaction commit before the tag lookup.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page, pager.getCurrentItem());
        // The fragment adapter tags each page's fragment "f" plus its position.
        assertTrue(fragment.isInstance(main.getSupportFragmentManager().findFragmentByTag("f" + page)));
    }

    /** Picks a tab that opens a dialog, clicks one of its views; returns the page shown after. */
    private int choose(int item, int view) {
        int page = pager.getCurrentItem();
        nav.setSelectedItemId(item);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // While the dialog is showing, the pager must not have moved to the chosen tab.
        assertEquals(page, pager.getCurrentItem());
        dialog.findViewById(view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return pager.getCurrentItem();
    }
}
