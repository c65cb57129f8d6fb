package fragment;

import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationBarView;
import com.lanvatro.wifihotspot.R;
import com.lanvatro.wifihotspot.ui.activity.MainActivity;

import app.databinding.LocationRationaleBinding;
import app.databinding.MainBinding;
import app.ui.MainActivityLambda;
import viewutil.ViewFinder;

/**
 * The main screen's bottom navigation: each tab shows its page (the reverse of
 * MainActivity.getTabIcon). The Wi-Fi tab needs fine location: without it the page stays and a
 * dialog asks for it instead (the permission dialog when a rationale is due, else the rationale).
 */
public final class NavListener implements NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;
    public final int variant;
    public final MainBinding binding;

    public NavListener(MainActivity activity, int variant, MainBinding binding) {
        this.activity = activity;
        this.variant = variant;
        this.binding = binding;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        MainActivity activity = this.activity;
        // lastTab keeps the page that was current before this tap.
        activity.lastTab = activity.pendingPage;
        ViewPager2 viewPager = this.binding.viewPager;
        int itemId = menuItem.getItemId();
        if (itemId == R.id.view_dialog_1) {
            activity.pendingPage = 0;
            viewPager.setCurrentItem(0, false);
        } else if (itemId == R.id.view_dialog_4) {
            activity.pendingPage = 1;
            viewPager.setCurrentItem(1, false);
        } else if (itemId == R.id.view_dialog_3) {
            activity.pendingPage = 2;
            if (D2.c_2.r(activity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                viewPager.setCurrentItem(2, false);
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_FINE_LOCATION")) {
                activity.setupViews();
            } else {
                View view = activity.getLayoutInflater().inflate(R.layout.dialog_alert_location_click_rationale, null, false);
                // missingId names the first required view that is absent.
                int missingId = R.id.alert_button_negative;
                if (ViewFinder.findView(view, missingId) != null) {
                    missingId = R.id.alert_button_positive;
                    AppCompatImageView imgYes = (AppCompatImageView) ViewFinder.findView(view, missingId);
                    if (imgYes != null) {
                        missingId = R.id.alert_linear_container;
                        if (ViewFinder.findView(view, missingId) != null) {
                            missingId = R.id.alert_title;
                            TextView tvTitle = (TextView) ViewFinder.findView(view, missingId);
                            if (tvTitle != null) {
                                missingId = R.id.alert_warn_message;
                                TextView tvMessage = (TextView) ViewFinder.findView(view, missingId);
                                if (tvMessage != null) {
                                    com.bumptech.glide.c_2.E(activity, new LocationRationaleBinding((ConstraintLayout) view, imgYes, tvTitle, tvMessage),
                                            new MainActivityLambda(activity, 4), new MainActivityLambda(activity, 5), new MainActivityLambda(activity, 6));
                                    return true;
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        } else if (itemId == R.id.view_dialog_2) {
            activity.pendingPage = 3;
            viewPager.setCurrentItem(3, false);
        }
        return true;
    }
}
