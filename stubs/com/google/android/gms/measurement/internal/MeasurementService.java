/**
 * Stand-in for Play services' measurement service: a local binder answering for
 * IMeasurementService. It keeps what it is sent (events, current screen, resets) and has no
 * stored data to give back.
 */
package com.google.android.gms.measurement.internal;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import app.tracking.ClientInfo;
import app.tracking.ConditionalProperty;
import app.tracking.EventRecord;
import app.tracking.IMeasurementService;
import app.tracking.RegistrationRequest;
import app.tracking.SessionInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A local binder attached under the IMeasurementService descriptor: storeEvent appends to events,
 * setCurrentScreen keeps the screen name, clearStoredData and resetAnalyticsData empty events, and
 * each reset raises resets, which getAppInstanceId folds in ("instance-0", then "instance-1").
 * Queries give empty lists, an empty batch or a new SessionInfo.
 */
public final class MeasurementService extends Binder implements IMeasurementService {
    public final List<EventRecord> events = new ArrayList<>();
    public String currentScreenName;
    public int resets;

    public MeasurementService() {
        attachInterface(this, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) {
        currentScreenName = screenName;
    }

    @Override
    public void disconnectFromService(ClientInfo clientInfo) {
    }

    @Override
    public void getCachedAppId(ClientInfo clientInfo) {
    }

    @Override
    public void setConditionalUserProperty(ConditionalProperty property, ClientInfo clientInfo) {
    }

    @Override
    public String getAppInstanceId(ClientInfo clientInfo) {
        return "instance-" + resets;
    }

    @Override
    public void startSession(ClientInfo clientInfo) {
    }

    @Override
    public List getEventsForBundle(Bundle bundle, ClientInfo clientInfo) {
        return Collections.emptyList();
    }

    @Override
    public void clearStoredData(ClientInfo clientInfo) {
        events.clear();
    }

    @Override
    public SessionInfo getSessionInfo(ClientInfo clientInfo) {
        return new SessionInfo();
    }

    @Override
    public void registerListener(RegistrationRequest request, ClientInfo clientInfo) {
    }

    @Override
    public List getConditionalUserProperties(String first, String second, ClientInfo clientInfo) {
        return Collections.emptyList();
    }

    @Override
    public List getUserProperties(String first, String second, String third) {
        return Collections.emptyList();
    }

    @Override
    public void setDefaultEventParams(Bundle bundle, ClientInfo clientInfo) {
    }

    @Override
    public void endSession(ClientInfo clientInfo) {
    }

    @Override
    public void resetAnalyticsData(ClientInfo clientInfo) {
        events.clear();
        resets++;
    }

    @Override
    public void storeEvent(EventRecord event, ClientInfo clientInfo) {
        events.add(event);
    }

    @Override
    public List getUserPropertiesByName(String first, String second, boolean flag, ClientInfo clientInfo) {
        return Collections.emptyList();
    }

    @Override
    public byte[] uploadBatch(EventRecord event, String name) {
        return new byte[0];
    }

    @Override
    public List getUserPropertiesFiltered(String first, String second, String third, boolean flag) {
        return Collections.emptyList();
    }
}
