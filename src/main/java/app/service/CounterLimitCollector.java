/*
 * Collects counter values from a flow and checks each against a limit the user chose in
 * preferences. Kind 0 treats values as elapsed seconds and kind 1 as bytes used. Each value is
 * logged and posted to the service's matching counter before the check, and reaching a limit stops
 * the timer and posts a toast on the main handler.
 */
package app.service;

import android.content.SharedPreferences;
import android.os.Handler;
import android.util.Log;

import com.lanvatro.wifihotspot.service.TimerService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;

public final class CounterLimitCollector implements FlowCollector<Object> {
    /**
     * Selects the branch in emit: 0 for seconds, any other value for bytes.
     */
    public final int kind;
    public final TimerService service;

    public CounterLimitCollector(TimerService timerService, int kind) {
        this.kind = kind;
        this.service = timerService;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int intValue;
        int limitSeconds;
        long limit;
        Unit result = Unit.INSTANCE;
        TimerService timerService = this.service;
        switch (this.kind) {
            case 0:
                // Elapsed seconds: stop once the selected time limit is reached.
                intValue = ((Number) obj).intValue();
                Log.d("Counter", String.valueOf(intValue));
                timerService.timeCounter.postValue(new Integer(intValue));
                SharedPreferences sharedPreferences = timerService.preferences;
                if (sharedPreferences == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                // The stored choice maps to seconds; for example, choice 3 gives 900 seconds,
                // which is 15 minutes, and choice 9 gives 9000 seconds, which is 150 minutes.
                switch (sharedPreferences.getInt("time_limit", 0)) {
                    case 1:
                        limitSeconds = 300;
                        break;
                    case 2:
                        limitSeconds = 600;
                        break;
                    case 3:
                        limitSeconds = 900;
                        break;
                    case 4:
                        limitSeconds = 1800;
                        break;
                    case 5:
                        limitSeconds = 2700;
                        break;
                    case 6:
                        limitSeconds = 3600;
                        break;
                    case 7:
                        limitSeconds = 5400;
                        break;
                    case 8:
                        limitSeconds = 7200;
                        break;
                    case 9:
                        limitSeconds = 9000;
                        break;
                    default:
                        // Choice 0 and any unknown value use Integer.MAX_VALUE, so in practice no
                        // time limit applies.
                        limitSeconds = Integer.MAX_VALUE;
                        break;
                }
                // Fires only when the emitted count equals the limit exactly, for example when 900
                // arrives under choice 3.
                if (intValue == limitSeconds) {
                    timerService.stopTimer();
                    Handler handler = timerService.mainHandler;
                    if (handler != null) {
                        // Callback id 2 selects the time-limit branch of ServiceToastTask.
                        handler.post(new ServiceToastTask(timerService, 2));
                        return result;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("handler");
                    throw null;
                }
                return result;
            default:
                // Bytes used: stop once the selected data limit is reached.
                long longValue = ((Number) obj).longValue();
                Log.d("counter usage", String.valueOf(longValue));
                timerService.usageCounter.postValue(new Long(longValue));
                SharedPreferences sharedPreferences2 = timerService.preferences;
                if (sharedPreferences2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedPreferences");
                    throw null;
                }
                // The stored choice maps to bytes in powers of 1024; choice 1 gives 104857600,
                // which is 100 × 1024 × 1024, and choice 4 gives 1073741824, which is 1024³.
                switch (sharedPreferences2.getInt("data_limit", 0)) {
                    case 1:
                        limit = 104857600L;
                        break;
                    case 2:
                        limit = 209715200L;
                        break;
                    case 3:
                        limit = 524288000L;
                        break;
                    case 4:
                        limit = 1073741824L;
                        break;
                    case 5:
                        limit = 2147483648L;
                        break;
                    case 6:
                        limit = 3221225472L;
                        break;
                    case 7:
                        limit = 4294967296L;
                        break;
                    default:
                        // Choice 0 and any unknown value use Long.MAX_VALUE, so no data limit
                        // applies.
                        limit = Long.MAX_VALUE;
                        break;
                }
                // Any count at or above the limit triggers the stop, so a jump past the limit is
                // still caught.
                if (longValue >= limit) {
                    timerService.stopTimer();
                    Handler handler2 = timerService.mainHandler;
                    if (handler2 != null) {
                        // Callback id 0 selects the data-limit branch of ServiceToastTask.
                        handler2.post(new ServiceToastTask(timerService, 0));
                        return result;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("handler");
                    throw null;
                }
                return result;
        }
    }
}
