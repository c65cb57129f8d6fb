/*
 * Reads the current Wi-Fi connection and turns it into display strings: SSID, BSSID, security
 * type, signal strength, band and an estimated distance. It suspends through suspendCoroutine but
 * resumes synchronously on each path. It returns null when fine location permission is not
 * granted.
 */
package app.wifi

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.wifi.WifiManager
import com.lanvatro.wifihotspot.model.WifiInfoData
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.pow

class WifiInfoFetcher(val context: Context) {

    suspend fun fetchWifiInfo(): WifiInfoData? = suspendCoroutine { continuation ->
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager

        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            continuation.resume(null)
            return@suspendCoroutine
        }

        val wifiInfo = wifiManager.connectionInfo
        val ssid = wifiInfo.ssid
        val currentBssid = wifiInfo.bssid
        // Security comes from the scan entry with the connected BSSID; no matching entry gives
        // Unknown.
        val currentConnectedNetwork = wifiManager.scanResults?.find { it.BSSID == currentBssid }
        val signalSecurity = when {
            currentConnectedNetwork == null -> "Unknown"
            currentConnectedNetwork.capabilities.contains("WEP") -> "WEP"
            // WPA3 is checked before WPA because a capability string containing WPA3 also contains
            // WPA.
            currentConnectedNetwork.capabilities.contains("WPA3") -> "WPA3"
            currentConnectedNetwork.capabilities.contains("WPA") -> "WPA/WPA2"
            else -> "Open"
        }
        val frequency = wifiInfo.frequency
        // Frequency is in MHz; 5725 falls in two ranges but maps to 5 GHz either way, and anything
        // outside these bands, such as 6 GHz channels, gives Unknown.
        val is5GHz = frequency in 5150..5350 || frequency in 5470..5725 || frequency in 5725..5825
        val is24GHz = frequency in 2400..2483
        val frequencyType = when {
            is5GHz -> "5 GHz"
            is24GHz -> "2.4 GHz"
            else -> "Unknown"
        }
        val currentSignal = wifiInfo.rssi
        val rssi_at_1_Meter = -50
        val path_loss_exponent = 2.0
        // Log-distance path loss with -50 dBm at one metre and exponent 2: an RSSI of -70 gives
        // 10^((-50+70)/20) = 10 m, and -50 gives 1 m.
        val currentDistance = 10.0.pow((rssi_at_1_Meter - currentSignal) / (10 * path_loss_exponent))

        // Quotes are stripped from the SSID; the distance is rounded to two decimals and prefixed
        // with ~ because it is only an estimate.
        val wifiInfoData =  WifiInfoData(
            ssid.replace("\"",""),
            currentBssid,
            signalSecurity,
            "${currentSignal}dBm",frequencyType,
            "~${"%.2f".format(currentDistance)}m",
            "N"
        )
        continuation.resume(wifiInfoData)
    }

}
