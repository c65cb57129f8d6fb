/*
 * Starts a ping test, then every 300 ms until it finishes records the instant round-trip time in
 * rttValues and shows it rounded to whole units; the average is shown last.
 */
package app.hotspot.ui

import com.lanvatro.wifihotspot.speed_test.test.PingTest
import kotlinx.coroutines.delay

suspend fun runPingTest(
    test: PingTest,
    rttValues: MutableList<Double>,
    fragment: SpeedTestFragment,
) {
    test.start()
    while (!test.isFinished) {
        val instRtt = test.instantRtt
        rttValues.add(instRtt)
        fragment.runOnUi { fragment.binding.speedPing.text = String.format("%.0f", test.instantRtt) }
        delay(300)
    }
    fragment.runOnUi {
        fragment.binding.speedPing.text = String.format("%.0f", test.avgRtt)
    }
}
