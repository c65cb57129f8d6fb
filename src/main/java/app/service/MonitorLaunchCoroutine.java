package app.service;

import A2.l_2;

import com.lanvatro.wifihotspot.service.TimerService;

import f4.j_2;

import o4.p_2;

import x4.v_2;

/**
 * Launches the three monitors as siblings in the scope it receives, so each runs independently.
 */
public final class MonitorLaunchCoroutine extends j4.g_2 implements p_2 {
    public final TimerService service;
    public Object value;

    public MonitorLaunchCoroutine(TimerService timerService, h4.e_2 continuation) {
        super(continuation);
        this.service = timerService;
    }

    @Override
    public final h4.e_2 f(Object obj, h4.e_2 continuation) {
        // Keeps the scope argument in value so h can launch children into it.
        MonitorLaunchCoroutine monitorLaunchCoroutine = new MonitorLaunchCoroutine(this.service, continuation);
        monitorLaunchCoroutine.value = obj;
        return monitorLaunchCoroutine;
    }

    @Override // o4.p_2
    public final Object d(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs its body with the f4.j_2.a result.
        MonitorLaunchCoroutine coroutine = (MonitorLaunchCoroutine) f((v_2) obj, (h4.e_2) obj2);
        j_2 result = j_2.a;
        coroutine.h(result);
        return result;
    }

    @Override
    public final Object h(Object obj) {
        D4.b_2.u(obj);
        v_2 scope = (v_2) this.value;
        TimerService timerService = this.service;
        // Starts the time, data and battery monitors in the given scope.
        l_2.o(scope, null, new TimerStartCoroutine(timerService, null), 3);
        l_2.o(scope, null, new TimerStopCoroutine(timerService, null), 3);
        l_2.o(scope, null, new BatteryMonitorCoroutine(timerService, null), 3);
        return j_2.a;
    }
}
