/*
 * Both flows are cold and share this object's fields, so two collectors of trafficFlow each
 * advance count. Each loop checks running before its one-second wait, so one more value can be
 * emitted after running turns false. For the byte flow, a baseline of 1000 and counters summing to
 * 1500 emit 500.
 */
package traffic

import android.net.TrafficStats
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The counters of one TimerService session. Once a second while running, trafficFlow emits the
 * elapsed seconds (kept in count) and timerFlow the mobile bytes used since totalBytes was taken.
 */
class TrafficState {
    @JvmField
    @Volatile
    var running = false

    @JvmField
    var totalBytes = 0L

    @JvmField
    @Volatile
    var count = 0

    fun trafficFlow(): Flow<Int> = flow {
        while (running) {
            delay(1000)
            count++
            emit(count)
        }
    }

    fun timerFlow(): Flow<Long> = flow {
        while (running) {
            delay(1000)
            emit(TrafficStats.getMobileRxBytes() + TrafficStats.getMobileTxBytes() - totalBytes)
        }
    }
}
