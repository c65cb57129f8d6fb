/*
 * Holds the limits screen's views: a toolbar, three lists for time, data and battery, an ad
 * container and the apply button.
 */
package databinding;

import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/** Views of the limits screen (activity_hotspot_setup), built by LazyProducer kind 2. */
public final class ActivityHotspotSetupBinding {
    public final ConstraintLayout root;
    public final AppCompatImageButton btnApply;
    public final FrameLayout flAds;
    public final RecyclerView rvTime;
    public final RecyclerView rvData;
    public final RecyclerView rvBattery;
    public final MaterialToolbar toolbar;

    /**
     * The three RecyclerView parameters share a type, so passing them in the wrong order compiles
     * but shows each list in another's place.
     */
    public ActivityHotspotSetupBinding(ConstraintLayout root, AppCompatImageButton btnApply, FrameLayout flAds, RecyclerView rvTime, RecyclerView rvData, RecyclerView rvBattery, MaterialToolbar toolbar) {
        this.root = root;
        this.btnApply = btnApply;
        this.flAds = flAds;
        this.rvTime = rvTime;
        this.rvData = rvData;
        this.rvBattery = rvBattery;
        this.toolbar = toolbar;
    }
}
