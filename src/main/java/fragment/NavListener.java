/*
 * Links the bottom navigation bar's selection events to the menu callback that changes the shown
 * page. Each selection wraps the bar in a new ResultLatchHolder and passes the item on, with null
 * as the first argument. The activity, variant and binding are fixed when the listener is built.
 */
package fragment;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.lanvatro.wifihotspot.ui.activity.MainActivity;

import app.databinding.MainBinding;
import app.ipc.tasks.ResultLatchHolder;

/**
 * The main screen's bottom navigation listener (variant 3): each tab shows its page. The mapping
 * itself is the navigation bar's menu callback, ResultLatchHolder with the bar as its value, which
 * reads this listener's activity and binding; the item is always selected.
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
        // The callback's answer is negated before it is returned. The navigation bar marks the
        // item as selected only when this method returns true.
        return !new ResultLatchHolder(this.binding.bottomNavigation).onMenuItemSelected(null, menuItem);
    }
}
