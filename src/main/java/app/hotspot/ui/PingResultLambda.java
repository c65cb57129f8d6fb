package app.hotspot.ui;

import android.widget.TextView;

import com.lanvatro.wifihotspot.speed_test.test.PingTest;

/**
 * Kind 0 shows the instant RTT. Any other kind shows the average RTT and then passes 0 with 2000
 * ms to the speedometer.
 */
public final class PingResultLambda extends p4.j_2 implements o4.a_2 {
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
                int unused = SpeedTestFragment.DEFAULT_RESULT_FLAG;
                TextView pingText = this.owner.getBinding().pingText;
                // Formatted with the fragment's shared decimalFormat, so ping uses the same number
                // style as the other results.
                pingText.setText(this.owner.decimalFormat.format(this.test.getInstantRtt()));
                return;
            }
            default: {
                int unused = SpeedTestFragment.DEFAULT_RESULT_FLAG;
                TextView pingText = this.owner.getBinding().pingText;
                pingText.setText(this.owner.decimalFormat.format(this.test.getAvgRtt()));
                this.owner.getBinding().speedometer.l(0.0f, 2000L);
                return;
            }
        }
    }

    @Override
    public final Object b() {
        f4.j_2 unit = f4.j_2.a;
        applyPing();
        return unit;
    }
}
