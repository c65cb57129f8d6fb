/*
 * Helpers for the speed test: the connected network's name from the system Wi-Fi service and a
 * formatted current time.
 */
package com.lanvatro.wifihotspot.speed_test.utils;

import android.content.Context;
import android.net.wifi.WifiManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class Utils {
    private Utils() {
    }

    /**
     * The SSID of the connected Wi-Fi network as the system reports it, in double quotes when it
     * decodes as text; an empty string when there is no connection info.
     */
    public static String getWifiName(Context context) {
        // The service is taken from the application context, so it does not hold on to the calling
        // screen.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ssid = wifiManager.getConnectionInfo() == null ? null : wifiManager.getConnectionInfo().getSSID();
        return ssid == null ? "" : ssid;
    }

    /** The current date and time, e.g. "16/12/2026 05:56". */
    public static String getCurrentDate() {
        // A new formatter on each call means no instance is shared between threads. The default
        // locale picks the digits.
        return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(new Date());
    }
}
