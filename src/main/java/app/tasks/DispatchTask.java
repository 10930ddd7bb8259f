/*
 * Runs one of many small callbacks as a Runnable, with kind choosing the branch and first and
 * second holding the values that branch casts and uses. The branches deliver billing and consume
 * responses, attach a service binder to a connection manager, notify task listeners of completion,
 * failure or result, chain task continuations, drive the pack extraction loop, start a token
 * refresh, fetch a messaging value into a result source, and dispatch an event. The three-argument
 * constructor stores first then second, the four-argument overload takes them in the opposite
 * order, and the String constructor fixes kind 14. Kinds 11 to 13 delegate to the private notify
 * helpers, and any kind without its own case dispatches an Event.
 */
package app.tasks;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import app.analytics.AppMetadata;
import app.analytics.ConditionalUserProperty;
import app.analytics.MeasurementManager;
import app.analytics.RemoteConnection;
import app.analytics.ServiceHolder;
import app.analytics.ThrottleState;
import app.authmodel.AuthUser;
import app.authmodel.TokenResult;
import app.authrefresh.TokenRefresher;
import app.billinglog.BillingLogger;
import app.callables.DeferredCall;
import app.callbacks.StringCallback;
import app.checks.ArgumentChecks;
import app.core2.ResultDispatcher;
import app.extraction.Analytics;
import app.extraction.CheckTask;
import app.extraction.ChunkTask;
import app.extraction.ExtractTaskFailure;
import app.extraction.ExtractorLoop;
import app.extraction.FinishTask;
import app.extraction.MergeTask;
import app.extraction.TaskOwner;
import app.extraction.UpdateTask;
import app.platform.AppContext;
import app.sessions.ExtractTask;

import app.taskimpl.CompletionCallback;
import app.taskimpl.FailureCallback;
import app.taskimpl.ListenerHolder;
import app.taskimpl.OnResultListener;
import app.taskimpl.TaskResult;
import app.ui.ResultHandler;

import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;

import app.connection.ConnectionManager;
import app.connection.ConnectionTask;
import app.taskapi.CompletionListener;
import app.taskapi.ContinuationWrapper;
import app.taskapi.InlineExecutor;
import app.taskapi.ListenerExecutors;
import app.taskapi.ListenerRegistry;
import app.taskapi.PendingTask;
import app.taskapi.ResultSource;
import app.taskapi.TaskCompleteListener;
import app.taskapi.TaskContinuation;
import app.taskapi.TaskImpl;
import app.listeners.Dispatcher;
import app.listeners.Event;
import app.threads.ThreadUtil;
import app.updates.UpdateListener;

public final class DispatchTask implements Runnable {
    // Selects which action run() performs.
    public final int kind;
    /**
     * What these hold depends on kind. For example, in kinds 11 to 13 second is a ListenerHolder
     * and first is the TaskResult it watches.
     */
    public final Object second, first;

    /**
     * Builds a kind 14 task: appName, which checkNotEmpty requires to be non-empty, goes into
     * first and the refresher into second.
     */
    public DispatchTask(TokenRefresher refresher, String appName) {
        this.kind = 14;
        this.second = refresher;
        ArgumentChecks.checkNotEmpty(appName);
        this.first = appName;
    }

    /**
     * Reads the holder's listener and calls onComplete with the task result while holding the
     * holder's lock; a null listener means nothing is delivered.
     */
    private final void notifyComplete() {
        synchronized (((ListenerHolder) this.second).lock) {
            Object s = this.second;
            if ((CompletionCallback) ((ListenerHolder) s).listener != null) {
                ((CompletionCallback) ((ListenerHolder) s).listener).onComplete((TaskResult) this.first);
            }
        }
    }

    /**
     * Takes the exception under the result's own lock, nested inside the holder's lock, and then
     * hands it to the failure callback.
     */
    private final void notifyFailure() {
        synchronized (((ListenerHolder) this.second).lock) {
            Object s = this.second;
            if ((FailureCallback) ((ListenerHolder) s).listener != null) {
                FailureCallback callback = (FailureCallback) ((ListenerHolder) s).listener;
                TaskResult taskResult = (TaskResult) this.first;
                Exception exception;
                synchronized (taskResult.lock) {
                    exception = taskResult.exception;
                }
                callback.onFailure(exception);
            }
        }
    }

