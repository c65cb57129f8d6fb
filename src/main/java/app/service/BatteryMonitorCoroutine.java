/*
 * One-shot coroutine body that reads the current battery level and the user's chosen battery
 * limit. When the level is at or below that limit, it stops the service's timer and posts a toast
 * to the main handler. The service's preferences and handler must be initialized before it runs,
 * or it throws.
 */
package app.service;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;

import com.lanvatro.wifihotspot.service.TimerService;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class BatteryMonitorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerService service;

    /**
     * Arity 2 matches the scope and continuation arguments of invoke.
     */
    public BatteryMonitorCoroutine(TimerService timerService, Continuation continuation) {
        super(2, continuation);
        this.service = timerService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BatteryMonitorCoroutine(this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and returns Unit, because the body never suspends.
        BatteryMonitorCoroutine coroutine = (BatteryMonitorCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        TimerService timerService = this.service;
        // Battery level in percent, or null when the sticky broadcast is unavailable.
        Intent batteryStatus = timerService.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        Float level = null;
        if (batteryStatus != null) {
            // Percent is level times 100 over scale; for level 45 and scale 100 this gives 45.0,
            // and for level 3 and scale 4 it gives 75.0.
            level = Float.valueOf((float) (batteryStatus.getIntExtra("level", -1) * 100) / batteryStatus.getIntExtra("scale", -1));
        }
        SharedPreferences sharedPreferences = timerService.preferences;
        float threshold = 0.0f;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // Choices 1 to 4 map to 10, 20, 30 and 40 percent; 0 and any other value keep the
        // threshold at 0, which stops the timer only at a reading of 0 or below.
        int choice = sharedPreferences.getInt("battery_limit", 0);
        if (choice != 1) {
            if (choice != 2) {
                if (choice != 3) {
                    if (choice == 4) {
                        threshold = 40.0f;
                    }
                } else {
                    threshold = 30.0f;
                }
            } else {
                threshold = 20.0f;
            }
        } else {
            threshold = 10.0f;
        }
        // With no battery reading, the check is skipped and the timer keeps running.
        if (level != null && level.floatValue() <= threshold) {
            timerService.stopTimer();
            Handler handler = timerService.mainHandler;
            if (handler != null) {
                // Callback id 1 selects the battery-limit branch of ServiceToastTask.
                handler.post(new ServiceToastTask(timerService, 1));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("handler");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
