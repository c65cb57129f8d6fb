/*
 * Measures download speed on its own thread by fetching the same image file from fileURL up to 11
 * times in a row, summing the bytes read across all of them. After every read it refreshes the
 * elapsed time and the instant rate in megabits per second. It stops once timeout seconds have
 * passed since the first request. At the end it sets finalDownloadRate from the total and raises
 * isFinished.
 */
package com.lanvatro.wifihotspot.speed_test.test

import android.util.Log

import java.math.BigDecimal
import java.math.RoundingMode
import java.net.HttpURLConnection
import java.net.URL

import kotlin.math.abs

class HttpDownloadTest(var fileURL: String) : Thread() {
    var finalDownloadRate = 0.0
    var instantDownloadRate = 0.0
    var downloadElapsedTime = 0.0
    var downloadedByte = 0
    var startTime: Long = 0
    var endTime: Long = 0
    var isFinished = false
    var httpConn: HttpURLConnection? = null
    /**
     * Limit in seconds, compared with downloadElapsedTime, that ends both the current file and the
     * loop over files.
     */
    var timeout = 10
    /**
     * Megabits over timeDown seconds, so 900000 bytes in 1.0 s gives 7.2.
     */
    fun setInstantDownloadRate(byteDown: Int, timeDown: Double) {
        var byteDown = byteDown
        var timeDown = timeDown
        byteDown = abs(byteDown.toDouble()).toInt()
        timeDown = abs(timeDown)
        instantDownloadRate = if (byteDown >= 0) round(
            byteDown.times(8.0) / 1000000 / timeDown,
            2
        ) else 0.0
    }

    override fun run() {
        downloadedByte = 0
        val listUrl: MutableList<String> = ArrayList()
        // fileURL is joined to the file name directly, so it must already end with a path
        // separator.
        listUrl.add("${fileURL}random4000x4000.jpg")
        listUrl.add("${fileURL}random4000x4000.jpg")
        listUrl.add("${fileURL}random4000x4000.jpg")
        listUrl.add("${fileURL}random4000x4000.jpg")
        listUrl.add("${fileURL}random4000x4000.jpg")
        listUrl.add("${fileURL}random4000x4000.jpg")
        listUrl.add("${fileURL}random4000x4000.jpg")
        listUrl.add("${fileURL}random4000x4000.jpg")
        listUrl.add("${fileURL}random4000x4000.jpg")
        listUrl.add("${fileURL}random4000x4000.jpg")
        listUrl.add("${fileURL}random4000x4000.jpg")

        // One start time covers all files, so connection setup between files counts toward the
        // rates.
        startTime = System.currentTimeMillis()
        var responseCode = 0
        for (link in listUrl) {
            try {
                val url = URL(link)
                httpConn = url.openConnection() as HttpURLConnection
                httpConn!!.connect()
                responseCode = httpConn!!.responseCode
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A non-200 response skips this link without reading a body, and closes its connection.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                httpConn?.disconnect()
                continue
            }
            try {
                val buffer = ByteArray(10240)
                val stream = httpConn!!.inputStream
                while (true) {
                    val madeProgress = stream.read(buffer)
                    if (madeProgress == -1) {
                        stream.close()
                        httpConn!!.disconnect()
                        break
                    }
                    downloadedByte += madeProgress
                    endTime = System.currentTimeMillis()
                    // For example 2500000 bytes after 2.0 s gives 2500000 × 8 / 1000000 / 2.0 =
                    // 10.0 Mbit/s.
                    downloadElapsedTime = (endTime - startTime) / 1000.0
                    instantDownloadRate = if (downloadedByte >= 0)
                        round(downloadedByte.times(8.0).div(1000000.0).div(downloadElapsedTime), 2) else 0.0
                    Log.d(
                        "DownloadTest",
                        instantDownloadRate.toString() + " - download by: " + downloadedByte + " - thời gian: " + downloadElapsedTime
                    )
                    // Reaching the limit closes this file's stream early, and the check after the
                    // try then ends the outer loop.
                    if (downloadElapsedTime >= timeout) {
                        stream.close()
                        httpConn!!.disconnect()
                        break
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (downloadElapsedTime >= timeout) {
                break
            }
        }
        // Elapsed time is taken again here, so the final rate also counts time spent after the
        // last read.
        endTime = System.currentTimeMillis()
        downloadElapsedTime = (endTime - startTime) / 1000.0
        finalDownloadRate =
            round(downloadedByte.times(8.0).div(1000000.0).div(downloadElapsedTime), 2)
        isFinished = true
    }

    /**
     * Rounds half up at the given number of decimals, so 7.245 becomes 7.25; a negative precision
     * throws IllegalArgumentException.
     */
    private fun round(value: Double, precision: Int): Double {
        require(precision >= 0)
        return BigDecimal.valueOf(value).setScale(precision, RoundingMode.HALF_UP).toDouble()
    }
}
