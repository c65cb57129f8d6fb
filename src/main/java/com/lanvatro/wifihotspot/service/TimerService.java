/*
 * Runs a foreground service that starts a monitoring coroutine on a "START" intent action, stops
 * it on "STOP", and turns the hotspot off when the timer stops. The constructor records the
 * current mobile byte total in a TrafficState and builds a coroutine scope on the default
 * dispatcher. onCreate then loads preferences and registers a receiver for hotspot state
 * broadcasts. Every onStartCommand posts the foreground notification. onDestroy unregisters the
 * receiver and calls stopTimer, which cancels the job and disables the hotspot. Clients that bind
 * receive a TimerBinder built around this instance.
 */
package com.lanvatro.wifihotspot.service;

import app.service.EmptyBlockSingleton;
import app.service.MonitorLaunchCoroutine;
import app.service.StringConsumerSingleton;
import app.service.TimerBinder;

import hotspot.HotspotManager;

import traffic.TrafficState;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.TrafficStats;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;
import androidx.lifecycle.MutableLiveData;

import com.lanvatro.wifihotspot.R;

import receiver.WifiStateReceiver;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class TimerService extends Service {
    public final MutableLiveData<Integer> timeCounter;
    public final MutableLiveData<Long> usageCounter;
    public final TimerBinder binder = new TimerBinder(this);
    /**
     * Parent scope for the monitor coroutine, built from the default dispatcher plus its own Job;
     * the stop paths cancel only serviceJob, not this scope.
     */
    public final CoroutineScope serviceScope;

    /**
     * Holds the running flag, count and baseline byte total; both stop paths set running to false
     * and count to 0.
     */
    public final TrafficState trafficState;

    private final int NOTIFICATION_ID = 1;

    /**
     * Handle of the most recently launched monitor coroutine, null until the first START; each
     * later START replaces it, so a cancel reaches only the newest one.
     */
    public Job serviceJob;

    private final String CHANNEL_ID = "counter_channel";

    /**
     * Pairs registerReceiver with unregisterReceiver so that onDestroy does not unregister a
     * receiver that was never registered, which would throw IllegalArgumentException.
     */
    public boolean receiverRegistered;

    public final WifiStateReceiver wifiStateReceiver;
    public SharedPreferences preferences;

    public Handler mainHandler;

    public TimerService() {
        TrafficState trafficState = new TrafficState();
        trafficState.running = true;
        // Baseline of mobile bytes received plus sent since boot, taken when the service object is
        // constructed, before onCreate runs.
        long totalBytes = TrafficStats.getMobileRxBytes() + TrafficStats.getMobileTxBytes();
        trafficState.totalBytes = totalBytes;
        this.trafficState = trafficState;
        this.wifiStateReceiver = new WifiStateReceiver(4, this);
        this.timeCounter = new MutableLiveData<>();
        this.usageCounter = new MutableLiveData<>();
        // Scope context: the default dispatcher combined with a fresh job
        CoroutineContext defaultDispatcher = Dispatchers.getDefault();
        CompletableJob job = JobKt.Job((Job) null);
        this.serviceScope = CoroutineScopeKt.CoroutineScope(defaultDispatcher.plus(job));
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String action = null;
        if (intent != null) {
            action = intent.getAction();
        }
        if (action != null) {
            // Switches on the string hash first and then confirms with equals, so an action whose
            // hash collides must still match the literal exactly.
            switch (action.hashCode()) {
                case 2555906:
                    if (action.equals("STOP")) {
                        this.trafficState.running = false;
                        this.trafficState.count = 0;
                        Job job = this.serviceJob;
                        if (job != null) {
                            // Cancel the running monitor job
                            job.cancel((CancellationException) null);
                        }
                        this.stopSelf();
                    }
                    break;
                case 79219778:
                    if (action.equals("START")) {
                        // Runs MonitorLaunchCoroutine on the default dispatcher and keeps its Job
                        // so that STOP, stopTimer or onDestroy can cancel it.
                        this.serviceJob = BuildersKt.launch(this.serviceScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (new MonitorLaunchCoroutine(this, null)));
                    }
            }
        }

        // Reached for every intent, including STOP, null and unknown actions, so startForeground
        // is called on each start command.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(this, CHANNEL_ID);
        notification.setSmallIcon(R.drawable.ic_signal_counter);
        notification.setContentTitle(getString(R.string.string_timerservice_1));
        notification.setStyle(new NotificationCompat.BigTextStyle());
        startForeground(NOTIFICATION_ID, notification.build());
        // START_STICKY lets the system recreate a killed service with a null intent; the null
        // check above then skips both actions.
        return Service.START_STICKY;
    }

    public final void stopTimer() {
        this.stopSelf();
        this.trafficState.running = false;
        this.trafficState.count = 0;
        // Remove the foreground notification
        ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE);
        Job job = this.serviceJob;
        if (job != null) {
            // Cancel the running monitor job
            job.cancel((CancellationException) null);
        }
        // Disables the hotspot last, after the notification is removed and the job is cancelled.
        HotspotManager.setEnabled(this, false, EmptyBlockSingleton.INSTANCE,
                StringConsumerSingleton.INSTANCE);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Log.d("TimerService", "Service created");

        SharedPreferences sharedPreferences = this.getSharedPreferences("ButtonPrefs", Context.MODE_PRIVATE);
        this.preferences = sharedPreferences;

        // Registered once per service instance; the flag blocks a second registration and tells
        // onDestroy whether to unregister.
        if(!receiverRegistered){
            IntentFilter intentFilter = new IntentFilter("android.net.wifi.WIFI_AP_STATE_CHANGED");
            registerReceiver(wifiStateReceiver, intentFilter);
            receiverRegistered = true;
        }
        // Bound to the main looper, so any work posted to it runs on the main thread rather than
        // on the coroutine dispatcher.
        mainHandler = new Handler(Looper.getMainLooper());
    }


    @Override
    public final void onDestroy() {
        if(receiverRegistered){
            unregisterReceiver(wifiStateReceiver);
            receiverRegistered = false;
        }
        // Unregisters first so that hotspot broadcasts caused by setEnabled(false) inside
        // stopTimer are not delivered to this service.
        stopTimer();
        super.onDestroy();
        Log.d("TimerService", "Service destroyed");
    }
}
