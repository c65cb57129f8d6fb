package com.lanvatro.wifihotspot.service;

import A2.l_2;

import B.H_2;
import B.q_2;
import B.r_2;

import B4.d_2;

import app.service.EmptyBlockSingleton;
import app.service.MonitorLaunchCoroutine;
import app.service.StringConsumerSingleton;
import app.service.TimerBinder;

import state.ServiceStateController;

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

import androidx.lifecycle.C_2;

import com.lanvatro.wifihotspot.R;

import receiver.WifiStateReceiver;

import h4.c_2;
import h4.j_2;
import h4.k_2;

import x4.D_2;
import x4.U_2;
import x4.b0_2;
import x4.h0_2;
import x4.i0_2;

/**
 * Foreground service that owns the traffic monitor job and a receiver for hotspot state changes.
 * The receiver is registered in onCreate and released in onDestroy, and receiverRegistered keeps
 * the two in step.
 */
public final class TimerService extends Service {
    public final C_2 rateLiveDataA;
    public final C_2 rateLiveDataB;
    public final TimerBinder binder = new TimerBinder(this);
    public final d_2 serviceScope;

    public final TrafficState trafficState;

    private final int NOTIFICATION_ID = 1;

    public h0_2 serviceJob;

    private final String CHANNEL_ID = "counter_channel";

    public boolean receiverRegistered;

    public final WifiStateReceiver wifiStateReceiver;
    public SharedPreferences preferences;

    public Handler mainHandler;

    public TimerService() {
        TrafficState trafficState = new TrafficState();
        trafficState.running = true;
        // Baseline of combined mobile bytes received and sent, taken once when the service object
        // is built.
        long totalBytes = TrafficStats.getMobileRxBytes() + TrafficStats.getMobileTxBytes();
        trafficState.totalBytes = totalBytes;
        this.trafficState = trafficState;
        this.wifiStateReceiver = new WifiStateReceiver(4, this);
        this.rateLiveDataA = new C_2();
        this.rateLiveDataB = new C_2();
        // Scope context: the default dispatcher combined with a fresh job
        j_2 defaultDispatcher = D_2.a;
        b0_2 job = new i0_2(null);
        this.serviceScope = l_2.a(job != k_2.w ? (j_2) job.g(defaultDispatcher, c_2.y) : defaultDispatcher);
    }

    /**
     * A null intent, as on a restart under START_STICKY, matches neither action but still posts
     * the foreground notification.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        String action = null;
        if (intent != null) {
            action = intent.getAction();
        }
        if (action != null) {
            // Case labels are String hash codes; the equals check turns away other strings that
            // share the same hash.
            switch (action.hashCode()) {
                case 2555906:
                    if (action.equals("STOP")) {
                        this.trafficState.running = false;
                        this.trafficState.count = 0;
                        h0_2 job = this.serviceJob;
                        if (job != null) {
                            // Cancel the running monitor job
                            job.i(new U_2(job.j(), null, job));
                        }
                        // The notification removal and the shared-state update are left to
                        // onDestroy, which calls stopTimer.
                        this.stopSelf();
                    }
                    break;
                case 79219778:
                    if (action.equals("START")) {
                        this.serviceJob = l_2.o(this.serviceScope, null, (new MonitorLaunchCoroutine(this, null)), 3);
                    }
            }
        }

        r_2 notification = new r_2(this, CHANNEL_ID);
        notification.p.icon = R.drawable.ic_signal_counter;
        notification.e = r_2.b(getString(2131886381));
        notification.d(new q_2());
        // Runs on every start command, whatever action arrived, including STOP.
        startForeground(NOTIFICATION_ID, notification.a());
        return Service.START_STICKY;
    }

    /**
     * Also called from onDestroy, which the STOP path reaches through stopSelf, so the job may
     * already be cancelled by the time this runs.
     */
    public final void stopTimer() {
        this.stopSelf();
        this.trafficState.running = false;
        this.trafficState.count = 0;
        // Remove the foreground notification
        H_2.a(this, 1);
        h0_2 job = this.serviceJob;
        if (job != null) {
            // Cancel the running monitor job
            job.i(new U_2(job.j(), null, job));
        }
        ServiceStateController.updateState(this, false, EmptyBlockSingleton.INSTANCE,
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

        // The flag keeps the receiver from being registered a second time.
        if(!receiverRegistered){
            IntentFilter intentFilter = new IntentFilter("android.net.wifi.WIFI_AP_STATE_CHANGED");
            registerReceiver(wifiStateReceiver, intentFilter);
            receiverRegistered = true;
        }
        mainHandler = new Handler(Looper.getMainLooper());
    }


    @Override
    public final void onDestroy() {
        // Unregistering a receiver that was never registered throws IllegalArgumentException,
        // hence the flag check.
        if(receiverRegistered){
            unregisterReceiver(wifiStateReceiver);
            receiverRegistered = false;
        }
        stopTimer();
        super.onDestroy();
        Log.d("TimerService", "Service destroyed");
    }



    public static final int DEFAULT_FLAG = 0;
}
