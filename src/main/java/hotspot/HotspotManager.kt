/*
 * Looks up WifiManager's setWifiApEnabled by reflection and reports the outcome through exactly
 * one of the two callbacks.
 */
package hotspot

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager

/**
 * Turns the Wi-Fi hotspot on or off through the device's WifiManager. Platforms that no longer let
 * an app switch the hotspot (the call is missing or answers false) report a failure instead.
 */
object HotspotManager {

    @JvmStatic
    fun setEnabled(context: Context, enable: Boolean, onSuccess: () -> Unit, onFailure: (String) -> Unit) {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val done = try {
            val method = WifiManager::class.java.getMethod("setWifiApEnabled", WifiConfiguration::class.java, Boolean::class.javaPrimitiveType)
            // Only a Boolean true counts as success. Any other result, null included, is treated
            // as a refusal.
            method.invoke(wifiManager, null, enable) == true
        } catch (e: Exception) {
            // A missing method, a denied access or an exception thrown by the call all end up
            // here. The exception's text goes to onFailure and onSuccess never runs.
            onFailure(e.toString())
            return
        }
        if (done) onSuccess() else onFailure("The platform refused to switch the hotspot")
    }
}
