/*
 * Suspends while collecting the service's timer flow into a CounterLimitCollector given 1.
 */
package app.service

import com.lanvatro.wifihotspot.service.TimerService

class TimerStopCoroutine(private val service: TimerService) {
    suspend fun run() {
        service.trafficState.timerFlow().collect(CounterLimitCollector(service, 1))
    }
}
