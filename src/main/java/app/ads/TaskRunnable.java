/*
 * Runs one of several unrelated background jobs chosen by type, reading its state from payload
 * cast to the class that job expects. The jobs are: rescan installed asset packs and report them
 * to a pack service; mark stale pack versions; force-release a timed-out wake lock; copy an ad
 * session's next value into current; fetch a deferred deep link under retry, consent,
 * advertising-id and network checks; report a failed connection; drain a messenger request queue;
 * and notify a remote callback. A mismatched type and payload fails with a ClassCastException at
 * the first cast.
 */
package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.ads.zzbwd;
import com.google.android.gms.internal.ads.zzcaa;
import com.google.android.gms.internal.measurement.zzov;
import com.google.android.play.core.assetpacks.f2_2;
import com.google.android.play.core.assetpacks.l2_2;
import com.google.android.play.core.assetpacks.v_2;
import com.google.android.play.core.assetpacks.y;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import adsruntime.DeferredTask;
import api.ConnectionResultHandler;
import api.ConnectionResultListener;
import api.ConnectionTask;
import callbacks.InstalledPacksListener;
import com.google.android.gms.common.internal.Preconditions;
import common.DivSerialCodec;
import handlers.DeepLinkCallback;
import ipc.MessengerTarget;
import measurement.AdSession;
import measurement.AppContextHolder;
import measurement.CacheConfig;
import measurement.ConsentType;
import measurement.DeepLinkFetcher;
import measurement.DeepLinkRequest;
import measurement.Flags;
import measurement.MeasurementUtils;
import measurement.StoredPrefs;
import messaging.MessengerConnection;
import messaging.MessengerRequest;
import tasks.PendingTask;
import wakelock.ManagedWakeLock;

public final class TaskRunnable implements Runnable {
    /**
     * Values 0 to 6 have their own cases, and any other value runs the asset pack scan.
     */
    public final int type;
    /**
     * Its runtime class must match type, for example a MessengerConnection for 1 or a
     * ManagedWakeLock for 5.
     */
    public final Object payload;

