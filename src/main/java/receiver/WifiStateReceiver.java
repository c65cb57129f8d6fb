/*
 * One receiver class serves two owners. It picks its action by kind and casts target to that
 * owner's type.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lanvatro.wifihotspot.service.TimerService;

import app.hotspot.ui.WifiSpeedFragment;

import viewmodels.WifiSpeedViewModel;

/**
 * Receiver chosen by kind. Kind 4 serves TimerService: once the hotspot state broadcast reports
 * the hotspot off (wifi_state 11), the timer stops. Kind 5 serves WifiSpeedFragment: a Wi-Fi
 * state change reloads the Wi-Fi details shown.
 */
public final class WifiStateReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object target;

    public WifiStateReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // target must match the kind: kind 4 needs a TimerService and any other kind a
        // WifiSpeedFragment, or the cast throws.
        switch (this.kind) {
            case 4: {
                TimerService service = (TimerService) this.target;
                // A missing extra reads as 0, so the timer stops only when 11 is actually sent.
                if (intent.getIntExtra("wifi_state", 0) == 11) {
                    service.stopTimer();
                }
                return;
            }
            default: {
                WifiSpeedFragment fragment = (WifiSpeedFragment) this.target;
                ((WifiSpeedViewModel) fragment.viewModelLazy.getValue()).fetchWifiInfo();
                return;
            }
        }
    }
}