    /**
     * Gets the value through getResult and passes it to the listener, which is cast to
     * ResultHandler, all while holding the holder's lock.
     */
    private final void notifyResult() {
        synchronized (((ListenerHolder) this.second).lock) {
            Object s = this.second;
            if ((OnResultListener) ((ListenerHolder) s).listener != null) {
                OnResultListener listener = (OnResultListener) ((ListenerHolder) s).listener;
                Object result = ((TaskResult) this.first).getResult();
                ((ResultHandler) listener).handle(result);
            }
        }
    }

    public DispatchTask(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Stores the two values the other way round; the last parameter only selects this overload.
    public DispatchTask(Object second, Object first, int kind, android.support.v4.media.a_2 marker) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    @Override
    public final void run() {
        int i = kind;
        switch (i) {
            case 0:
                com.android.billingclient.api.b_2 request = (com.android.billingclient.api.b_2) first;
                com.android.billingclient.api.e_2 response = (com.android.billingclient.api.e_2) second;
                // When no purchases listener is set, the response is dropped and only a warning is
                // logged.
                if (((BundleCreator) request.d.t).listener != null) {
                    ((BundleCreator) request.d.t).listener.onPurchasesUpdated(response, null);
                } else {
                    Objects.requireNonNull((BundleCreator) request.d.t);
                    BillingLogger.warn("BillingClient", "No valid listener is set in BroadcastManager");
                }
                return;
            case 1:
                ConsumeListener consumeListener = (ConsumeListener) first;
                ConsumeResult consumeResult = (ConsumeResult) second;
                // The consume listener gets the same fixed response constant that DeferredTask
                // kind 0 sends, together with the purchase token from the result.
                consumeListener.onConsumeResponse(com.android.billingclient.api.h_2.l, consumeResult.purchaseToken);
                return;
            case 2:
                ConnectionManager connectionManager = (ConnectionManager) first;
                IBinder iBinder = (IBinder) second;
                // The manager's monitor is held across the null check, the service assignment, the
                // state change and the scheduling, so these happen as one step for other code that
                // synchronizes on it.
                synchronized (connectionManager) {
                    if (iBinder == null) {
                        // A null binder fails the manager with code 0 and leaves state and service
                        // untouched.
                        connectionManager.fail(0, "Null service connection");
                    } else {
                        try {
                            connectionManager.service = new ResultDispatcher(iBinder);
                        } catch (RemoteException e) {
                            // If wrapping the binder throws, the manager fails with code 0, state
                            // is not set and no follow-up task is queued.
                            connectionManager.fail(0, e.getMessage());
                            return;
                        }
                        // State 2 is set only after service is assigned, and then a ConnectionTask
                        // of kind 1 is queued on the owner's executor.
                        connectionManager.state = 2;
                        ((ScheduledExecutorService) connectionManager.owner.executor).execute(new ConnectionTask(connectionManager, 1));
                    }
                }
                return;
            case 3:
                StringCallback callback = (StringCallback) first;
                String string = (String) second;
                callback.accept(string);
                return;
            case 4:
                RemoteConnection remoteConnection = (RemoteConnection) first;
                remoteConnection.disconnect();
                // On the main thread the task posts itself to the connection's handler; the
                // throttle check below runs only when executing off the main thread.
                if (ThreadUtil.isMainThread()) {
                    ((RemoteConnection) first).getHandler().post(this);
                } else {
                    // A pendingSince of 0 means nothing is pending. Any other value is cleared to
                    // 0 before flush is called; for example, 1500 is reset to 0 and then flush()
                    // runs.
                    int i2 = ((ThrottleState) second).pendingSince == 0L ? 0 : 1;
                    ((ThrottleState) second).pendingSince = 0L;
                    if (i2 != 0) {
                        ((ThrottleState) second).flush();
                    }
                }
                return;
            case 5:
                ((ServiceHolder) second).manager.ensure();
                // A null conditional property value selects removal and a non-null one selects
                // setting it. In both branches nothing happens if no metadata is found for the
                // property's name.
                if (((ConditionalUserProperty) first).value.getConditionalUserProperty() == null) {
                    MeasurementManager serviceMeasurement = ((ServiceHolder) second).manager;
                    ConditionalUserProperty conditionalUserProperty = (ConditionalUserProperty) first;
                    Objects.requireNonNull(serviceMeasurement);
                    String name = conditionalUserProperty.name;
                    Objects.requireNonNull(name, "null reference");
                    AppMetadata lookupApp = serviceMeasurement.findMetadata(name);
                    if (lookupApp != null) {
                        serviceMeasurement.removeUserProperty(conditionalUserProperty, lookupApp);
                    }
                } else {
                    MeasurementManager serviceMeasurement = ((ServiceHolder) second).manager;
                    ConditionalUserProperty conditionalUserProperty = (ConditionalUserProperty) first;
                    Objects.requireNonNull(serviceMeasurement);
                    String name = conditionalUserProperty.name;
                    Objects.requireNonNull(name, "null reference");
                    AppMetadata lookupApp = serviceMeasurement.findMetadata(name);
                    if (lookupApp != null) {
                        serviceMeasurement.setUserProperty(conditionalUserProperty, lookupApp);
                    }
                }
                return;
            case 6:
                PendingTask continuationTask;
                try {
                    // The continuation runs inline on the finished task. Any exception it throws
                    // completes the wrapper's result with that failure instead of propagating.
                    continuationTask = (PendingTask) ((TaskContinuation) ((ContinuationWrapper) second).continuation).then((PendingTask) first);
                } catch (RuntimeExecutionException e) {
                    // A RuntimeExecutionException is unwrapped so that the result carries its
                    // cause when that cause is an Exception; otherwise the wrapper exception
                    // itself is stored.
                    if (e.getCause() instanceof Exception) {
                        ((TaskImpl) ((ContinuationWrapper) second).result).trySetException((Exception) e.getCause());
                    } else {
                        ((TaskImpl) ((ContinuationWrapper) second).result).trySetException(e);
                    }
                    return;
                } catch (Exception e2) {
                    ((TaskImpl) ((ContinuationWrapper) second).result).trySetException(e2);
                    return;
                }
                // A continuation that returns null is turned into a NullPointerException failure
                // on the wrapper.
                if (continuationTask == null) {
                    ((ContinuationWrapper) second).onFailure(new NullPointerException("Continuation returned null"));
                } else {
                    // The wrapper listens for success, failure and cancellation on the inline
                    // executor, so whichever outcome the returned task reaches is passed on
                    // through it.
                    InlineExecutor backgroundExecutor = ListenerExecutors.inline;
                    continuationTask.addOnSuccessListener(backgroundExecutor, (ContinuationWrapper) second);
                    continuationTask.addOnFailureListener(backgroundExecutor, (ContinuationWrapper) second);
                    continuationTask.addOnCanceledListener(backgroundExecutor, (ContinuationWrapper) second);
                }
                return;
            case 7:
                // As in notifyComplete, the registry's listener is read and called while holding
                // its lock; a null listener is skipped.
                synchronized (((ListenerRegistry) second).lock) {
                    Object s = second;
                    if ((TaskCompleteListener) ((ListenerRegistry) s).listener != null) {
                        ((TaskCompleteListener) ((ListenerRegistry) s).listener).onComplete((PendingTask) first);
                    }
                }
                return;
            case 8:
                synchronized (((ListenerRegistry) second).lock) {
                    Object s = second;
                    if ((CompletionListener) ((ListenerRegistry) s).listener != null) {
                        ((CompletionListener) ((ListenerRegistry) s).listener).onFailure(((PendingTask) first).getException());
                    }
                }
                return;
            case 9:
                TaskOwner taskOwner = (TaskOwner) first;
                synchronized (taskOwner) {
                    // The listeners are copied into a HashSet before iterating, so an onUpdate
                    // call that changes taskOwner.listeners does not disturb the loop, and
                    // duplicate entries collapse to one call.
                    HashSet hashSet = new HashSet(taskOwner.listeners);
                    Iterator iterator = hashSet.iterator();
                    while (iterator.hasNext()) {
                        UpdateListener updateListener = (UpdateListener) iterator.next();
                        updateListener.onUpdate();
                    }
                }
                return;
            case 10:
                TaskOwner owner = (TaskOwner) first;
                Bundle bundle = (Bundle) second;
                Analytics analytics = owner.analytics;
                Objects.requireNonNull(analytics);
                // The loop runs only when analytics.execute returns true for a DeferredCall of
                // kind 8 built from the bundle. The result is unboxed, so a null return would
                // throw.
                if ((Boolean) analytics.execute(new DeferredCall(analytics, bundle, 8))) {
                    ExtractorLoop extractorLoop = owner.extractorLoop;
                    Objects.requireNonNull(extractorLoop);
                    LocaleUtil logger = ExtractorLoop.logger;
                    logger.log(3, "Run extractor loop", new Object[0]);
                    // compareAndSet lets only one caller loop at a time. A caller that finds
                    // looping already true logs "already looping" and returns; for example, two
                    // tasks arriving together produce one loop.
                    if (extractorLoop.looping.compareAndSet(false, true)) {
                        while (true) {
                            ExtractTask extractTask;
                            try {
                                // When nextTask fails, a session id of 0 or more marks that
                                // session failed and reports it, while a negative id is only
                                // logged. Either way the task becomes null and the loop ends.
                                extractTask = extractorLoop.taskQueue.nextTask();
                            } catch (ExtractTaskFailure e) {
                                ExtractorLoop.logger.log(6, "Error while getting next extraction task: %s", new Object[]{e.getMessage()});
                                if (e.sessionId >= 0) {
                                    extractorLoop.statusStore.get().markFailed(e.sessionId);
                                    extractorLoop.handleFailure(e.sessionId, e);
                                }
                                extractTask = null;
                            }
                            if (extractTask == null) {
                                break;
                            }
                            try {
                                // Tasks are dispatched by concrete type. An unknown type is logged
                                // and skipped, and the loop goes on to the next task.
                                if (extractTask instanceof ChunkTask) {
                                    extractorLoop.chunkHandler.handle((ChunkTask) extractTask);
                                } else if (extractTask instanceof CheckTask) {
                                    extractorLoop.checkHandler.handle((CheckTask) extractTask);
                                } else if (extractTask instanceof MergeTask) {
                                    extractorLoop.mergeHandler.handle((MergeTask) extractTask);
                                } else if (extractTask instanceof UpdateTask) {
                                    extractorLoop.updateHandler.handle((UpdateTask) extractTask);
                                } else if (extractTask instanceof FinishTask) {
                                    extractorLoop.finishHandler.handle((FinishTask) extractTask);
                                } else {
                                    ExtractorLoop.logger.log(6, "Unknown task type: %s", new Object[]{extractTask.getClass().getName()});
                                }
                            } catch (Exception e2) {
                                // A handler exception marks only that task's session as failed,
                                // and the loop continues with the next task.
                                ExtractorLoop.logger.log(6, "Error during extraction task: %s", new Object[]{e2.getMessage()});
                                extractorLoop.statusStore.get().markFailed(extractTask.sessionId);
                                extractorLoop.handleFailure(extractTask.sessionId, e2);
                            }
                        }
                        // looping is reset after the queue runs dry, so a later run can enter the
                        // loop again.
                        extractorLoop.looping.set(false);
                        return;
                    }
                    logger.log(5, "runLoop already looping; return", new Object[0]);
                    return;
                }
                return;
            case 11:
                notifyComplete();
                return;
            case 12:
                notifyFailure();
                return;
            case 13:
                notifyResult();
                return;
            case 14:
                // Looks up the auth instance for the app named in first. When there is no current
                // user, no refresh starts.
                FirebaseAuth instance = FirebaseAuth.getInstance(AppContext.getApp((String) first));
                AuthUser authUser = instance.f;
                if (authUser != null) {
                    PendingTask<TokenResult> task = instance.g(authUser, true);
                    TokenRefresher.logger.debug("Token refreshing started");
                    // A ResultHandler of kind 12 wrapping this task is registered for failures
                    // only, on the main-thread executor; success adds no listener here.
                    ResultHandler handler = new ResultHandler(this, 12);
                    TaskImpl<TokenResult> taskImpl = (TaskImpl) task;
                    Objects.requireNonNull(taskImpl);
                    taskImpl.addOnFailureListener(ListenerExecutors.mainThread, handler);
                }
                return;
            case 15:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) first;
                ResultSource resultSource = (ResultSource) second;
                Objects.requireNonNull(firebaseMessaging);
                try {
                    // An exception from a() is stored on the result source instead of propagating
                    // out of run().
                    resultSource.setResult(firebaseMessaging.a());
                } catch (Exception e3) {
                    resultSource.setException(e3);
                }
                return;
            default:
                // Default: any kind without its own case treats first as an Event and second as
                // the Dispatcher that receives it.
                Event event = (Event) first;
                ((Dispatcher) second).dispatch(event);
                return;
        }
    }
}
