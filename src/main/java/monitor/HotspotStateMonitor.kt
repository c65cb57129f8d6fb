/*
 * Keeps a process-wide record of the hotspot state, which both the broadcast receiver and enable
 * write. The receiver maps each broadcast's state code to State and then calls every listener with
 * the raw code. enable first sets an in-between state, then asks HotspotManager to switch.
 * Whichever callback runs settles the final state.
 */
package monitor

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.WifiManager
import hotspot.HotspotManager

/**
 * Follows the Wi-Fi hotspot: its state, the listeners of the hotspot tab, the receiver of the
 * WIFI_AP_STATE_CHANGED broadcast, and turning it on or off through HotspotManager.
 */
object HotspotStateMonitor {

    enum class State { ENABLING, DISABLING, ENABLED, DISABLED }

    /**
     * Volatile, so a write from the receiver or from enable on one thread is seen by readers on
     * other threads.
     */
    @Volatile
    var state = State.DISABLED

    /** Each listener gets the broadcast's "wifi_state" value (13 on, 11 off). */
    val listeners = mutableSetOf<(Int) -> Unit>()

    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra reads as 11, which maps to DISABLED.
            val apState = intent.getIntExtra("wifi_state", 11)
            state = when (apState) {
                10 -> State.DISABLING
                12 -> State.ENABLING
                13 -> State.ENABLED
                else -> State.DISABLED
            }
            // Loops over a copy, so a listener can add or remove itself while being called without
            // breaking the loop.
            listeners.toList().forEach { it(apState) }
        }
    }

    /** Asks WifiManager whether the hotspot is on; false where the platform does not tell. */
    fun isEnabled(context: Context): Boolean {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return try {
            // Only a Boolean true means on; null or any other value means off.
            WifiManager::class.java.getMethod("isWifiApEnabled").invoke(wifiManager) == true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Turns the hotspot on or off. On success onStateChange gets the new state; where the platform
     * refuses, the state goes back and fallback runs (the hotspot tab opens the tether settings).
     */
    fun enable(context: Context, enable: Boolean, fallback: () -> Unit, onStateChange: (Int) -> Unit) {
        // Set before the call, so readers see that a switch is in progress.
        state = if (enable) State.ENABLING else State.DISABLING
        HotspotManager.setEnabled(context, enable, {
            state = if (enable) State.ENABLED else State.DISABLED
            onStateChange(if (enable) 13 else 11)
        }, {
            // On failure the state goes back to the opposite of the request: a failed enable
            // leaves DISABLED and a failed disable leaves ENABLED.
            state = if (enable) State.DISABLED else State.ENABLED
            fallback()
        })
    }
}
