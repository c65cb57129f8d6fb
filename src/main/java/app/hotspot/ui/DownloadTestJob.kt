/*
 * Starts a download test, then every 100 ms until it finishes records the instant rate in
 * downloadRates and shows it to two decimals on the UI thread; the final rate is shown last.
 */
package app.hotspot.ui

import com.lanvatro.wifihotspot.speed_test.test.HttpDownloadTest
import kotlinx.coroutines.delay

suspend fun runDownloadTest(
    test: HttpDownloadTest,
    downloadRates: MutableList<Double>,
    fragment: SpeedTestFragment,
) {
    test.start()
    while (!test.isFinished) {
        val instRate = test.instantDownloadRate
        downloadRates.add(instRate)
        fragment.runOnUi { fragment.binding.speedDownload.text = String.format("%.2f", instRate); SpeedUpdateLambda(fragment, instRate, 0).invoke() }
        delay(100)
    }
    fragment.runOnUi {
        fragment.binding.speedDownload.text = String.format("%.2f", test.finalDownloadRate)
    }
}
