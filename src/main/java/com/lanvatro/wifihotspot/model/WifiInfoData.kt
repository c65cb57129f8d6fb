package com.lanvatro.wifihotspot.model

/**
 * What the Wi-Fi tab shows about the connected network, as texts ready for its labels: bandwidth
 * holds the signal strength (e.g. "-60dBm") and frequency the band (e.g. "2.4 GHz").
 */
data class WifiInfoData(
    val ssid: String,
    val bssid: String?,
    val security: String,
    val bandwidth: String,
    val frequency: String,
    val distanceEstimate: String,
    val standard: String,
)
