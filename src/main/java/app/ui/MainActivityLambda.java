package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import base.Unit;
import compat.InsetsControllerImpl;
import databinding.MainBinding;
import functions.Function0;
import insets.InsetsControllerApi20;
import insets.InsetsControllerApi26;
import insets.InsetsControllerApi30;
import internal.Lambda;
import keyboard.SoftwareKeyboardController;
import views.ViewFinder;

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

    /**
     * Variants 1, 2, 4 and 5 reselect the current tab and hide the system bars. Variant 3 opens
     * this app's settings details screen. Every other variant requests fine location through the
     * activity's launcher.
     */
    public final void perform() {
        MainActivity mainActivity = this.activity;
        switch (this.variant) {
            case 1:
            case 2:
            case 4:
            case 5: {
                int i = MainActivity.$stable;
                // Re-select the current tab and reapply the system bar settings of the window
                mainActivity.getBinding().bottomNavigation.setSelectedItemId(MainActivity.getNavItemId(mainActivity, mainActivity.currentTab));
                Window window = mainActivity.getWindow();
                View decorView = window.getDecorView();
                SoftwareKeyboardController keyboardController = new SoftwareKeyboardController(decorView);
                int sdk = Build.VERSION.SDK_INT;
                InsetsControllerImpl controller;
                // Picks an insets controller by API level: 30 and up, 26 to 29, then everything
                // older.
                if (sdk >= 30) {
                    InsetsControllerApi30 controller30 = new InsetsControllerApi30(window.getInsetsController(), keyboardController);
                    controller = controller30;
                    // The API 30 controller gets the window through this field because its
                    // constructor does not take it.
                    controller30.window = window;
                } else if (sdk >= 26) {
                    controller = new InsetsControllerApi26(window, keyboardController);
                } else {
                    controller = new InsetsControllerApi20(window, keyboardController);
                }
                controller.hideSystemBars();
                // Runs after hiding, in the same order on every API level.
                controller.setTransientBarsBehavior();
                return;
            }
            case 3: {
                int i = MainActivity.$stable;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package scheme plus this app's package name points the settings screen at
                // this app.
                intent.setData(Uri.fromParts("package", mainActivity.getPackageName(), null));
                mainActivity.startActivity(intent);
                return;
            }
            default:
                mainActivity.launch.launch("android.permission.ACCESS_FINE_LOCATION");
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        switch (this.variant) {
            // Variant 0 inflates and binds the main layout. Any other variant runs perform() and
            // returns Unit, so perform is never reached with variant 0 through invoke.
            case 0: {
                View view = this.activity.getLayoutInflater().inflate(2131492897, null, false);
                // Holds the ID being checked at each step, so the exception names the first
                // required child that was not found.
                int missingId = 2131296406;
                BottomNavigationView bottomNavigation = (BottomNavigationView) ViewFinder.findChildViewById(view, 2131296406);
                if (bottomNavigation != null) {
                    missingId = 2131296547;
                    FrameLayout container = (FrameLayout) ViewFinder.findChildViewById(view, 2131296547);
                    if (container != null) {
                        // Assumes the layout root is a ConstraintLayout; any other root throws
                        // ClassCastException.
                        ConstraintLayout root = (ConstraintLayout) view;
                        ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(view, 2131296986);
                        if (pager != null) {
                            return new MainBinding(root, bottomNavigation, container, pager);
                        }
                        missingId = 2131296986;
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