    public TaskRunnable(final Object payload, final int type) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                // Builds a map from pack name to directory info for each pack folder that has an
                // assets subfolder. It then maps each such name to storage.l's value and passes
                // that map to the pack service.
                f2_2 updater = (f2_2) payload;
                l2_2 packService = (l2_2) updater.b.zza_3();
                v_2 storage = updater.a;
                Objects.requireNonNull(storage);
                Map hashMap = new HashMap();
                Map hashMap2 = new HashMap();
                try {
                    Iterator it = storage.h().iterator();
                    while (it.hasNext()) {
                        File file = (File) it.next();
                        String packDir = storage.u(file.getName());
                        y assetPackDirectoryMap = null;
                        // A pack for which u returns null, or whose assets folder is missing, is
                        // left out of both maps.
                        if (packDir != null) {
                            File file2 = new File(packDir, "assets");
                            if (file2.isDirectory()) {
                                assetPackDirectoryMap = new y(packDir, file2.getCanonicalPath());
                            } else {
                                v_2.c.g("Failed to find assets directory: %s", file2);
                            }
                        }
                        if (assetPackDirectoryMap != null) {
                            hashMap2.put(file.getName(), assetPackDirectoryMap);
                        }
                    }
                } catch (IOException e) {
                    // One I/O failure ends the scan, but packs mapped before it are still
                    // reported.
                    v_2.c.g("Could not process directory while scanning installed packs: %s", e);
                }
                // Only names that passed the assets check are looked up here.
                for (String str : (Set<String>) hashMap2.keySet()) {
                    hashMap.put(str, storage.l(str));
                }
                PendingTask task = packService.d(hashMap);
                // Success goes to an InstalledPacksListener bound to the same storage and failure
                // to a shared listener, both on the executor from d.
                Executor executor = (Executor) updater.d.zza_3();
                v_2 installedStorage = updater.a;
                Objects.requireNonNull(installedStorage);
                task.addSuccessListener(executor, new InstalledPacksListener(installedStorage));
                task.addFailureListener((Executor) updater.d.zza_3(), DivSerialCodec.failureListener);
                return;
            }
            case 6: {
                // For each pack folder, runs v_2.i on it and on each child. It also writes a
                // marker when the folder's current version differs from storage.b.a().
                v_2 storage = (v_2) this.payload;
                for (File file : (ArrayList<File>) storage.h()) {
                    // listFiles returns null for a non-directory or on an I/O error, so such
                    // entries are skipped.
                    if (file.listFiles() != null) {
                        v_2.i(file);
                        long packVersion = v_2.d(file, false);
                        if (storage.b.a() != packVersion) {
                            // The marker is an empty stale.tmp in the subfolder named after the
                            // version, e.g. pack/3/stale.tmp for version 3. A failure to create it
                            // is only logged.
                            File file2 = new File(new File(file, String.valueOf(packVersion)), "stale.tmp");
                            try {
                                file2.createNewFile();
                            } catch (IOException unused) {
                                v_2.c.g("Could not write staleness marker.");
                            }
                        }
                        for (File file3 : file.listFiles()) {
                            v_2.i(file3);
                        }
                    }
                }
                return;
            }
            case 5: {
                final ManagedWakeLock wakeLock = (ManagedWakeLock) payload;
                // Synchronizing on the lock object keeps the held checks and releases atomic with
                // other code that synchronizes on it.
                synchronized (wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", String.valueOf(wakeLock.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                        // One reference is released first. If the lock is still held, refCount is
                        // forced to 1 so releaseFinal runs with a single reference left.
                        wakeLock.releaseOne();
                        if (wakeLock.isHeld()) {
                            wakeLock.refCount = 1;
                            wakeLock.releaseFinal();
                        }
                    }
                    return;
                }
            }
            case 4: {
                final AdSession session = (AdSession) payload;
                session.current = session.next;
                return;
            }
            case 3: {
                final DeepLinkFetcher fetcher = (DeepLinkFetcher) payload;
                fetcher.checkThread();
                // Nothing is fetched once the retrieved flag is set. Otherwise the retry counter
                // is incremented before any other check, so every attempt counts even when it is
                // later skipped.
                if (!((AppContextHolder) fetcher.holder).getPrefs().deepLinkRetrieved.get()) {
                    long retryCount = ((AppContextHolder) fetcher.holder).getPrefs().deepLinkRetryCount.get();
                    ((AppContextHolder) fetcher.holder).getPrefs().deepLinkRetryCount.set(1L + retryCount);

                    Objects.requireNonNull((AppContextHolder) fetcher.holder);
                    // The comparison uses the value read before the increment. With stored counts
                    // 0 through 4 the fetch proceeds; on the sixth run (stored 5) it logs a
                    // permanent failure and sets the retrieved flag so later runs stop.
                    if (retryCount >= 5L) {
                        ((AppContextHolder) fetcher.holder).zzaA().warning.log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                        ((AppContextHolder) fetcher.holder).getPrefs().deepLinkRetrieved.set(true);
                        return;
                    }
                    final AppContextHolder appContext = ((AppContextHolder) fetcher.holder);
                    appContext.zzaB().checkThread();
                    AppContextHolder.ensureInitialized(appContext.getCacheConfig());
                    String appId = appContext.getAppInfo().getAppId();
                    final StoredPrefs prefs = appContext.getPrefs();
                    prefs.checkThread();
                    zzov.zzc();
                    Pair pair;
                    // The advertising id is resolved into an id and limit-ad-tracking pair. When
                    // the consent-gate flag is on and ad storage consent is not granted, an empty
                    // id is used, so the fetch is skipped below.
                    if (((AppContextHolder) prefs.holder).config.isEnabled(null, Flags.ADID_CONSENT_GATE) && !prefs.getConsent().isGranted(ConsentType.AD_STORAGE)) {
                        pair = new Pair<>("", false);
                    }
                    else {
                        Objects.requireNonNull(((AppContextHolder) prefs.holder).clock);
                        final long elapsedRealtime = SystemClock.elapsedRealtime();
                        // A cached id is reused until the expiry on the elapsed-realtime clock
                        // passes.
                        if (prefs.adId != null && elapsedRealtime < prefs.adIdExpiry) {
                            pair = new Pair<>(prefs.adId, prefs.limitAdTracking);
                        }
                        else {
                            // The expiry is set before the lookup, so a failed lookup is also
                            // cached. For example, at elapsed time 5000 with a configured duration
                            // of 1000, no new lookup happens before 6000.
                            prefs.adIdExpiry = ((AppContextHolder) prefs.holder).config.getLong(appId, Flags.ADID_CACHE_DURATION) + elapsedRealtime;
                            // The version-check skip is on only around the lookup, and it is
                            // switched off again after a failure too, since the catch does not
                            // rethrow.
                            AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(true);
                            try {
                                final AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(((AppContextHolder) prefs.holder).context);
                                // The id starts empty, so a null id from the service leaves an
                                // empty string, which the check below treats as unavailable.
                                prefs.adId = "";
                                final String id = advertisingIdInfo.getId();
                                if (id != null) {
                                    prefs.adId = id;
                                }
                                prefs.limitAdTracking = advertisingIdInfo.isLimitAdTrackingEnabled();
                            }
                            catch (Exception ex) {
                                ((AppContextHolder) prefs.holder).zzaA().info.logWithArg("Unable to get advertising id", ex);
                                // On any failure the id becomes empty, while limitAdTracking keeps
                                // its previous value.
                                prefs.adId = "";
                            }
                            AdvertisingIdClient.setShouldSkipGmsCoreVersionCheck(false);
                            pair = new Pair<>(prefs.adId, prefs.limitAdTracking);
                        }
                    }

                    final Boolean adIdCollectionEnabled = appContext.config.getBoolean("google_analytics_adid_collection_enabled");
                    // The fetch needs three things: collection enabled (an unset setting counts as
                    // enabled), tracking not limited, and a non-empty id.
                    if (((adIdCollectionEnabled == null || adIdCollectionEnabled) ? 1 : 0) != 0 && !(boolean) pair.second && !TextUtils.isEmpty((CharSequence) pair.first)) {
                        final CacheConfig cacheConfig = appContext.getCacheConfig();
                        cacheConfig.checkInitialized();
                        final ConnectivityManager connectivityManager = (ConnectivityManager) ((AppContextHolder) cacheConfig.holder).context.getSystemService("connectivity");
                        NetworkInfo activeNetworkInfo = null;
                        // A missing connectivity service also leaves the network info null and is
                        // treated as offline.
                        if (connectivityManager != null) {
                            try {
                                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                            }
                            catch (SecurityException ex2) {
                                // without the permission the network counts as unavailable
                            }
                        }
                        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                            final MeasurementUtils utils = appContext.getUtils();
                            ((AppContextHolder) appContext.getAppInfo().holder).config.prepare();
                            final String adId = (String) pair.first;
                            // The stored count minus one is the count before this run's increment,
                            // so the first attempt sends 0.
                            final long retry = appContext.getPrefs().deepLinkRetryCount.get() + -1L;
                            Objects.requireNonNull(utils);
                            URL url = null;
                            try {
                                // An empty id or app id throws IllegalArgumentException, which is
                                // caught below, so url stays null and nothing is queued.
                                Preconditions.checkNotEmpty(adId);
                                Preconditions.checkNotEmpty(appId);
                                String deepLinkUrl = String.format("https://www.googleadservices.com/pagead/conversion/app/deeplink?id_type=adid&sdk_version=%s&rdid=%s&bundleid=%s&retry=%s", String.format("v%s.%s", 79000L, utils.getGmsVersion()), adId, appId, retry);
                                // When the debug.deferred.deeplink setting equals this app id, a
                                // test flag is appended to the query.
                                if (appId.equals(((AppContextHolder) utils.holder).config.getString("debug.deferred.deeplink"))) {
                                    deepLinkUrl = deepLinkUrl.concat("&ddl_test=1");
                                }
                                url = new URL(deepLinkUrl);
                            }
                            catch (IllegalArgumentException | MalformedURLException ex3) {
                                ((AppContextHolder) utils.holder).zzaA().error.logWithArg("Failed to create BOW URL for Deferred Deep Link. exception", ex3.getMessage());
                            }
                            if (url != null) {
                                final CacheConfig requestConfig = appContext.getCacheConfig();
                                // The request carries the app id, URL and a DeepLinkCallback, and
                                // is queued through zzaB after the thread and init checks.
                                final DeepLinkCallback callback = new DeepLinkCallback(appContext, 3);
                                requestConfig.checkThread();
                                requestConfig.checkInitialized();
                                ((AppContextHolder) requestConfig.holder).zzaB().enqueue(new DeepLinkRequest(requestConfig, appId, url, callback));
                            }
                        }
                        else {
                            appContext.zzaA().warning.log("Network is not available for Deferred Deep Link request. Skipping");
                        }
                    }
                    else {
                        appContext.zzaA().info.log("ADID unavailable to retrieve Deferred Deep Link. Skipping");
                    }
                }
                else {
                    ((AppContextHolder) fetcher.holder).zzaA().info.log("Deferred Deep Link already retrieved. Not fetching again.");
                }
                return;
            }
            case 2: {
                // Reports a ConnectionResult with status code 4 and no resolution or message. The
                // task's listener must be a ConnectionResultHandler.
                ConnectionResultListener listener = ((ConnectionTask) this.payload).listener;
                ConnectionResult connectionResult = new ConnectionResult(4, null, null);
                ConnectionResultHandler handler = (ConnectionResultHandler) listener;
                handler.onResult(connectionResult);
                return;
            }
            case 1: {
                MessengerConnection connection = (MessengerConnection) this.payload;
                // Drains the queue while the connection state stays 2. Any other state, or an
                // empty queue after onQueueEmpty, ends the run.
                while (true) {
                    MessengerRequest request;
                    synchronized (connection) {
                        if (connection.state != 2) {
                            return;
                        }
                        if (connection.queue.isEmpty()) {
                            connection.onQueueEmpty();
                            return;
                        }
                        // Each request moves to pending under its id, and a 30-second DeferredTask
                        // is scheduled. All of this happens under the connection's monitor, so
                        // state, queue and pending change together.
                        request = (MessengerRequest) connection.queue.poll();
                        connection.pending.put(request.id, request);
                        ((ScheduledExecutorService) connection.owner.executor)
                                .schedule(new DeferredTask(connection, request, 2), 30, TimeUnit.SECONDS);
                    }
                    // Logging and sending happen outside the monitor, so the send does not hold
                    // the connection lock.
                    if (Log.isLoggable("MessengerIpcClient", 3)) {
                        String description = String.valueOf(request);
                        Log.d("MessengerIpcClient", new StringBuilder(description.length() + 8).append("Sending ").append(description).toString());
                    }
                    Context context = (Context) connection.owner.context;
                    Messenger replyMessenger = connection.replyMessenger;
                    Message message = Message.obtain();
                    // The request id goes in arg1 and replies return through replyMessenger. The
                    // bundle carries the one-way flag, this package's name and the request data.
                    message.what = request.what;
                    message.arg1 = request.id;
                    message.replyTo = replyMessenger;
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("oneWay", request.isOneWay());
                    bundle.putString("pkg", context.getPackageName());
                    bundle.putBundle("data", request.data);
                    message.setData(bundle);
                    try {
                        MessengerTarget target = connection.target;
                        Messenger messenger = (Messenger) target.messenger;
                        // The primary messenger is preferred, then the fallback's messenger b. If
                        // neither exists, an IllegalStateException escapes run.
                        if (messenger != null) {
                            messenger.send(message);
                        } else {
                            zzd fallback = (zzd) target.fallback;
                            if (fallback == null) {
                                throw new IllegalStateException("Both messengers are null");
                            }
                            Messenger fallbackMessenger = fallback.b;
                            Objects.requireNonNull(fallbackMessenger);
                            fallbackMessenger.send(message);
                        }
                    } catch (RemoteException e2) {
                        // A RemoteException fails the connection with code 2 and the message. The
                        // loop continues and ends at the state check if fail has moved the state
                        // away from 2.
                        connection.fail(2, e2.getMessage());
                    }
                }
            }
            case 0: {
                final zzbwd callback = (zzbwd) this.payload;
                // Calls zze(1) on the remote callback when one is given; a RemoteException is only
                // logged.
                if (callback != null) {
                    try {
                        callback.zze(1);
                    }
                    catch (RemoteException ex) {
                        zzcaa.zzl("#007 Could not call remote method.", (Throwable) ex);
                    }
                }
            }
        }
    }

}
