/*
 * Holds the speed-test results screen's views: a toolbar, the action button, an ad container, a
 * seek bar for the speed and ten labels for the measured values.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Views of the speed-test results screen (activity_results_speed_test), built by LazyProducer kind 6; the
 * ten texts come in the order of their ids.
 */
public final class ActivityResultsSpeedTestBinding {
    public final ConstraintLayout root;
    public final AppCompatButton btnAction;
    public final FrameLayout flAds;
    public final SeekBar speedBar;
    public final MaterialToolbar toolbar;
    public final TextView tvDownloadRate;
    public final TextView tvExternalIp;
    public final TextView tvInternalIp;
    public final TextView tvIsp;
    public final TextView tvJitter;
    public final TextView tvSpeedLevel;
    public final TextView tvPacketLoss;
    public final TextView tvPing;
    public final TextView tvWifiName;
    public final TextView tvUploadRate;

    /**
     * Ten of the parameters are TextViews in a fixed order. Swapping two still compiles but shows
     * a value in the wrong label, so callers must keep this order.
     */
    public ActivityResultsSpeedTestBinding(ConstraintLayout root, AppCompatButton btnAction, FrameLayout flAds, SeekBar speedBar, MaterialToolbar toolbar, TextView tvDownloadRate, TextView tvExternalIp, TextView tvInternalIp, TextView tvIsp, TextView tvJitter, TextView tvSpeedLevel, TextView tvPacketLoss, TextView tvPing, TextView tvWifiName, TextView tvUploadRate) {
        this.root = root;
        this.btnAction = btnAction;
        this.flAds = flAds;
        this.speedBar = speedBar;
        this.toolbar = toolbar;
        this.tvDownloadRate = tvDownloadRate;
        this.tvExternalIp = tvExternalIp;
        this.tvInternalIp = tvInternalIp;
        this.tvIsp = tvIsp;
        this.tvJitter = tvJitter;
        this.tvSpeedLevel = tvSpeedLevel;
        this.tvPacketLoss = tvPacketLoss;
        this.tvPing = tvPing;
        this.tvWifiName = tvWifiName;
        this.tvUploadRate = tvUploadRate;
    }
}
