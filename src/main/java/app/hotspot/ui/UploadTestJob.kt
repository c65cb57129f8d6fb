/*
 * Starts an upload test and polls it every 100 ms, recording each instant rate in uploadRates and
 * showing it to two decimals on the UI thread.
 */
package app.hotspot.ui

import com.lanvatro.wifihotspot.speed_test.test.HttpUploadTest
import kotlinx.coroutines.delay

suspend fun runUploadTest(
    test: HttpUploadTest,
    uploadRates: MutableList<Double>,
    fragment: SpeedTestFragment,
) {
    test.start()
    val startTime = System.currentTimeMillis()
    while (!test.isFinished) {
        val instRate = test.instantUploadRate
        uploadRates.add(instRate)
        fragment.runOnUi { fragment.binding.speedUpload.text = String.format("%.2f", instRate); SpeedUpdateLambda(fragment, instRate, 1).invoke() }
        // Checked before the delay, so the loop ends at the first poll past 10 000 ms and keeps
        // that poll's rate as the final one.
        if (System.currentTimeMillis() - startTime > 10_000) {
            // Stop after 10 seconds
            test.finalUploadRate = instRate
            break
        }
        delay(100)
    }
}
