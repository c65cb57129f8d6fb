/*
 * A one-argument callback for WifiSpeedFragment's view model data. Kind 0 copies seven fields of a
 * WifiInfoData into the binding's text views. Any other kind maps an Integer level onto the
 * speedometer range and animates the needle there over 2000 ms. It returns Unit in both cases.
 */
package app.hotspot.ui;

import com.lanvatro.wifihotspot.model.WifiInfoData;

import app.hotspot.databinding.SpeedTestBinding;
import com.github.anastr.speedviewlib.Gauge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WifiInfoUpdateLambda extends Lambda implements Function1 {
    public final int kind;
    public final WifiSpeedFragment owner;

    public WifiInfoUpdateLambda(WifiSpeedFragment wifiSpeedFragment, int i) {
        super(1);
        this.kind = i;
        this.owner = wifiSpeedFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        WifiSpeedFragment fragment = this.owner;
        switch (this.kind) {
            case 0: {
                WifiInfoData it = (WifiInfoData) obj;
                // Reads binding at call time and has no null check. It expects onCreateView to have
                // run and onDestroyView not yet to have cleared the field.
                SpeedTestBinding binding = fragment.binding;
                binding.ssidText.setText(it.getSsid());
                binding.bssidText.setText(it.getBssid());
                binding.securityText.setText(it.getSecurity());
                binding.frequencyText.setText(it.getFrequency());
                binding.bandwidthText.setText(it.getBandwidth());
                binding.distanceText.setText(it.getDistanceEstimate());
                binding.standardText.setText(it.getStandard());
                return unit;
            }
            default: {
                // The value is unboxed below, so a null Integer throws NullPointerException.
                Integer level = (Integer) obj;
                SpeedTestBinding binding = fragment.binding;
                Gauge speedometer = binding.speedometer;
                int value = level.intValue();
                float percent = value;
                // Map a 0..100 percentage onto the gauge range, clamping values outside it.
                float target;
                // Example with a gauge from 0 to 50: level 40 gives an offset of 50 × 40 × 0.01 =
                // 20 and a target of 20, while level 130 is clamped to 50 and level -5 to 0.
                if (percent > 100.0f) {
                    target = speedometer.getMaxSpeed();
                } else if (percent < 0.0f) {
                    target = speedometer.getMinSpeed();
                } else {
                    // The 0.01 turns the percentage into a fraction of the span, and the offset is
                    // added to min, so a gauge whose min is not 0 still maps 0 to min and 100 to
                    // max.
                    float offset = (speedometer.getMaxSpeed() - speedometer.getMinSpeed()) * percent * 0.01f;
                    target = speedometer.getMinSpeed() + offset;
                }
                speedometer.speedTo(target, 2000L);
                return unit;
            }
        }
    }
}
