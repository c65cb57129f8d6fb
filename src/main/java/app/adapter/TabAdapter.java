package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.hotspot.ui.AboutFragment;
import app.hotspot.ui.HotspotFragment;
import app.hotspot.ui.IntroFragmentOne;
import app.hotspot.ui.IntroFragmentThree;
import app.hotspot.ui.IntroFragmentTwo;
import app.hotspot.ui.SpeedTestFragment;
import app.hotspot.ui.WifiSpeedFragment;

public final class TabAdapter extends FragmentStateAdapter {
    public final int kind;

    public TabAdapter(FragmentManager fm, Lifecycle lifecycle, int kind) {
        super(fm, lifecycle);
        this.kind = kind;
    }

    /**
     * The page count depends only on kind: 5 for kind 0 and 3 for any other value.
     */
    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return 5;
            default:
                return 3;
        }
    }

    /**
     * Kind 0 gives the main screen's pages in the order of its bottom navigation: hotspot, speed
     * test, Wi-Fi information and settings; no tab leads to the fifth page, which stays empty. Any
     * other kind gives the three intro pages.
     */
    @Override
    public final Fragment createFragment(int position) {
        switch (this.kind) {
            case 0:
                switch (position) {
                    case 0:
                        return new HotspotFragment();
                    case 1:
                        return new SpeedTestFragment();
                    case 2:
                        return new WifiSpeedFragment();
                    case 3:
                        return new AboutFragment();
                    default:
                        return new Fragment();
                }
            default:
                switch (position) {
                    case 0:
                        return new IntroFragmentOne();
                    case 1:
                        return new IntroFragmentTwo();
                    default:
                        return new IntroFragmentThree();
                }
        }
    }
}
