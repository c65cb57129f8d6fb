/*
 * Declares the remote measurement service as an IInterface whose methods all may throw
 * RemoteException, so callers wrap them, as ActionTask's screen update does. Fifteen of the
 * nineteen methods take a ClientInfo argument. setCurrentScreen identifies the app by packageName
 * instead, uploadBatch takes a name, and two user property lookups take plain strings with an
 * optional boolean.
 */
package app.tracking;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IMeasurementService extends IInterface {
    /**
     * ActionTask sends a missing screen as id 0 with null name and class, so implementations
     * receive nulls here.
     */
    void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;

    void disconnectFromService(ClientInfo clientInfo) throws RemoteException;

    void getCachedAppId(ClientInfo clientInfo) throws RemoteException;

    void setConditionalUserProperty(ConditionalProperty property, ClientInfo clientInfo) throws RemoteException;

    String getAppInstanceId(ClientInfo clientInfo) throws RemoteException;

    void startSession(ClientInfo clientInfo) throws RemoteException;

    List getEventsForBundle(Bundle bundle, ClientInfo clientInfo) throws RemoteException;

    void clearStoredData(ClientInfo clientInfo) throws RemoteException;

    SessionInfo getSessionInfo(ClientInfo clientInfo) throws RemoteException;

    void registerListener(RegistrationRequest request, ClientInfo clientInfo) throws RemoteException;

    List getConditionalUserProperties(String first, String second, ClientInfo clientInfo) throws RemoteException;

    List getUserProperties(String first, String second, String third) throws RemoteException;

    void setDefaultEventParams(Bundle bundle, ClientInfo clientInfo) throws RemoteException;

    void endSession(ClientInfo clientInfo) throws RemoteException;

    void resetAnalyticsData(ClientInfo clientInfo) throws RemoteException;

    void storeEvent(EventRecord event, ClientInfo clientInfo) throws RemoteException;

    List getUserPropertiesByName(String first, String second, boolean flag, ClientInfo clientInfo) throws RemoteException;

    /**
     * Returns raw bytes for an event record and takes a name rather than a ClientInfo.
     */
    byte[] uploadBatch(EventRecord event, String name) throws RemoteException;

    List getUserPropertiesFiltered(String first, String second, String third, boolean flag) throws RemoteException;
}
