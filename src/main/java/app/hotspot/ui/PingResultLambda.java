/*
 * A no-argument callback that writes a PingTest round-trip time into the SpeedTestFragment ping
 * text, formatted with the fragment's decimalFormat, and returns Unit after applyPing runs.
 */
package app.hotspot.ui;

import android.widget.TextView;

import com.lanvatro.wifihotspot.speed_test.test.PingTest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PingResultLambda extends Lambda implements Function0 {
    public final int kind;
    public final SpeedTestFragment owner;
    public final PingTest test;

    public PingResultLambda(SpeedTestFragment speedTestFragment, PingTest pingTest, int i) {
        super(0);
        this.kind = i;
        this.owner = speedTestFragment;
        this.test = pingTest;
    }

    public final void applyPing() {
        switch (this.kind) {
            case 0: {
                TextView pingText = this.owner.getBinding().speedPing;
                // Kind 0 shows the instant value and leaves the speedometer untouched.
                pingText.setText(this.owner.decimalFormat.format(this.test.getInstantRtt()));
                return;
            }
            // Every kind but 0 lands here: the average replaces the instant value, and the
            // speedometer sweeps back to 0 over 2000 ms.
            default: {
                TextView pingText = this.owner.getBinding().speedPing;
                pingText.setText(this.owner.decimalFormat.format(this.test.getAvgRtt()));
                this.owner.getBinding().speedometer.speedTo(0.0f, 2000L);
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        applyPing();
        return unit;
    }
}
