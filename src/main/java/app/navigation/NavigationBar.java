/*
 * A BottomNavigationView that stores every listener passed to setOnItemSelectedListener in a
 * public field before passing it to the base class, so other code can read the listener currently
 * in use. Only listeners set through this override are recorded.
 */
package app.navigation;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

/** Bottom navigation that also keeps its item-selected listener where a menu callback can read it. */
public class NavigationBar extends BottomNavigationView {
    public static final int DEFAULT_MODE = NavigationBarView.LABEL_VISIBILITY_AUTO;

    public NavigationBarView.OnItemSelectedListener itemSelectedListener;

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnItemSelectedListener(NavigationBarView.OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
        super.setOnItemSelectedListener(listener);
    }
}
