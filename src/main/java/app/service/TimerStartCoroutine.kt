/*
 * Suspends while collecting the service's traffic flow into a CounterLimitCollector given 0.
 */
package app.service

import com.lanvatro.wifihotspot.service.TimerService

class TimerStartCoroutine(private val service: TimerService) {
    suspend fun run() {
        service.trafficState.trafficFlow().collect(CounterLimitCollector(service, 0))
    }
}
