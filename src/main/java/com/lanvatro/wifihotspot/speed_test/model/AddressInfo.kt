/*
 * Holds one speed-test server entry parsed from JSON, and derives from its url the bare host to
 * ping.
 */
package com.lanvatro.wifihotspot.speed_test.model

data class AddressInfo(
    var url: String,
    val lat: String,
    val lon: String,
    val distance: Int,
    val name: String,
    val country: String,
    val cc: String,
    val sponsor: String,
    val id: Int,
    val preferred: Int,
    val https_functional: Int,
    val host: String,
    val force_ping_select: Int,
) {

    fun getPingUrl(): String {
        val url = url.replace("https://", "").replace("http://", "").replace(":8080", "")
        val arrayString: List<String> = url.split("/")
        return arrayString[0]

    }
}
