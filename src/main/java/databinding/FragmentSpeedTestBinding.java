/*
 * Holds the speed-test tab's views: start controls, a PointerSpeedometer gauge and three labels
 * for the measured values.
 */
package databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.anastr.speedviewlib.PointerSpeedometer;

/**
 * Views of the speed-test tab (fragment_speed_test), built by LazyProducer kind 12: the start button and
 * the pulse behind it, the start panel, the gauge and the download, ping and upload values.
 */
public final class FragmentSpeedTestBinding {
    public final ConstraintLayout root;
    public final AppCompatButton btnStart;
    public final AppCompatButton pulseView;
    public final ConstraintLayout layoutStart;
    public final PointerSpeedometer speedometer;
    public final TextView speedDownload;
    public final TextView speedPing;
    public final TextView speedUpload;

    /**
     * The two AppCompatButton parameters and the three TextView parameters each share a type, so
     * the argument order decides which view each field gets.
     */
    public FragmentSpeedTestBinding(ConstraintLayout root, AppCompatButton btnStart, AppCompatButton pulseView, ConstraintLayout layoutStart, PointerSpeedometer speedometer, TextView speedDownload, TextView speedPing, TextView speedUpload) {
        this.root = root;
        this.btnStart = btnStart;
        this.pulseView = pulseView;
        this.layoutStart = layoutStart;
        this.speedometer = speedometer;
        this.speedDownload = speedDownload;
        this.speedPing = speedPing;
        this.speedUpload = speedUpload;
    }
}
