/*
 * Runs one of eleven unrelated jobs chosen by kind, with the untyped operands first and second
 * cast to whatever that branch expects. The jobs cover ad debug linking, sign-in responses, and
 * several measurement tasks: conditional properties, the session ID, a config flag, app launch and
 * service connection. The rest are an asset pack extraction loop, two update forwards, and handing
 * a completed Task to its listener. Branches that share state with other threads lock on that
 * object: the AtomicReference in kind 4, the ServiceConnector in kind 6 and the CompletionEntry
 * lock in the default branch.
 */
package app.dispatch;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.internal.ads.zzfyo;
import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.internal.measurement.zzqr;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;
import com.google.android.gms.signin.internal.zak;
import com.google.android.play.core.assetpacks.b1_2;
import com.google.android.play.core.assetpacks.c1;
import com.google.android.play.core.assetpacks.c2_2;
import com.google.android.play.core.assetpacks.i0_2;
import com.google.android.play.core.assetpacks.k1_2;
import com.google.android.play.core.assetpacks.l2_2;
import com.google.android.play.core.assetpacks.n0_2;
import com.google.android.play.core.assetpacks.n1_2;
import com.google.android.play.core.assetpacks.o0_2;
import com.google.android.play.core.assetpacks.o1_2;
import com.google.android.play.core.assetpacks.s_2;
import com.google.android.play.core.assetpacks.t1_2;
import com.google.android.play.core.assetpacks.v1_2;
import com.google.android.play.core.assetpacks.w1_2;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import app.auth.ClientBuilder;
import com.google.android.gms.common.internal.Preconditions;
import app.common.SignInClient;
import playcore.ipc.PlayCoreLogger;
import measurement.AppContextHolder;
import measurement.ConsentType;
import measurement.Flags;
import measurement.MeasurementFrontend;
import measurement.StoredPrefs;
import measurement.MeasurementServiceBinder;
import measurement.OutputConfig;
import measurement.ServiceConnector;
import app.ads.AdsEnvironment;
import measurement.CallbackHolder;
import app.signin.ClientConnection;
import app.signin.SignInCallbacks;
import app.signin.SignInCoordinator;
import app.tasks.CompletionEntry;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Fields are final, so kind and the operands are fixed at construction. The types of first and
 * second depend wholly on kind, and a mismatched pair fails with ClassCastException only when run
 * executes.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Values 0 through 9 each pick a case, and any other value delivers a completed Task to its
     * listener.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Stores the operands in the order given, unlike the four-argument constructor, which swaps
     * them.
     */
    public TaskRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                DebugLinkRequest mainController = (DebugLinkRequest) first;
                Executor executor = (zzfyo) second;
                // A null DebugLinkRequest throws NullPointerException here, before any linking is
                // tried.
                Objects.requireNonNull(mainController);
                AdsEnvironment registry = AdsEnvironment.INSTANCE;
                // When recipient and source are not yet linked, only a link request is made and
                // nothing goes to the executor. Once they are linked, a DebugLinkTask built with 1
                // is queued on the executor instead.
                if (!registry.debugLinker.checkLinked(mainController.context, mainController.recipient, mainController.source)) {
                    registry.debugLinker.requestLink(mainController.context, mainController.recipient, mainController.source);
                    return;
                } else {
                    executor.execute(new DebugLinkTask(mainController, 1));
                    return;
                }
            case 1:
                SignInCoordinator coordinator = (SignInCoordinator) second;
                zak response = (zak) first;
                ClientBuilder clientBuilder = SignInCoordinator.CLIENT_BUILDER;
                ConnectionResult connectionResult = response.zaa();
                // An unsuccessful overall result is passed straight to the connection's fail.
                // Every path through this case except the early return below ends with the client
                // disconnected.
                if (connectionResult.isSuccess()) {
                    zav resolveAccountResponse = response.zab();
                    Objects.requireNonNull(resolveAccountResponse, "null reference");
                    ConnectionResult connectionResult2 = resolveAccountResponse.zaa();
                    // Overall success combined with a failed resolve-account result is still a
                    // failure. It is logged through Log.wtf and reported through fail, and the
                    // client is disconnected before the early return.
                    if (!connectionResult2.isSuccess()) {
                        String valueOf = String.valueOf(connectionResult2);
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), new Exception());
                        ((ClientConnection) coordinator.callbacks).fail(connectionResult2);
                        ((SignInClient) coordinator.client).disconnect();
                        return;
                    }
                    SignInCallbacks callbacks = coordinator.callbacks;
                    com.google.android.gms.common.internal.IAccountAccessor accountAccessor = resolveAccountResponse.zab();
                    Set set = coordinator.scopes;
                    ClientConnection connection = (ClientConnection) callbacks;
                    Objects.requireNonNull(connection);
                    // A null account accessor or a null scope set fails the connection with a new
                    // ConnectionResult of code 4 instead of storing partial state.
                    if (accountAccessor == null || set == null) {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        connection.fail(new ConnectionResult(4, null, null));
                    } else {
                        connection.accountAccessor = accountAccessor;
                        connection.scopes = set;
                        // Accessor and scopes are stored whether or not the connection is ready.
                        // getRemoteService is called right away only if ready is already true.
                        if (connection.ready) {
                            connection.remoteClient.getRemoteService(accountAccessor, set);
                        }
                    }
                } else {
                    ((ClientConnection) coordinator.callbacks).fail(connectionResult);
                }
                ((SignInClient) coordinator.client).disconnect();
                return;
            case 2:
                MeasurementFrontend frontend = (MeasurementFrontend) second;
                Bundle bundle = (Bundle) first;
                frontend.assertOnWorker();
                frontend.assertInitialized();
                Preconditions.checkNotNull(bundle);
                String name = bundle.getString("name");
                String origin = bundle.getString("origin");
                // name and origin must be non-empty and value non-null. Preconditions throws
                // otherwise, so a malformed bundle leaves run as an exception rather than being
                // dropped quietly.
                Preconditions.checkNotEmpty(name);
                Preconditions.checkNotEmpty(origin);
                Preconditions.checkNotNull(bundle.get("value"));
                // With measurement disabled the property is logged and dropped before any event
                // objects are built.
                if (!((AppContextHolder) frontend.holder).isEnabled()) {
                    ((AppContextHolder) frontend.holder).getLog().info.log("Conditional property not set since app measurement is disabled");
                    return;
                }
                zzlk property = new zzlk(name, bundle.getLong("triggered_timestamp"), bundle.get("value"), origin);
                zzau triggeredEvent;
                zzau timedOutEvent;
                zzau expiredEvent;
                // All three events are built before anything is stored. If any of them throws
                // IllegalArgumentException, the whole conditional property is discarded without a
                // log entry.
                try {
                    triggeredEvent = ((AppContextHolder) frontend.holder).utils().createEvent(bundle.getString("app_id"), bundle.getString("triggered_event_name"), bundle.getBundle("triggered_event_params"), origin, 0L, true);
                    timedOutEvent = ((AppContextHolder) frontend.holder).utils().createEvent(bundle.getString("app_id"), bundle.getString("timed_out_event_name"), bundle.getBundle("timed_out_event_params"), origin, 0L, true);
                    expiredEvent = ((AppContextHolder) frontend.holder).utils().createEvent(bundle.getString("app_id"), bundle.getString("expired_event_name"), bundle.getBundle("expired_event_params"), origin, 0L, true);
                } catch (IllegalArgumentException unused) {
                    return;
                }
                // The argument order is fixed: timedOutEvent comes just before trigger_timeout,
                // triggeredEvent just before time_to_live, and expiredEvent last.
                zzac conditionalProperty = new zzac(bundle.getString("app_id"), origin, property, bundle.getLong("creation_timestamp"), false, bundle.getString("trigger_event_name"), timedOutEvent, bundle.getLong("trigger_timeout"), triggeredEvent, bundle.getLong("time_to_live"), expiredEvent);
                ((AppContextHolder) frontend.holder).propertyWriter().setConditionalProperty(conditionalProperty);
                return;
            case 3:
                MeasurementFrontend sessionFrontend = (MeasurementFrontend) second;
                CallbackHolder callbackHolder = ((AppContextHolder) sessionFrontend.holder).sessionSource();
                zzqr.zzc();
                Long sessionId = null;
                // A session ID is produced only when the SESSION_ID flag is on, analytics storage
                // consent is granted, the stored prefs are not stale at the current time, and the
                // stored ID is non-zero. Each failing gate leaves sessionId null.
                if (!((AppContextHolder) callbackHolder.holder).config.isFlagEnabled(null, Flags.SESSION_ID)) {
                    ((AppContextHolder) callbackHolder.holder).getLog().debug.log("getSessionId has been disabled.");
                } else if (!((AppContextHolder) callbackHolder.holder).prefs().consent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    ((AppContextHolder) callbackHolder.holder).getLog().debug.log("Analytics storage consent denied; will not get session id");
                } else {
                    StoredPrefs prefs = ((AppContextHolder) callbackHolder.holder).prefs();
                    Objects.requireNonNull(((AppContextHolder) callbackHolder.holder).clock);
                    // A stored ID of 0 counts as no session, so the callback then gets null rather
                    // than 0.
                    if (!prefs.isStale(System.currentTimeMillis()) && ((AppContextHolder) callbackHolder.holder).prefs().sessionId.get() != 0) {
                        sessionId = Long.valueOf(((AppContextHolder) callbackHolder.holder).prefs().sessionId.get());
                    }
                }
                // A found ID goes back through sendLong. Otherwise the callback receives null
                // through zze, and only that remote call has a RemoteException handler.
                if (sessionId != null) {
                    ((AppContextHolder) ((MeasurementFrontend) second).holder).utils().sendLong((zzcf) first, sessionId);
                    return;
                }
                try {
                    ((zzcf) first).zze(null);
                    return;
                } catch (RemoteException sessionError) {
                    ((AppContextHolder) ((MeasurementFrontend) second).holder).getLog().error.logValue("getSessionId failed with exception", sessionError);
                    return;
                }
            case 4:
                // Locks the same AtomicReference that a waiting thread can block on. The finally
                // block calls notify even when the flag lookup throws, so one waiter is woken in
                // every outcome; after a throw the reference keeps its earlier value.
                synchronized ((AtomicReference) first) {
                    try {
                        ((AtomicReference) first).set(((AppContextHolder) ((MeasurementFrontend) second).holder).config.getFlagValue(((AppContextHolder) ((MeasurementFrontend) second).holder).appInfo().getAppId(), Flags.REFERENCE_CONFIG));
                    } finally {
                        ((AtomicReference) first).notify();
                    }
                }
                return;
            case 5:
                MeasurementServiceBinder binder = (MeasurementServiceBinder) second;
                zzq launchInfo = (zzq) first;
                OutputConfig service = binder.service;
                // Without a bound service the launch is logged as discarded and the branch
                // returns.
                if (service == null) {
                    ((AppContextHolder) binder.holder).getLog().error.log("Discarding data. Failed to send app launch");
                    return;
                }
                // On success the order is onAppLaunch on the service, a flush of the local store,
                // sendData with a null second argument, then a timer reset. A RemoteException
                // thrown partway skips the remaining steps and is logged.
                try {
                    Preconditions.checkNotNull(launchInfo);
                    service.onAppLaunch(launchInfo);
                    ((AppContextHolder) ((MeasurementServiceBinder) second).holder).localStore().flush();
                    ((MeasurementServiceBinder) second).sendData(service, null, (zzq) first);
                    ((MeasurementServiceBinder) second).resetTimer();
                    return;
                } catch (RemoteException sendError) {
                    ((AppContextHolder) ((MeasurementServiceBinder) second).holder).getLog().error.logValue("Failed to send app launch to the service", sendError);
                    return;
                }
            case 6:
                // connecting is cleared under the connector's monitor on both outcomes.
                synchronized (((ServiceConnector) second)) {
                    ((ServiceConnector) second).connecting = false;
                    // If the binder already reports a connection, the service delivered in first
                    // is ignored and the existing one is kept.
                    if (!((ServiceConnector) second).binder.isConnected()) {
                        ((AppContextHolder) ((ServiceConnector) second).binder.holder).getLog().verbose.log("Connected to remote service");
                        MeasurementServiceBinder connectedBinder = ((ServiceConnector) second).binder;
                        OutputConfig connectedService = (OutputConfig) first;
                        connectedBinder.assertOnWorker();
                        Objects.requireNonNull(connectedService, "null reference");
                        // requireNonNull rejects a null service before this assignment. The
                        // service is stored before the timer reset and the queue flush.
                        connectedBinder.service = connectedService;
                        connectedBinder.resetTimer();
                        connectedBinder.flushQueue();
                        return;
                    }
                    return;
                }
            case 7:
                s_2 packService = (s_2) first;
                Bundle bundle2 = (Bundle) second;
                b1_2 stateChecker = packService.g;
                Objects.requireNonNull(stateChecker);
                // The extraction loop starts only when stateChecker.c returns true for this
                // bundle; false ends the run at once.
                if (((Boolean) stateChecker.c(new androidx.appcompat.widget.l_2(stateChecker, bundle2))).booleanValue()) {
                    o0_2 extractor = packService.h;
                    Objects.requireNonNull(extractor);
                    o0_2.k.info("Run extractor loop");
                    // compareAndSet on j lets only one loop run at a time. A second caller finds
                    // it already true, logs a warning and returns.
                    if (!extractor.j.compareAndSet(false, true)) {
                        o0_2.k.warn("runLoop already looping; return");
                        return;
                    }
                    while (true) {
                        c1 task = null;
                        try {
                            // If fetching the next task throws n0_2, task stays null. After the
                            // error handling below, the loop then ends just as it does when no
                            // task remains.
                            task = extractor.i.a();
                        } catch (n0_2 taskError) {
                            PlayCoreLogger logger = o0_2.k;
                            Object[] args = new Object[1];
                            args[0] = taskError.getMessage();
                            logger.error("Error while getting next extraction task: %s", args);
                            // The follow-up calls to zzi and a happen only when the exception's b
                            // field is non-negative.
                            if (taskError.b >= 0) {
                                ((l2_2) extractor.h.zza_3()).zzi(taskError.b);
                                extractor.a(taskError.b, taskError);
                            }
                        }
                        // Clearing j on the way out is what lets a later run start the loop again.
                        if (task == null) {
                            extractor.j.set(false);
                            return;
                        }
                        try {
                            // Each known task type goes to its own handler field. An unrecognized
                            // type is only logged, and the loop moves on to the next task.
                            if (task instanceof i0_2) {
                                extractor.b.a((i0_2) task);
                            } else if (task instanceof c2_2) {
                                extractor.c.a((c2_2) task);
                            } else if (task instanceof k1_2) {
                                extractor.d.a((k1_2) task);
                            } else if (task instanceof n1_2) {
                                extractor.e.a((n1_2) task);
                            } else if (task instanceof t1_2) {
                                extractor.f.a((t1_2) task);
                            } else if (task instanceof v1_2) {
                                extractor.g.a((v1_2) task);
                            } else {
                                o0_2.k.error("Unknown task type: %s", task.getClass().getName());
                            }
                        } catch (Exception extractionError) {
                            // A failure in one task does not stop the loop. It is logged, then
                            // reported through zzi and a using the task's a field, before the next
                            // fetch.
                            o0_2.k.error("Error during extraction task: %s", extractionError.getMessage());
                            ((l2_2) extractor.h.zza_3()).zzi(task.a);
                            extractor.a(task.a, extractionError);
                        }
                    }
                } else {
                    return;
                }
            case 8:
                o1_2 updateHandler = (o1_2) first;
                n1_2 updateTask = (n1_2) second;
                // Passes the task's fields b, c and d, in that order, to b on the handler's a
                // field and does nothing else.
                updateHandler.a.b(updateTask.b, updateTask.c, updateTask.d);
                return;
            case 9:
                w1_2 finishHandler = (w1_2) first;
                v1_2 finishTask = (v1_2) second;
                // Same forwarding as kind 8, using fields b, d and e of the task.
                finishHandler.a.b(finishTask.b, finishTask.d, finishTask.e);
                return;
            default:
                // Any kind outside 0 to 9 lands here. The listener is read and called while
                // holding the entry's lock, and a null listener means the completed Task is not
                // delivered.
                synchronized (((CompletionEntry) second).lock) {
                    OnCompleteListener completionListener = ((CompletionEntry) second).listener;
                    if (completionListener != null) {
                        completionListener.onComplete((Task) first);
                    }
                }
                return;
        }
    }

    /**
     * Assigns the first argument to second and the second to first, so callers of this overload
     * pass the operands in reverse order.
     */
    public TaskRunnable(Object first, Object second, int kind, androidx.navigation.m_2 mark) {
        this.kind = kind;
        this.second = first;
        this.first = second;
    }
}
