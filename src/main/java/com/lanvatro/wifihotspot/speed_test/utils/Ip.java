package com.lanvatro.wifihotspot.speed_test.utils;


import runnables.NoOpRunnable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import kotlin.jvm.internal.Intrinsics;

public final class Ip {
    public static final Ip INSTANCE = new Ip();

    private Ip() {
    }

    public static void runInternalIpLambda() {
        _get_internalIp_$lambda$1();
    }

    /**
     * Returns the local host address as text, or an empty string when the host cannot be resolved.
     */
    public final String getInternalIp() {
        new Thread(new NoOpRunnable()).start();
        try {
            InetAddress localHost = InetAddress.getLocalHost();
            String hostAddress = localHost.getHostAddress();
            Intrinsics.checkNotNullExpressionValue(hostAddress, "getHostAddress(...)");
            return hostAddress;
        } catch (UnknownHostException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Returns the first line of the response, trimmed of surrounding whitespace. Any IOException
     * or an empty body gives an empty string, so callers must treat "" as "unknown".
     */
    public final String getExternalIp() {
        // The reader closes the response stream however the call ends.
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(
                new URL(Constant.serviceUrl("https://api.ipify.org")).openStream()))) {
            String line = bufferedReader.readLine();
            if (line == null) {
                return "";
            }
            Intrinsics.checkNotNullExpressionValue(line, "readLine(...)");
            return line.trim();
        } catch (IOException e) {
            System.err.println("Error: " + e.getMessage());
            return "";
        }
    }

    private static final void _get_internalIp_$lambda$1() {
    }
}
