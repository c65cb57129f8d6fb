/*
 * Posts a fixed buffer of zero bytes to one URL again and again for about 8 seconds. After each
 * completed post it adds that post's size to the shared upload counter in HttpUploadTest.
 */
package com.lanvatro.wifihotspot.speed_test.test

import java.io.DataOutputStream
import java.net.HttpURLConnection
import java.net.URL

internal class HandlerUpload(private val url: URL) : Thread() {
    override fun run() {
        val byteArray = ByteArray(MAX_SIZE)
        val startTime = System.currentTimeMillis()
        while (true) {
            try {
                val connection = url.openConnection() as HttpURLConnection
                connection.doOutput = true
                connection.requestMethod = "POST"
                connection.setRequestProperty("Connection", "Keep-Alive")
                val outputStream = DataOutputStream(connection.outputStream)
                outputStream.write(byteArray, 0, byteArray.size)
                outputStream.flush()
                // Reading the status code waits for the server's reply, so a post is counted only
                // once the server has answered, whatever the status.
                connection.responseCode
                // 153600 bytes divided by 1024.0 is exactly 150, so each post adds 150 KB.
                com.lanvatro.wifihotspot.speed_test.test.HttpUploadTest.uploadedKByte =
                    (com.lanvatro.wifihotspot.speed_test.test.HttpUploadTest.uploadedKByte + MAX_SIZE / 1024.0).toInt()
                outputStream.close()
                connection.disconnect()
                val duration = ((System.currentTimeMillis() - startTime) / 1000.0)
                if (duration >= 8) {
                    break
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // A failed post is retried at once until the same 8-second limit is reached.
                if ((System.currentTimeMillis() - startTime) / 1000.0 >= 8) {
                    break
                }
            }
        }
    }

    companion object {
        const val MAX_SIZE = 10240 * 15
    }
}
