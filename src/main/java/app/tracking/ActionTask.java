/*
 * Runs one of several unrelated jobs, chosen by taskId, with target and payload as that job's
 * receiver and argument. Their types differ by case and are cast inside run. Cases 0 to 6 drive
 * the analytics client, the service connection and the service engine. Cases 7 to 13 carry
 * continuations and listener callbacks for PendingResult chains. Case 14 finishes a trigger-URI
 * registration, 15 and 16 hand a task to an executor dispatcher, and any other id drains a
 * TaskQueue. Because every case casts differently, the taskId given to a constructor must match
 * the objects passed with it.
 */
package app.tracking;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.util.SparseArray;

import com.google.android.gms.measurement.internal.LongPreference;

import checks.ViewFinder;
import concurrent.InlineExecutor;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import dispatch.Dispatcher;
import dispatch.ExecutorDispatcher;
import dispatch.ResumeTask;
import futures.TriggerCallback;
import holders.ValueHolder;
import scheduling.TaskQueue;
import session.SessionManager;
import strings.DescriptionBuilder;
import tasks.CancelListener;
import tasks.CompleteListener;
import tasks.ContinuationListener;
import tasks.DirectExecutors;
import tasks.FailureListener;
import tasks.ListenerEntry;
import tasks.PendingResult;
import tasks.PendingResultImpl;
import tasks.ResultExecutionException;
import tasks.ResultMapper;
import tasks.SuccessListener;
import work.WorkTask;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ActionTask implements Runnable {
  /**
   * Selects the branch taken by both run and toString; it is fixed at construction.
   */
  public final int taskId;
  /**
   * Not final because the queue-draining default branch overwrites it with each task it polls, so
   * this same instance can be re-dispatched carrying the next task.
   */
  public Object payload;
  public final Object target;

  /**
   * Always builds a case-5 task that queues script on the engine; note that here the engine
   * becomes payload and the runnable becomes target.
   */
  public ActionTask(ServiceEngine payload, Runnable script) {
    this.taskId = 5;
    this.payload = payload;
    this.target = script;
  }

  @Override
  public final void run() {
    // Counts the tasks run by the default branch; case 1 also passes it, still 0, to ServiceTask.
    int i = 0;
    switch (this.taskId) {
      case 0: {
        AnalyticsClient client = (AnalyticsClient) this.target;
        SessionManager sessionManager = client.getSessionManager();
        Long sessionId;
        // A session id is reported only with analytics storage consent, an unexpired session and a
        // nonzero stored id; every other path answers the receiver with a null bundle.
        if (!sessionManager.getPreferences().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
          sessionManager.getLogger().warn.log("Analytics storage consent denied; will not get session id");
          sessionId = null;
        } else {
          PreferencesStore preferences = sessionManager.getPreferences();
          if (preferences.isSessionExpired(System.currentTimeMillis()) || sessionManager.getPreferences().sessionId.get() == 0) {
            sessionId = null;
          } else {
            sessionId = sessionManager.getPreferences().sessionId.get();
          }
        }
        if (sessionId != null) {
          ReceiverUtils receiverUtils = ((MeasurementHub) client.hub).receiverUtils;
          MeasurementHub.checkComponent(receiverUtils);
          receiverUtils.sendLong((com.google.android.gms.internal.measurement.IBundleReceiver) this.payload, sessionId);
          return;
        }
        // Reached when no usable id exists, so the receiver still gets an answer on this path; a
        // RemoteException from it is only logged.
        try {
          ((com.google.android.gms.internal.measurement.IBundleReceiver) this.payload).receiveBundle(null);
          return;
        } catch (RemoteException e) {
          Logger logger = ((MeasurementHub) client.hub).logger;
          MeasurementHub.checkInitialized(logger);
          logger.error.logValue(e, "getSessionId failed with exception");
          return;
        }
      }
      case 1: {
        AnalyticsClient client = (AnalyticsClient) this.target;
        PreferencesStore preferences = client.getPreferences();
        ConsentSettings proposed = (ConsentSettings) this.payload;
        preferences.checkOnWorkerThread();
        preferences.checkOnWorkerThread();
        // Reads the stored DMA consent from shared preferences; parse is handed null when nothing
        // has been saved yet.
        ConsentSettings stored = ConsentSettings.parse(preferences.getSharedPreferences().getString("dma_consent_settings", null));
        // A proposed setting replaces the stored one only when ConsentRules lets its source
        // override the stored source; otherwise it is logged and dropped without touching
        // preferences or the service.
        if (ConsentRules.canOverride(proposed.source, stored.source)) {
          SharedPreferences.Editor editor = preferences.getSharedPreferences().edit();
          editor.putString("dma_consent_settings", proposed.serialized);
          editor.apply();
          client.getLogger().verbose.logValue((ConsentSettings) this.payload, "Setting DMA consent(FE)");
          ServiceClient serviceClient = client.getServiceClient();
          serviceClient.checkOnWorkerThread();
          serviceClient.checkInitialized();
          // When the service is available but reports a version below 241200, the connection is
          // refreshed instead of sending the consent through a ServiceTask.
          if (serviceClient.isServiceAvailable() && serviceClient.getUtils().getGmsVersion() < 241200) {
            client.getServiceClient().refresh(false);
            return;
          }
          ServiceClient currentClient = client.getServiceClient();
          currentClient.checkOnWorkerThread();
          currentClient.checkInitialized();
          currentClient.runOnService(new ServiceTask(currentClient, i));
          return;
        }
        client.getLogger().info.logValue(((ConsentSettings) this.payload).source, "Lower precedence consent source ignored, proposed source");
        return;
      }
      // payload must be a Boolean; it goes to setEnabled with true as the second argument.
      case 2:
        ((AnalyticsClient) this.target).setEnabled((Boolean) this.payload, true);
        return;
      case 3: {
        ServiceClient serviceClient = (ServiceClient) this.target;
        IMeasurementService service = serviceClient.service;
        // With no bound service the screen update is dropped after logging an error.
        if (service == null) {
          serviceClient.getLogger().error.log("Failed to send current screen to service");
          return;
        }
        try {
          ScreenInfo screen = (ScreenInfo) this.payload;
          // A null ScreenInfo is sent as id 0 with null name and class.
          if (screen == null) {
            service.setCurrentScreen(0L, null, null, serviceClient.getContext().getPackageName());
          } else {
            service.setCurrentScreen(screen.screenId, screen.screenName, screen.screenClass, serviceClient.getContext().getPackageName());
          }
          // recordServiceUse runs only after the remote call returned without a RemoteException.
          serviceClient.recordServiceUse();
          return;
        } catch (RemoteException e) {
          serviceClient.getLogger().error.logValue(e, "Failed to send current screen to the service");
          return;
        }
      }
      case 4: {
        ServiceClient serviceClient = ((ServiceConnectionHandler) this.target).client;
        ComponentName componentName = (ComponentName) this.payload;
        serviceClient.checkOnWorkerThread();
        // Only a disconnect while a service is held acts: it clears the reference and calls
        // connectIfNeeded; a repeated notice with the service already null does nothing.
        if (serviceClient.service != null) {
          serviceClient.service = null;
          serviceClient.getLogger().verbose.logValue(componentName, "Disconnected from device MeasurementService");
          serviceClient.checkOnWorkerThread();
          serviceClient.connectIfNeeded();
          return;
        }
        return;
      }
      case 5: {
        ((ServiceEngine) this.payload).verifyStarted();
        ServiceEngine engine = (ServiceEngine) this.payload;
        Runnable task = (Runnable) this.target;
        engine.getScheduler().checkOnWorkerThread();
        if (engine.pendingTasks == null) {
          engine.pendingTasks = new ArrayList();
        }
        engine.pendingTasks.add(task);
        ((ServiceEngine) this.payload).runPendingTasks();
        return;
      }
      case 6: {
        ServiceEngine engine = (ServiceEngine) this.target;
        engine.getScheduler().checkOnWorkerThread();
        // Components are built in a fixed order, each initialized before it is stored on the
        // engine, so later steps such as cleanup and the trigger pruning can use the database and
        // preferences.
        engine.coordinator = new Coordinator(engine);
        Database database = new Database(engine);
        database.initialize();
        engine.database = database;
        EngineConfig engineConfig = engine.getEngineConfig();
        ConfigProvider configProvider = engine.configProvider;
        ViewFinder.checkNotNull(configProvider);
        engineConfig.provider = configProvider;
        ServicePreferences servicePreferences = new ServicePreferences(engine);
        servicePreferences.initialize();
        engine.servicePreferences = servicePreferences;
        EventFilter eventFilter = new EventFilter(engine);
        eventFilter.initialize();
        engine.eventFilter = eventFilter;
        SessionTracker sessionTracker = new SessionTracker(engine);
        sessionTracker.initialize();
        engine.sessionTracker = sessionTracker;
        NetworkChecker networkChecker = new NetworkChecker(engine);
        networkChecker.initialize();
        engine.networkChecker = networkChecker;
        engine.uploader = new Uploader(engine);
        // A count mismatch is only logged; the engine is still marked initialized below.
        if (engine.componentsInitialized != engine.componentsExpected) {
          engine.getLogger().error.logValues(engine.componentsInitialized, engine.componentsExpected, "Not all upload components initialized");
        }
        engine.initialized = true;
        engine.getScheduler().checkOnWorkerThread();
        Database current = engine.database;
        ServiceEngine.checkComponent(current);
        current.cleanup();
        Database active = engine.database;
        ServiceEngine.checkComponent(active);
        active.checkOnWorkerThread();
        active.checkInitialized();
        // Stale trigger URIs are pruned only when the database file exists and the max-age flag is
        // nonzero; a row goes when its timestamp is further from now than the max age, e.g. with a
        // max age of 1000 ms a row 1500 ms old is deleted.
        if (active.getContext().getDatabasePath("google_app_measurement.db").exists()) {
          FlagCache flagCache = Flags.triggerUriMaxAge;
          if (((Long) flagCache.resolve(null)).longValue() != 0) {
            SQLiteDatabase sqliteDatabase = active.getWritableDatabase();
            int deleted = sqliteDatabase.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(flagCache.resolve(null))});
            if (deleted > 0) {
              active.getLogger().verbose.logValue(deleted, "Deleted stale trigger uris. rowsDeleted");
            }
          }
        }
        LongPreference firstOpenTime = engine.servicePreferences.firstOpenTime;
        // First open time is written once: a stored 0 means it was never recorded.
        if (firstOpenTime.get() == 0) {
          firstOpenTime.set(System.currentTimeMillis());
        }
        // Work is scheduled last, after every component and the cleanup are in place.
        engine.scheduleWork();
        return;
      }
      case 7: {
        PendingResultImpl pending = (PendingResultImpl) this.payload;
        // A canceled source cancels the continuation's result without calling the continuation.
        if (pending.canceled) {
          ((ContinuationListener) this.target).result.setCanceled();
          return;
        }
        Object value;
        try {
          value = ((ContinuationListener) this.target).continuation.then((PendingResult) this.payload);
        } catch (ResultExecutionException e) {
          // A ResultExecutionException is unwrapped so the result carries its Exception cause; a
          // cause that is not an Exception, or is missing, keeps the wrapper as the error.
          if (e.getCause() instanceof Exception) {
            ((ContinuationListener) this.target).result.setError((Exception) e.getCause());
          } else {
            ((ContinuationListener) this.target).result.setError(e);
          }
          return;
        } catch (Exception e) {
          ((ContinuationListener) this.target).result.setError(e);
          return;
        }
        ((ContinuationListener) this.target).result.setValue(value);
        return;
      }
      case 8: {
        Object listenerTarget = this.target;
        PendingResult next;
        try {
          // Here the continuation returns another PendingResult, whose outcome is then forwarded
          // to the listener.
          next = (PendingResult) ((ContinuationListener) listenerTarget).continuation.then((PendingResult) this.payload);
        } catch (ResultExecutionException e) {
          if (e.getCause() instanceof Exception) {
            ((ContinuationListener) listenerTarget).result.setError((Exception) e.getCause());
          } else {
            ((ContinuationListener) listenerTarget).result.setError(e);
          }
          return;
        } catch (Exception e) {
          ((ContinuationListener) listenerTarget).result.setError(e);
          return;
        }
        ContinuationListener listener = (ContinuationListener) listenerTarget;
        // When the continuation yields no result, the listener itself receives a
        // NullPointerException through onFailure.
        if (next == null) {
          listener.onFailure(new NullPointerException("Continuation returned null"));
          return;
        } else {
          // The listener is registered for success, failure and cancel on next with the immediate
          // executor, so next's outcome is passed straight on; each add to the queue is followed
          // by flushListeners.
          InlineExecutor taskExecutor = DirectExecutors.IMMEDIATE;
          PendingResultImpl nextImpl = (PendingResultImpl) next;
          ListenerEntry successEntry = new ListenerEntry(taskExecutor, (SuccessListener) listener);
          nextImpl.listenerQueue.add(successEntry);
          nextImpl.flushListeners();
          next.addFailureListener(taskExecutor, listener);
          ListenerEntry cancelEntry = new ListenerEntry(taskExecutor, (CancelListener) listener);
          nextImpl.listenerQueue.add(cancelEntry);
          nextImpl.flushListeners();
          return;
        }
      }
      case 9:
        // The listener is read and called while holding the entry's handle lock, and a null
        // listener is skipped; cases 10 and 11 follow the same pattern.
        synchronized (((ListenerEntry) this.target).handle) {
          CompleteListener completeListener = (CompleteListener) ((ListenerEntry) this.target).listener;
          if (completeListener != null) {
            completeListener.onComplete((PendingResult) this.payload);
          }
        }
        return;
      case 10:
        synchronized (((ListenerEntry) this.target).handle) {
          FailureListener failureListener = (FailureListener) ((ListenerEntry) this.target).listener;
          if (failureListener != null) {
            Exception error = ((PendingResult) this.payload).getError();
            // A failure callback requires the error to be set; checkNotNull guards that before
            // onFailure.
            ViewFinder.checkNotNull(error);
            failureListener.onFailure(error);
          }
        }
        return;
      case 11:
        synchronized (((ListenerEntry) this.target).handle) {
          SuccessListener successListener = (SuccessListener) ((ListenerEntry) this.target).listener;
          if (successListener != null) {
            successListener.onSuccess(((PendingResult) this.payload).getValue());
          }
        }
        return;
      case 12: {
        Object entryTarget = this.target;
        PendingResultImpl mapped;
        try {
          // The entry's handle holds a ResultMapper, which turns the source's value into a new
          // PendingResultImpl.
          mapped = ((ResultMapper) ((ListenerEntry) entryTarget).handle).map(((PendingResult) this.payload).getValue());
        } catch (ResultExecutionException e) {
          if (e.getCause() instanceof Exception) {
            ((ListenerEntry) entryTarget).onFailure((Exception) e.getCause());
          } else {
            ((ListenerEntry) entryTarget).onFailure(e);
          }
          return;
        } catch (CancellationException e) {
          ((ListenerEntry) entryTarget).onCanceled();
          return;
        } catch (Exception e) {
          ((ListenerEntry) entryTarget).onFailure(e);
          return;
        }
        ListenerEntry entry = (ListenerEntry) entryTarget;
        // As in case 8, a null mapped result fails the chain instead of leaving it pending.
        if (mapped == null) {
          entry.onFailure(new NullPointerException("Continuation returned null"));
          return;
        }
        // Same wiring as case 8: the entry listens for success, failure and cancel on the mapped
        // result.
        InlineExecutor taskExecutor = DirectExecutors.IMMEDIATE;
        ListenerEntry successEntry = new ListenerEntry(taskExecutor, (SuccessListener) entry);
        mapped.listenerQueue.add(successEntry);
        mapped.flushListeners();
        mapped.addFailureListener(taskExecutor, entry);
        ListenerEntry cancelEntry = new ListenerEntry(taskExecutor, (CancelListener) entry);
        mapped.listenerQueue.add(cancelEntry);
        mapped.flushListeners();
        return;
      }
      case 13:
        // Completes payload with the Callable's value; an Exception becomes the error as is, and
        // any other Throwable is wrapped in a RuntimeException so setError always gets an
        // Exception.
        try {
          ((PendingResultImpl) this.payload).setValue(((Callable) this.target).call());
          return;
        } catch (Exception e) {
          ((PendingResultImpl) this.payload).setError(e);
          return;
        } catch (Throwable th) {
          ((PendingResultImpl) this.payload).setError(new RuntimeException(th));
          return;
        }
      case 14: {
        Object callbackTarget = this.target;
        Object future = this.payload;
        try {
          // Waits on the future only for its completion and discards the value; a RuntimeException
          // or Error is passed on as is, and an ExecutionException passes its cause.
          ViewFinder.getResult((Future) future);
        } catch (RuntimeException | Error e) {
          ((TriggerCallback) callbackTarget).onFailure(e);
          return;
        } catch (ExecutionException e) {
          ((TriggerCallback) callbackTarget).onFailure(e.getCause());
          return;
        }
        TriggerCallback callback = (TriggerCallback) callbackTarget;
        ((AnalyticsClient) callback.client).checkOnWorkerThread();
        // With the trigger registration flag disabled the trigger is not recorded; the client only
        // clears its in-progress mark and moves to the next trigger.
        if (!((AnalyticsClient) callback.client).getConfig().isEnabled(null, Flags.triggerUriRegistration)) {
          ((AnalyticsClient) callback.client).registeringTrigger = false;
          ((AnalyticsClient) callback.client).registerNextTrigger();
          ((AnalyticsClient) callback.client).getLogger().debug.logValue(((TriggerUri) callback.trigger).uri, "registerTriggerAsync ran. uri");
          return;
        }
        // Records the trigger's timestamp under its source, overwriting any earlier entry for that
        // source, then saves the array and resets the backoff to 1 before the next registration.
        SparseArray triggerUris = ((AnalyticsClient) callback.client).getPreferences().getTriggerUris();
        TriggerUri trigger = (TriggerUri) callback.trigger;
        triggerUris.put(trigger.source, trigger.timestamp);
        ((AnalyticsClient) callback.client).getPreferences().setTriggerUris(triggerUris);
        ((AnalyticsClient) callback.client).registeringTrigger = false;
        ((AnalyticsClient) callback.client).triggerBackoff = 1;
        ((AnalyticsClient) callback.client).getLogger().debug.logValue(((TriggerUri) callback.trigger).uri, "Successfully registered trigger URI");
        ((AnalyticsClient) callback.client).registerNextTrigger();
        return;
      }
      case 15: {
        // Case 15 expects the dispatcher as target and the task as payload; case 16 has them the
        // other way round.
        Dispatcher dispatcher = (Dispatcher) this.target;
        ResumeTask resumeTask = (ResumeTask) this.payload;
        ((ExecutorDispatcher) dispatcher).execute(resumeTask);
        return;
      }
      case 16: {
        Dispatcher dispatcher = (Dispatcher) this.payload;
        WorkTask workTask = (WorkTask) this.target;
        ((ExecutorDispatcher) dispatcher).execute(workTask);
        return;
      }
      default: {
        TaskQueue queue;
        // Runs the current task, handing any Throwable to the coroutine exception handler so one
        // failure does not stop the queue, then stores the next polled task in payload and returns
        // once the queue is empty. After 16 tasks it keeps going only while the dispatcher reports
        // no dispatch needed; otherwise it dispatches itself. E.g. with 20 queued tasks and
        // dispatch needed, 16 run here and the other 4 run after redispatch.
        do {
          try {
            ((Runnable) this.payload).run();
          } catch (Throwable e) {
            CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e);
          }
          queue = (TaskQueue) this.target;
          Runnable next = queue.pollTask();
          if (next == null) {
            return;
          } else {
            this.payload = next;
          }
        } while (++i < 16 || !queue.dispatcher.isDispatchNeeded(queue));
        queue.dispatcher.dispatch(queue, this);
        return;
      }
    }
  }

  @Override
  public final String toString() {
    switch (this.taskId) {
      case 14:
        // For case 14 the string is the simple class name plus the callback, appended as a new
        // holder at the builder's tail; every other task uses the default Object string.
        DescriptionBuilder builder = new DescriptionBuilder(ActionTask.class.getSimpleName(), 0);
        TriggerCallback callback = (TriggerCallback) this.target;
        ValueHolder holder = new ValueHolder();
        ((ValueHolder) builder.tail).next = holder;
        builder.tail = holder;
        holder.value = callback;
        return builder.toString();
      default:
        return super.toString();
    }
  }

  /**
   * Takes target first, while the constructor below takes payload first, so the chosen constructor
   * decides which object becomes target.
   */
  public ActionTask(Object target, int taskId, Object payload) {
    this.taskId = taskId;
    this.payload = payload;
    this.target = target;
  }

  public ActionTask(Object payload, Object target, int taskId) {
    this.taskId = taskId;
    this.payload = payload;
    this.target = target;
  }
}
