/*
 * Runs on its own thread to look up the client's location and ISP details, then fetch the
 * speed-test server list and pick a server that answers a ping. The run method first fills the
 * public location fields from the first config line carrying isp=. It then turns each entry of a
 * JSON server array into an AddressInfo and passes the list, plus the chosen server, to the
 * TransData callback. Each phase catches its own exceptions, so a failed config fetch does not
 * stop the server lookup.
 */
package com.lanvatro.wifihotspot.speed_test.test

import com.lanvatro.wifihotspot.speed_test.model.AddressInfo
import com.lanvatro.wifihotspot.speed_test.my_interface.TransData
import com.google.gson.Gson
import com.lanvatro.wifihotspot.speed_test.utils.Constant

import android.util.Log

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL

import org.json.JSONArray

class GetSpeedTestHostsHandler(private val transData: TransData) : Thread() {
    var selfLat = 0.0
    var selfLon = 0.0
    var finished = false
    var isPrating = 0.0
    var listServer = mutableListOf<AddressInfo>()
    private val mapKey: Map<Int, String> = LinkedHashMap()
    private val mapValue: Map<Int, List<String>> = LinkedHashMap()

    var ispClient = ""
    var ipClient = ""
    var country = ""

    var infoServer= listOf<String>()



    /**
     * Pings servers in list order and returns the first that replies within 500 ms, falling back
     * to the built-in entry below when none does. Each check blocks on a name lookup plus up to
     * 500 ms, so a long list with no reachable entries can take many seconds.
     */
    private fun getReadyServer(list: List<AddressInfo>): AddressInfo? {
        for (it in list) {
            try {
                if (InetAddress.getByName(it.getPingUrl()).isReachable(500)) {
                    Log.i("HostsHandler", "getReadyServer: ${it.sponsor}")
                    return it
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        // Fallback server, returned only if it answers a ping
        val strServer = """
            {
                "url": "http://speedtest.cnht.vn:8080/speedtest/upload.php",
                "lat": "20.9960",
                "lon": "105.8097",
                "distance": 8,
                "name": "Hanoi",
                "country": "Vietnam",
                "cc": "VN",
                "sponsor": "BizFly Cloud - VCCorp",
                "id": 42537,
                "preferred": 0,
                "https_functional": 1,
                "host": "speedtest.cnht.vn.prod.hosts.ooklaserver.net:8080"
            }
        """
        var addServer: AddressInfo? = Gson().fromJson(strServer, AddressInfo::class.java)
        try {
            if (InetAddress.getByName(addServer!!.getPingUrl()).isReachable(500)) {
            }else{
                addServer=null
            }

        } catch (e: IOException) {
            e.printStackTrace()
            addServer=null
        }
        return addServer
    }

    override fun run() {
        try {
            val url = URL(Constant.serviceUrl("https://www.speedtest.net/speedtest-config.php"))
            val conn = url.openConnection() as HttpURLConnection
            // Any other status skips parsing, so the location fields keep their defaults of 0.0
            // and empty strings.
            if (conn.responseCode == 200) {
                val br = BufferedReader(InputStreamReader(conn.inputStream))
                br.use {
                    while (true) {
                        val line = it.readLine() ?: break
                        if (line.contains("isp=")) {
                            // Each value runs from after its opening quote to the next space, the
                            // ISP name, which may hold spaces, to its closing quote. A
                            // missing attribute throws an index error caught below, so fields
                            // assigned before it keep their parsed values and later ones keep
                            // their defaults.
                            selfLat = line.split("lat=\"")[1].split(" ")[0].replace("\"", "").toDouble()

                            // For lon="20.25" the splits leave 20.25" and removing the quote gives
                            // 20.25.
                            selfLon = line.split("lon=\"")[1].split(" ")[0].replace("\"", "").toDouble()
                            ispClient = line.split("isp=\"")[1].split("\"")[0].replace("\"", "")
                            ipClient = line.split("ip=\"")[1].split(" ")[0].replace("\"", "")
                            country = line.split("country=\"")[1].split(" ")[0].replace("\"", "")
                            isPrating =
                            line.split("isprating=\"")[1].split(" ")[0].replace("\"", "").toDouble()
                            break
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The list is replaced before the fetch, so if the request fails it stays empty rather
        // than keeping earlier entries.
        listServer = ArrayList()
        try {
            val url =
                URL(Constant.serviceUrl("https://www.speedtest.net/api/js/servers"))

            val urlConnection = url.openConnection() as HttpURLConnection
            // These 15-second limits apply only to the server list request; the config request
            // above keeps the connection defaults.
            urlConnection.connectTimeout = 15000
            urlConnection.readTimeout = 15000
            if (urlConnection.responseCode == 200) {
                val sb = StringBuilder()
                val br = BufferedReader(InputStreamReader(urlConnection.inputStream))
                br.use {
                    it.forEachLine { l: String ->
                        sb.append(l)
                    }

                    val parser = Gson()
                    val jA = JSONArray(sb.toString())

                    for (i in 0 until jA.length()) {
                        val server = jA.getJSONObject(i)
                        // A malformed entry throws inside this loop and jumps to the outer catch,
                        // so the callback below is then never made.
                        listServer.add(parser.fromJson(server.toString(), AddressInfo::class.java)!!)
                    }
                    // The callback runs on this worker thread after all ping checks, and receives
                    // null as the server when nothing answered.
                    transData.trans(listServer, getReadyServer(listServer))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
