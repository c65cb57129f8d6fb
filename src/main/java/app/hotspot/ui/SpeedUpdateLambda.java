/*
 * A no-argument callback that animates the SpeedTestFragment speedometer to speed over 500 ms and
 * then recolors it through applySpeedometerColors, with kind choosing between two sets of four
 * color resources.
 */
package app.hotspot.ui;

import com.lanvatro.wifihotspot.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SpeedUpdateLambda extends Lambda implements Function0 {
    public final int kind;
    public final SpeedTestFragment owner;
    public final double speed;

    public SpeedUpdateLambda(SpeedTestFragment speedTestFragment, double d, int i) {
        super(0);
        this.kind = i;
        this.owner = speedTestFragment;
        this.speed = d;
    }

    public final void applyProgress() {
        SpeedTestFragment fragment = this.owner;
        double speed = this.speed;
        // Kind 0 uses colors 1 to 4, the same resources WifiSpeedFragment applies to its gauge on
        // resume; every other kind uses colors 5 to 8.
        switch (this.kind) {
            case 0: {
                // The double is narrowed to float, so digits beyond about seven significant places
                // are lost; for example, 12.3456789 becomes about 12.345679.
                fragment.getBinding().speedometer.speedTo((float) speed, 500L);
                fragment.applySpeedometerColors(R.color.color_speedupdatelambda_1, R.color.color_speedupdatelambda_2, R.color.color_speedupdatelambda_3, R.color.color_speedupdatelambda_4);
                return;
            }
            default: {
                fragment.getBinding().speedometer.speedTo((float) speed, 500L);
                fragment.applySpeedometerColors(R.color.color_speedupdatelambda_5, R.color.color_speedupdatelambda_6, R.color.color_speedupdatelambda_7, R.color.color_speedupdatelambda_8);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        applyProgress();
        return unit;
    }
}
