/*
 * Runs one of several MainActivity actions, chosen by the variant number fixed at construction.
 * With variant 0, invoke inflates the main layout and returns a MainBinding built from its bottom
 * navigation, ad container and pager. Every other variant calls perform and returns Unit. perform
 * either restores the tab and immersive bars, opens this app's system details page, or launches
 * the activity's fine-location permission request.
 */
package app.ui;

import com.lanvatro.wifihotspot.R;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import kotlin.Unit;
import app.databinding.MainBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import viewutil.ViewFinder;

import com.lanvatro.wifihotspot.ui.activity.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainActivityLambda extends Lambda implements Function0 {

    public final int variant;
    public final MainActivity activity;

    public MainActivityLambda(MainActivity mainActivity, int i) {
        super(0);
        this.variant = i;
        this.activity = mainActivity;
    }

    public final void perform() {
        MainActivity mainActivity = this.activity;
        // Variants 1, 2, 4 and 5 share one branch and 3 opens settings. Any other value requests
        // the location permission, including 0 if perform is called directly.
        switch (this.variant) {
            case 1:
            case 2:
            case 4:
            case 5: {
                // Re-select the current tab and reapply the system bar settings of the window
                mainActivity.getBinding().bottomNavigation.setSelectedItemId(MainActivity.getTabIcon(mainActivity, mainActivity.lastTab));
                Window window = mainActivity.getWindow();
                View decorView = window.getDecorView();
                WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
                // Hides the status and navigation bars. With the swipe behavior, they reappear
                // briefly on an edge swipe and then hide again.
                controller.hide(WindowInsetsCompat.Type.systemBars());
                controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
                return;
            }
            case 3: {
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package URI names this app, so the details screen opens on this app.
                intent.setData(Uri.fromParts("package", mainActivity.getPackageName(), null));
                mainActivity.startActivity(intent);
                return;
            }
            default:
                mainActivity.permissionLauncher.launch("android.permission.ACCESS_FINE_LOCATION");
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        switch (this.variant) {
            case 0: {
                View view = this.activity.getLayoutInflater().inflate(R.layout.activity_main, null, false);
                // missingId always holds the ID of the view being looked up, so a failed lookup
                // reports that view's resource name. For example, if fl_ads is absent, the
                // exception names fl_ads.
                int missingId = R.id.bottom_nav_main_1;
                BottomNavigationView bottomNavigation = (BottomNavigationView) ViewFinder.findChildViewById(view, R.id.bottom_nav_main_1);
                if (bottomNavigation != null) {
                    missingId = R.id.fl_ads;
                    FrameLayout container = (FrameLayout) ViewFinder.findChildViewById(view, R.id.fl_ads);
                    if (container != null) {
                        // The root is cast directly, so the layout's top element must be a
                        // ConstraintLayout.
                        ConstraintLayout root = (ConstraintLayout) view;
                        ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(view, R.id.vp_main_1);
                        if (pager != null) {
                            return new MainBinding(root, bottomNavigation, container, pager);
                        }
                        missingId = R.id.vp_main_1;
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default:
                perform();
                return unit;
        }
    }
}
