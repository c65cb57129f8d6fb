/*
 * Robolectric tests that each drive one client piece against an in-memory service object and
 * assert what reached it. The pieces are tracking tasks, remote config loading and background
 * toggling, and binder and parcel round trips. They also include result dispatch by error code, ad
 * proxy transactions and activity result delivery. Helpers build dispatchers with a chosen
 * local-result flag, round-trip Parcelables through a rewound Parcel, and write files into
 * app-private storage.
 */
package clients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;
import androidx.test.core.app.ApplicationProvider;

import activityresult.LifecycleResultObserver;
import activityresult.ResultRegistry;
import app.connection.ConnectionStatus;
import app.ipc.tasks.AccessorStub;
import app.ipc.tasks.AccountAccessorRequest;
import app.ipc.tasks.LaunchActivityTask;
import app.ipc.tasks.ResultDispatcher;
import app.ipc.tasks.ServiceBrokerProxy;
import app.ipc.tasks.ServiceCallbacks;
import app.ipc.tasks.ServiceClient;
import app.ipc.tasks.ServiceRequest;
import app.ipc.tasks.SignInAccountInfo;
import app.loader.AdLoaderProxy;
import app.loader.AdsBackupProxy;
import app.remoteconfig.ConfigListener;
import app.remoteconfig.ConfigLoader;
import app.remoteconfig.ConfigRegistry;
import app.remoteconfig.LockedConfigUpdater;
import app.tracking.ActionTask;
import app.tracking.AnalyticsClient;
import app.tracking.EventTask;
import app.tracking.MeasurementHub;
import app.tracking.ScreenInfo;
import app.tracking.SessionTask;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.GmsServiceBroker;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.AdsMessageEnumAVerifier;
import com.google.android.gms.internal.ads.AdsMessageEnumBVerifier;
import com.google.android.gms.measurement.internal.MeasurementService;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFileStorage;
import com.google.firebase.remoteconfig.internal.RealtimeUpdateClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/** Library-client pieces (issue 11), each against the plain stand-in of the service behind it. */
@RunWith(RobolectricTestRunner.class)
public class LibraryClientsTest {
    /**
     * Robolectric's application context; files written through it land in the test's private
     * storage.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void trackingTasksReachTheMeasurementService() {
        MeasurementService service = new MeasurementService();
        MeasurementHub hub = new MeasurementHub(context, service);
        AnalyticsClient client = new AnalyticsClient(hub);

        // Running the task directly, not on an executor, makes the event visible to the next
        // assertion at once.
        new EventTask(client, "app", "open_hotspot", 3000L, new Bundle(), true, false, false).run();
        assertEquals("open_hotspot", service.events.get(0).name);
        // The task targets the hub's service client and carries the screen info; the service must
        // then report that name as current.
        new ActionTask(hub.serviceClient, 3, new ScreenInfo(1, "Main", "MainActivity")).run();
        assertEquals("Main", service.currentScreenName);

        // Session task 0 stores the timeout; any other id resets client and service.
        new SessionTask(client, 5000L, 0).run();
        // The timeout is read back from the hub's preferences, not from the service.
        assertEquals(5000L, hub.preferences.sessionTimeout.get());
        new SessionTask(client, 7000L, 1).run();
        assertEquals(1, service.resets);
        assertEquals(0L, hub.preferences.sessionId.get());
    }

    @Test
    public void remoteConfigReadsItsStoreAndPassesFetchChangesOn() throws Exception {
        // The stored JSON holds the config map under configs_key and the fetch time under
        // fetch_time_key.
        write("frc_test_fetch.json", "{\"configs_key\":{\"a\":\"1\"},\"fetch_time_key\":5}");
        ConfigContainer config = (ConfigContainer) new ConfigLoader(1, new ConfigFileStorage(context, "frc_test_fetch.json")).call();
        assertEquals("1", config.configs.getString("a"));
        assertEquals(5L, config.fetchTimeMillis);
        // A missing or malformed file gives no config.
        assertNull(new ConfigLoader(1, new ConfigFileStorage(context, "missing.json")).call());
        // Broken JSON must also give null rather than throw.
        write("bad.json", "{not json");
        assertNull(new ConfigLoader(1, new ConfigFileStorage(context, "bad.json")).call());

        // The registry is created under the name firebase, and the loader's result must be the
        // updater registered under that name.
        ConfigRegistry registry = new ConfigRegistry(context, new FirebaseApp("[DEFAULT]"), () -> null, null, null, "firebase");
        LockedConfigUpdater updater = (LockedConfigUpdater) new ConfigLoader(0, registry).call();
        assertSame(updater, ConfigRegistry.instances.get("firebase"));
        RealtimeUpdateClient fetcher = (RealtimeUpdateClient) updater.lockedState.client;
        // A new ConfigListener holds no reference to the updater, so the change must reach the
        // client through shared static state.
        new ConfigListener().onBackgroundStateChanged(true);
        assertTrue(fetcher.inBackground);
        // Turning fetching off restarts the real-time client only when someone listens.
        new ConfigListener().onBackgroundStateChanged(false);
        assertFalse(fetcher.inBackground);
        assertEquals(0, fetcher.requestedStarts);
        ((Set<Object>) updater.lockedState.listeners).add(new Object());
        new ConfigListener().onBackgroundStateChanged(false);
        assertEquals(1, fetcher.requestedStarts);
    }

    @Test
    public void signInAndBrokerRequestsCrossTheBinder() {
        // The broker records the last callbacks and request it received, which the assertions read
        // back.
        GmsServiceBroker broker = new GmsServiceBroker();
        ServiceCallbacks callbacks = new ServiceCallbacks();
        Bundle extras = new Bundle();
        extras.putString("e", "f");
        // The service id and the extras must arrive unchanged through the proxy.
        new ServiceBrokerProxy(broker).sendRequest(callbacks, new ServiceRequest(93, "pkg", extras));
        assertSame(callbacks, broker.lastCallbacks);
        assertEquals(93, broker.lastRequest.serviceId);
        assertEquals("f", broker.lastRequest.extras.getString("e"));

        // The info is written to a parcel and read back through CREATOR, so a mismatch in field
        // order shows up here.
        SignInAccountInfo info = SignInAccountInfo.CREATOR.createFromParcel(parcel(new SignInAccountInfo(2,
                new Account("a@b.c", "com.google"), 7, new GoogleSignInAccount("id1", "a@b.c"))));
        assertEquals(7, info.flags);
        assertEquals("a@b.c", info.account.name);
        assertEquals("id1", info.signInAccount.id);

        AccessorStub accessor = new AccessorStub();
        AccountAccessorRequest request = new AccountAccessorRequest(1, accessor, new ConnectionStatus(4, null), true, false);
        AccountAccessorRequest back = AccountAccessorRequest.CREATOR.createFromParcel(parcel(request));
        assertEquals(request, back);
        assertTrue(back.saveDefaultAccount);
        assertFalse(back.fromServiceAccount);
        // equals must compare the status too: the same request with status code 5 instead of 4 is
        // unequal.
        assertNotEquals(request, new AccountAccessorRequest(1, accessor, new ConnectionStatus(5, null), true, false));

        // A plain activity hosts the task, which must start the intent for a result with request
        // code 2.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new LaunchActivityTask(activity, new Intent("sign.in")).execute();
        assertEquals(2, shadowOf(activity).getNextStartedActivityForResult().requestCode);
    }

    @Test
    public void resultDispatcherReportsByErrorCode() {
        // Code 0 with a local result stops; code 0 without reports 8; another code reports itself.
        assertNull(dispatch(0, true));
        assertEquals(8, dispatch(0, false).code);
        assertEquals(7, dispatch(7, false).code);
    }

    @Test
    public void adProxiesWriteTheirParcelsInOrder() throws Exception {
        // The fake remote binder logs each transaction's code and arguments, then replies with no
        // exception and a fixed binder that the native ad proxy must return.
        Binder returned = new Binder();
        StringBuilder log = new StringBuilder();
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface checks the interface token the proxy wrote, so a wrong
                // descriptor fails the transaction.
                data.enforceInterface("desc");
                log.append(code).append(':').append(data.readStrongBinder() != null).append(',').append(data.readString())
                        .append(',').append(data.readInt());
                // Transaction 7 carries a long as its last argument; other codes carry a binder,
                // logged as present or absent.
                log.append(',').append(code == 7 ? String.valueOf(data.readLong()) : String.valueOf(data.readStrongBinder() != null));
                log.append(';');
                reply.writeNoException();
                reply.writeStrongBinder(returned);
                return true;
            }
        };
        assertSame(returned, new AdLoaderProxy(remote, "desc", 0).createNativeAd(new ObjectWrapper("w"), "unit", true, 42L).asBinder());
        new AdsBackupProxy(remote, "desc", 0).createAdLoader(new ObjectWrapper("w"), "unit", 3, null);
        // In the expected log, createNativeAd's true arrives as int 1, and createAdLoader's null
        // last argument reads as an absent binder.
        assertEquals("7:true,unit,1,42;3:true,unit,3,false;", log.toString());
        assertTrue(AdsMessageEnumAVerifier.INSTANCE.isInRange(0));
        assertFalse(AdsMessageEnumBVerifier.INSTANCE.isInRange(5));
    }

    @Test
    public void registryEntryDeliversAPendingResultOnStart() {
        ResultRegistry registry = new ResultRegistry();
        // A result already waits under key k before the observer sees any lifecycle event.
        registry.pendingResults.putParcelable("k", new ActivityResult(Activity.RESULT_OK, new Intent()));
        List<Object> got = new ArrayList<>();
        LifecycleResultObserver entry = new LifecycleResultObserver(registry, "k", got::add, new ActivityResultContracts.StartActivityForResult());
        // The test passes a null owner, so these events must not touch it.
        entry.onStateChanged(null, Lifecycle.Event.ON_START);
        assertEquals(Activity.RESULT_OK, ((ActivityResult) got.get(0)).getResultCode());
        assertFalse(registry.pendingResults.containsKey("k"));
        // Delivered once: a second start finds nothing waiting; stop unregisters the callback.
        entry.onStateChanged(null, Lifecycle.Event.ON_START);
        assertEquals(1, got.size());
        entry.onStateChanged(null, Lifecycle.Event.ON_STOP);
        assertFalse(registry.keyToCallback.containsKey("k"));
    }

    /**
     * Builds a dispatcher on a client in state 4 with a fixed local-result answer, then runs
     * deliverResult. It asserts the client stays in state 4 when a local result exists and ends in
     * 1 otherwise.
     */
    private static ConnectionStatus dispatch(int errorCode, boolean local) {
        ServiceClient client = new ServiceClient();
        client.state = 4;
        // A one-slot array lets the anonymous subclass hand back the status it received; the slot
        // stays null if onResult is never called.
        ConnectionStatus[] got = new ConnectionStatus[1];
        new ResultDispatcher(client, errorCode, null) {
            @Override
            public void onResult(ConnectionStatus status) {
                got[0] = status;
            }

            @Override
            public boolean hasLocalResult() {
                return local;
            }
        }.deliverResult();
        assertEquals(local ? 4 : 1, client.state);
        return got[0];
    }

    private static Parcel parcel(android.os.Parcelable value) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Rewinding to position 0 is needed so CREATOR reads from the start of what was written.
        parcel.setDataPosition(0);
        return parcel;
    }

    private void write(String name, String text) throws Exception {
        // MODE_PRIVATE replaces any earlier file of the same name, so reruns start fresh.
        try (FileOutputStream out = context.openFileOutput(name, Context.MODE_PRIVATE)) {
            out.write(text.getBytes("UTF-8"));
        }
    }
}
