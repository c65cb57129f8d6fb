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

/**
 * Checks the battery once per run and stops the timer when the level is at or below the chosen
 * threshold.
 */
public final class BatteryMonitorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimerService service;

    public BatteryMonitorCoroutine(TimerService timerService, Continuation continuation) {
        super(2, continuation);
        this.service = timerService;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BatteryMonitorCoroutine(this.service, continuation);
    }

    @Override // o4.p_2
    public final Object invoke(Object obj, Object obj2) {
        BatteryMonitorCoroutine coroutine = (BatteryMonitorCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TimerService timerService = this.service;
        int i = TimerService.DEFAULT_FLAG;
        timerService.getClass();
        // Battery level in percent, or null when the sticky broadcast is unavailable.
        Intent registerReceiver = timerService.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        Float f = null;
        if (registerReceiver != null) {
            // Computes level*100/scale, e.g. level 45 with scale 100 gives 45.0. If both extras
            // are missing, (-1*100)/-1 gives 100, which never trips a limit.
            f = Float.valueOf((float) (registerReceiver.getIntExtra("level", -1) * 100) / registerReceiver.getIntExtra("scale", -1));
        }
        SharedPreferences sharedPreferences = timerService.preferences;
        float f2 = 0.0f;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
            throw null;
        }
        // Maps 1–4 to 10, 20, 30 or 40 percent. Any other value leaves 0, so the timer stops only
        // at an empty battery.
        int i2 = sharedPreferences.getInt("battery_limit", 0);
        if (i2 != 1) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 == 4) {
                        f2 = 40.0f;
                    }
                } else {
                    f2 = 30.0f;
                }
            } else {
                f2 = 20.0f;
            }
        } else {
            f2 = 10.0f;
        }
        if (f != null && f.floatValue() <= f2) {
            TimerService timerService2 = this.service;
            timerService2.stopTimer();
            Handler handler = timerService2.mainHandler;
            if (handler != null) {
                // Callback id 1 marks the battery stop.
                handler.post(new ServiceToastTask(timerService2, 1));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("handler");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }
}
