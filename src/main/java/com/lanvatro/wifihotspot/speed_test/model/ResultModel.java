/*
 * Immutable, Serializable record of one speed test result, so it can be placed in an Intent extra
 * or a Bundle. Every metric, including the rates, ping, jitter and packet loss, is stored as an
 * already formatted String. No parsing or unit handling happens here, and null values are kept as
 * given.
 */
package com.lanvatro.wifihotspot.speed_test.model;

import java.io.Serializable;

public final class ResultModel implements Serializable {

    private final String wifiName;

    private final String date;

    private final String downloadRate;

    private final String uploadRate;

    private final String ping;

    private final String jitter;

    private final String packetLoss;

    private final String isp;

    private final String internalIp;

    private final String externalIp;

    public final String getWifiName() {
        return this.wifiName;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getDownloadRate() {
        return this.downloadRate;
    }

    public final String getUploadRate() {
        return this.uploadRate;
    }

    public final String getPing() {
        return this.ping;
    }

    public final String getJitter() {
        return this.jitter;
    }

    public final String getPacketLoss() {
        return this.packetLoss;
    }

    public final String getIsp() {
        return this.isp;
    }

    public final String getInternalIp() {
        return this.internalIp;
    }

    public final String getExternalIp() {
        return this.externalIp;
    }

    /**
     * All ten parameters are Strings, so passing arguments out of order still compiles and
     * silently swaps fields; callers must follow this exact order.
     */
    public ResultModel(String wifiName, String date, String downloadRate, String uploadRate, String ping, String jitter, String packetLoss, String isp, String internalIp, String externalIp) {
        this.wifiName = wifiName;
        this.date = date;
        this.downloadRate = downloadRate;
        this.uploadRate = uploadRate;
        this.ping = ping;
        this.jitter = jitter;
        this.packetLoss = packetLoss;
        this.isp = isp;
        this.internalIp = internalIp;
        this.externalIp = externalIp;
    }
}
