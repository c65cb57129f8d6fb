/*
 * Coroutine body that starts the service's monitors in the scope it receives. It launches three
 * children, a timer start, a timer stop and a battery check, and then returns without waiting for
 * them.
 */
package app.service;

import com.lanvatro.wifihotspot.service.TimerService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class MonitorLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerService service;
    /**
     * Holds the scope passed to create; invokeSuspend reads it back as a CoroutineScope.
     */
    public Object value;

    public MonitorLaunchCoroutine(TimerService timerService, Continuation continuation) {
        super(2, continuation);
        this.service = timerService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Keeps the scope argument in value so invokeSuspend can launch children into it.
        MonitorLaunchCoroutine monitorLaunchCoroutine = new MonitorLaunchCoroutine(this.service, continuation);
        monitorLaunchCoroutine.value = obj;
        return monitorLaunchCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance and runs its body with the Unit result.
        MonitorLaunchCoroutine coroutine = (MonitorLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.value;
        TimerService timerService = this.service;
        // Starts the time, data and battery monitors in the given scope.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (s, c) -> new TimerStartCoroutine(timerService).run(c));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (s, c) -> new TimerStopCoroutine(timerService).run(c));
        // A null continuation is enough here, because launch gives the body its real continuation
        // through create.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BatteryMonitorCoroutine(timerService, null));
        return Unit.INSTANCE;
    }
}
