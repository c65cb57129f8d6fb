/*
 * Holds the main screen's root layout plus its bottom navigation, the ad frame and the ViewPager2
 * of pages. All four fields are final and set once, so each binding always describes a single
 * inflated layout.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Views of the main screen (activity_main): bottom navigation, ad container and the page pager. */
public final class MainBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNavigation;
    public final FrameLayout flAds;
    public final ViewPager2 viewPager;

    public MainBinding(ConstraintLayout root, BottomNavigationView bottomNavigation, FrameLayout flAds, ViewPager2 viewPager) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.flAds = flAds;
        this.viewPager = viewPager;
    }
}
