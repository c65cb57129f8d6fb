/*
 * Holds final references to one inflated Wi-Fi info layout, so that the fragment can update the
 * gauge and the texts directly.
 */
package app.hotspot.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.anastr.speedviewlib.PointerSpeedometer;

/**
 * Views of the Wi-Fi info tab (fragment_wifi_speed), built by WifiSpeedFragment: the signal gauge
 * and the seven value texts, in the order of their ids.
 */
public final class SpeedTestBinding {
    public final ConstraintLayout root;
    /**
     * The gauge comes from the speedviewlib library; the binding only keeps the reference to it.
     */
    public final PointerSpeedometer speedometer;
    public final TextView bandwidthText;
    public final TextView bssidText;
    public final TextView distanceText;
    public final TextView frequencyText;
    public final TextView securityText;
    public final TextView ssidText;
    public final TextView standardText;

    /**
     * The seven TextView parameters share one type, so an argument out of order still compiles and
     * puts a value in the wrong label. Keep the order bandwidth, bssid, distance, frequency,
     * security, ssid, standard.
     */
    public SpeedTestBinding(ConstraintLayout root, PointerSpeedometer speedometer, TextView bandwidthText, TextView bssidText, TextView distanceText, TextView frequencyText, TextView securityText, TextView ssidText, TextView standardText) {
        this.root = root;
        this.speedometer = speedometer;
        this.bandwidthText = bandwidthText;
        this.bssidText = bssidText;
        this.distanceText = distanceText;
        this.frequencyText = frequencyText;
        this.securityText = securityText;
        this.ssidText = ssidText;
        this.standardText = standardText;
    }
}
