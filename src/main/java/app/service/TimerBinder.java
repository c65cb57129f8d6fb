/*
 * Binder that hands bound clients the running TimerService so they can call it directly.
 */
package app.service;

import android.os.Binder;

import com.lanvatro.wifihotspot.service.TimerService;

public final class TimerBinder extends Binder {
    public final TimerService service;

    public TimerBinder(TimerService timerService) {
        this.service = timerService;
    }
}
