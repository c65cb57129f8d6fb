/*
 * Measures upload speed on its own thread while a HandlerUpload does the posting. The shared
 * uploadedKByte counter carries progress from the poster to this sampler. Callers poll the rate
 * fields and isFinished.
 */
package com.lanvatro.wifihotspot.speed_test.test

import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URL

/**
 * Posts to fileURL through a HandlerUpload for its 8 s, sampling the kilobytes it has sent every
 * 100 ms. Rates are in Mbit/s since start, rounded to two decimals.
 */
class HttpUploadTest(var fileURL: String) : Thread() {
    var finalUploadRate = 0.0
    var instantUploadRate = 0.0
    var uploadElapsedTime = 0.0
    var startTime: Long = 0
    var isFinished = false

    override fun run() {
        try {
            // The counter is shared by every instance, so it is reset here so that an earlier run
            // does not count toward this one.
            uploadedKByte = 0
            startTime = System.currentTimeMillis()
            val handler = HandlerUpload(URL(fileURL))
            handler.start()
            while (handler.isAlive) {
                sleep(100)
                instantUploadRate = currentRate()
            }
            // Sampled once more after the poster stops, so the final rate includes the last posts.
            finalUploadRate = currentRate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Set even after an exception, so a poller waiting on isFinished stops; the rates then
        // keep their last values.
        isFinished = true
    }

    private fun currentRate(): Double {
        uploadElapsedTime = (System.currentTimeMillis() - startTime) / 1000.0
        // Guards against dividing by zero right after the start.
        if (uploadElapsedTime <= 0.0) return 0.0
        // Converts kilobytes to megabits and divides by seconds. For example, 5000 KB over 4 s
        // gives 5000·1024·8/1,000,000/4 = 10.24.
        val rate = uploadedKByte * 1024.0 * 8 / 1000000.0 / uploadElapsedTime
        return BigDecimal.valueOf(rate).setScale(2, RoundingMode.HALF_UP).toDouble()
    }

    companion object {
        /** Kilobytes sent so far, counted up by HandlerUpload after each post. */
        @Volatile
        var uploadedKByte = 0
    }
}
