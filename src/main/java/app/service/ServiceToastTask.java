/*
 * Runnable posted to the service's main handler to show a short toast after a limit stops the
 * timer. Callers pass 0 for the data limit, 1 for the battery limit and 2 for the time limit.
 */
package app.service;

import com.lanvatro.wifihotspot.R;
import android.content.Context;
import android.widget.Toast;

import com.lanvatro.wifihotspot.service.TimerService;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceToastTask implements Runnable {
    public final int callbackId;
    public final TimerService service;

    public ServiceToastTask(TimerService timerService, int callbackId) {
        this.callbackId = callbackId;
        this.service = timerService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The service itself is the Context for the string lookup and the toast.
        Context context = this.service;
        switch (this.callbackId) {
            case 0:
                Intrinsics.checkNotNullParameter(context, "this$0");
                // Each branch shows the same string resource as a short toast; Toast.makeText must
                // run on a thread with a Looper, which posting to the main handler provides.
                Toast.makeText(context, context.getString(R.string.string_servicetoasttask_1), Toast.LENGTH_SHORT).show();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(context, "this$0");
                Toast.makeText(context, context.getString(R.string.string_servicetoasttask_1), Toast.LENGTH_SHORT).show();
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "this$0");
                Toast.makeText(context, context.getString(R.string.string_servicetoasttask_1), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
