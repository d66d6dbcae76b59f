package com.zentarel.mycontacts.contactapp.phonecalls.dialer.splashentry;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.widget.NestedScrollView;
/* Not in this build: the libraries these kinds copy (Crashlytics, Remote Config interop, Firestore, datatransport, media3, InMobi, installations) are absent, and no caller builds these kinds.
import androidx.media3.common.Metadata;
*/

/* Not in this build: the libraries these kinds copy (Crashlytics, Remote Config interop, Firestore, datatransport, media3, InMobi, installations) are absent, and no caller builds these kinds.
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.events.ScrollCallback;
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.QueryDispatcher;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AdConfig3;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdApplication;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdConfig2;
/* Not in this build: the libraries these kinds copy (Crashlytics, Remote Config interop, Firestore, datatransport, media3, InMobi, installations) are absent, and no caller builds these kinds.
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callbacks.TaskCallback;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.components.DependencyContainer;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.components.DependencyResolver;
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil;
/* Not in this build: the libraries these kinds copy (Crashlytics, Remote Config interop, Firestore, datatransport, media3, InMobi, installations) are absent, and no caller builds these kinds.
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.crashlog.CrashLogger;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.crashlog.DeferredProxy;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.crashlog.RolloutsSubscriber;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.cues.CueList;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.deferredinit.DeferredConsumer;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.deferredinit.DeferredHolder;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.eventstore.EventStore;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.firestoreutil.ApplyFunction;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.firestoreutil.FunctionArgument;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.guarded.CriticalSection;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.handlers.DeferredHandler;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.interop.ConfigInterop;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.listeners.EventListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.metrics.ClientMetrics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.metrics.ClientMetricsBuilder;
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.NewsHubState;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.BundleKeys;
/* Not in this build: the libraries these kinds copy (Crashlytics, Remote Config interop, Firestore, datatransport, media3, InMobi, installations) are absent, and no caller builds these kinds.
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.playback.ListenerEvent;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.playback.PlaybackInfo;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.playback.PlayerImpl;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.player.MediaMetadataInfo;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.player.PlayerListener;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.providers.DeferredProvider;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.providers.ProviderCallback;
*/
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
/* Not in this build: the libraries these kinds copy (Crashlytics, Remote Config interop, Firestore, datatransport, media3, InMobi, installations) are absent, and no caller builds these kinds.
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.remoteconfig.RemoteConfigRegistry;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.reports.ReportOutcome;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.reports.ReportSender;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.reports.TaskFactory;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.scheduling.InitTask;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.scheduling.UploadTask;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.tokens.TokenInput;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.tokens.TokenValue;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.work.WorkCallback;
*/
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.colorCall.ColorCallListActivity;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.splash.SplashActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
/* Not in this build: the libraries these kinds copy (Crashlytics, Remote Config interop, Firestore, datatransport, media3, InMobi, installations) are absent, and no caller builds these kinds.
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
*/
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
/* Not in this build: the libraries these kinds copy (Crashlytics, Remote Config interop, Firestore, datatransport, media3, InMobi, installations) are absent, and no caller builds these kinds.
import com.google.gson.internal.ConstructorConstructor;
*/
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
/* Not in this build: the libraries these kinds copy (Crashlytics, Remote Config interop, Firestore, datatransport, media3, InMobi, installations) are absent, and no caller builds these kinds.
import com.inmobi.media.B1;
*/
import com.miretix.NewsHubActivity;
import com.miretix.PreferenceUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

// Shared callback; kind selects which behaviour runs on target.
public final class DispatchingCallback implements OnCompleteListener, ActivityResultCallback, Continuation, ObjectConstructor, NestedScrollView.OnScrollChangeListener {
    /**
     * Selects which branch runs in every callback method. A kind a method's switch doesn't list
     * falls to that method's default branch.
     */
    public final int kind;
    public final Object target;
    /**
     * The runtime type of obj must match what the chosen kind's branch casts target to, or the
     * first callback throws ClassCastException.
     */
    public DispatchingCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
    /* Not in this build: the libraries these kinds copy (Crashlytics, Remote Config interop, Firestore, datatransport, media3, InMobi, installations) are absent, and no caller builds these kinds.
    @Override
    public void onProviderReady(DeferredProvider provider) {
        // Kind 10 hands the provider to the proxy. Kind 11 registers target as a rollouts
        // subscriber on the "firebase" config entry.
        switch (kind) {
            case 10: {
                DeferredProxy.handleProvider((DeferredProxy) target, provider);
                return;
            }
            case 11: {
                ((RemoteConfigRegistry) ((ConfigInterop) provider.get())).get("firebase").getSubscriptionHandler().register((RolloutsSubscriber) target);
                CrashLogger.DEFAULT.debug("Registering RemoteConfig Rollouts subscriber", (Throwable) null);
                return;
            }
            case 18: {
                // The holder's lock is held during the check. Only a provider yielding null is
                // accepted; any non-null value throws ClassCastException.
                synchronized ((DeferredHolder) target) {
                    if (provider.get() != null) {
                        throw new ClassCastException();
                    }
                }
                return;
            }
            default: {
                DeferredConsumer.onProviderAvailable((DeferredConsumer) target, provider);
            }
        }
        throw null;
    }
    */
    @Override
    public void onActivityResult(Object obj) {
        ColorCallListActivity.handleResult((ColorCallListActivity) target, (ActivityResult) obj);
    }
    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int newTitle, int oldScrollX, int oldScrollY) {
        NewsHubActivity newsHubActivity = (NewsHubActivity) this.target;

        // Fires only when fully scrolled to the bottom: child 2400 px and viewport 1800 px means
        // scrollY must be exactly 600. Any other position changes nothing, not even the progress
        // view.
        if (newTitle == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
            // More pages are requested only while the stored izPageNo is below 4. Otherwise the
            // progress view is hidden.
            if (NewsHubState.preferenceUtil.DxDJysLV5r("izPageNo") < 4) {
                Context context = newsHubActivity.activity;
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");

                boolean isConnected = false;

                // Any network in the CONNECTED state counts. A null manager or a null network
                // array counts as offline.
                if (connectivityManager != null) {
                    NetworkInfo[] allNetworkInfo = connectivityManager.getAllNetworkInfo();

                    if (allNetworkInfo != null) {
                        for (int i = 0; i < allNetworkInfo.length; i++) {
                            if (allNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) {
                                isConnected = true;
                                break;
                            }
                        }
                    }
                }

                if (isConnected) {
                    // Incremented before the request so loadPage receives the next page. It stays
                    // incremented even if loadPage throws.
                    NewsHubState.currentPage++;
                    newsHubActivity.loadMoreProgress.setVisibility(View.VISIBLE);

                    try {
                        NewsHubState.loadPage(newsHubActivity, NewsHubState.currentPage, NewsHubState.loadOptions, newsHubActivity.newsList, newsHubActivity.loadMoreProgress, newsHubActivity.loadingProgress, newsHubActivity.noDataView, newsHubActivity.scrollView);
                    } catch (UnsupportedEncodingException | NoSuchAlgorithmException e) {
                        // Errors are reported under the "onCreate" label. The method then returns
                        // without hiding the progress view.
                        BundleKeys.logError(newsHubActivity.activity, e.toString(), "onCreate", newsHubActivity.logTag);
                    }
                    return;
                }
            }

            // Reached at the bottom when the page limit is hit or no network is connected.
            newsHubActivity.loadMoreProgress.setVisibility(View.GONE);
        }
    }
    /* Not in this build: the libraries these kinds copy (Crashlytics, Remote Config interop, Firestore, datatransport, media3, InMobi, installations) are absent, and no caller builds these kinds.
    @Override
    public Object create(DependencyContainer dependencyContainer) {
        return CrashlyticsRegistrar.HISPj7KHQ7((CrashlyticsRegistrar) target, dependencyContainer);
    }
    @Override
    public Object apply(Object obj) {
        return FirebaseFirestore.HISPj7KHQ7((FirebaseFirestore) target, (FunctionArgument) obj);
    }
    */
    @Override
    public Object construct() {
        // Kind 20 treats target as a Constructor. Every other kind treats it as a Class.
        switch (kind) {
            case 20: {
                try {
                    return ((Constructor) target).newInstance();
                } catch (Exception e) {
                    throw new RuntimeException("Failed to invoke constructor " + target + " with no args", e);
                }
            }
            default: {
                try {
                    return UnsafeAllocator.INSTANCE.newInstance((Class) target);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + target, e);
                }
            }
        }
    }
    /* Not in this build: the libraries these kinds copy (Crashlytics, Remote Config interop, Firestore, datatransport, media3, InMobi, installations) are absent, and no caller builds these kinds.
    @Override
    public Object execute() {
        Object object = target;
        // Kind 1 reads dropped-event counters, 2 loads stored data, 3 runs the upload task, and
        // anything else runs the init task.
        switch (kind) {
            case 1: {
                final EventStore eventStore = (EventStore) object;
                // Throws NullPointerException early if the store is null, before any database
                // work.
                eventStore.getClass();
                final int defaultCount = ClientMetrics.DEFAULT;
                final ClientMetricsBuilder builder = new ClientMetricsBuilder();
                final HashMap hashMap = new HashMap<>();
                final SQLiteDatabase sQLiteDatabase = eventStore.getDatabase();
                // If reading throws, setTransactionSuccessful is never reached and endTransaction
                // rolls back. The cursor is always closed before the commit.
                sQLiteDatabase.beginTransaction();
                final ClientMetrics metrics;
                try {
                    final String s = "SELECT log_source, reason, events_dropped_count FROM log_event_dropped";
                    final Cursor cursor = sQLiteDatabase.rawQuery(s, new String[0]);
                    try {
                        metrics = EventStore.readDroppedEvents(eventStore, hashMap, builder, cursor);
                    } finally {
                        cursor.close();
                    }
                    sQLiteDatabase.setTransactionSuccessful();
                } finally {
                    sQLiteDatabase.endTransaction();
                }
                return metrics;
            }
            case 2: {
                return ((EventStore) object).loadData();
            }
            case 3: {
                UploadTask.perform((UploadTask) object);
                return null;
            }
            default: {
                InitTask.perform((InitTask) object);
                return null;
            }
        }
    }
    @Override
    public void invoke(Object obj) {
        Object obj2 = this.target;
        final int kind = this.kind;
        final PlayerListener playerListener = (PlayerListener) obj;
        // obj is always the listener and target the payload. Kind 24 builds metadata from the
        // playback source, and unlisted kinds deliver raw Metadata.
        switch (kind) {
            case 22: {
                int defaultState = PlayerImpl.DEFAULT_STATE;
                playerListener.onMediaMetadataChanged((MediaMetadataInfo) obj2);
                return;
            }
            case 23: {
                playerListener.onCues((CueList) obj2);
                return;
            }
            case 24: {
                playerListener.onMediaMetadataChanged(PlayerImpl.buildMetadata(((PlaybackInfo) obj2).source));
                return;
            }
            default: {
                playerListener.onMetadata((Metadata) obj2);
            }
        }

    }
    */
    @Override
    public void onComplete(Task task) {
        Object o = this.target;
        // Kind 0 handles the splash config fetch. All other kinds treat target as PreferenceUtil
        // and task as a token-delete result.
        switch (this.kind) {
            case 0: {
                SplashActivity splashActivity = (SplashActivity) o;
                // A null task skips logging and parsing but still navigates on.
                if (task != null) {
                    if (task.isSuccessful()) {
                        BlockedContactsUtil.logScreenAction(splashActivity, "rc_loaded");
                        Log.d("FirebaseConfig", "Remote Config fetched successfully!");
                    } else {
                        BlockedContactsUtil.logScreenAction(splashActivity, "rc_failed");
                        Log.e("FirebaseConfig", "Fetch failed!");
                    }
                    FirebaseRemoteConfig remoteConfig = splashActivity.remoteConfig;
                    // remoteConfig must be assigned before the fetch completes, or
                    // throwUninitialized is raised.
                    if (remoteConfig == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                        throw null;
                    }

                    final String configJson = remoteConfig.getString("ads_config");
                    // Runs after a failed fetch too, applying whatever JSON the config holds. An
                    // empty string skips parsing and keeps the current ad config.
                    if (configJson.length() > 0){
                        AdConfig2 adConfig2 = new Gson().fromJson(configJson, AdConfig2.class);
                        AdApplication.Companion.setCachedMyAdModel(adConfig2);
                    }
                }
                // Always called, whether the fetch succeeded, failed or task was null.
                splashActivity.navigateNext(true);
                return;
            }
        }
        // On success, clears the token and pid and resets both subscription flags, leaving
        // notifications enabled. On failure, preferences are untouched.
        if (task.isSuccessful()) {
            PreferenceUtil preferenceUtil = (PreferenceUtil) o;
            preferenceUtil.OooO0o("deviceToken", null);
            preferenceUtil.OooO0o("pid", "");
            preferenceUtil.putBoolean("isTokenUpdated", false);
            preferenceUtil.putBoolean("isSubscription", false);
            preferenceUtil.putBoolean("notificationEnableDisable", true);
            return;
        }
        Log.e("mireTix", "Token delete failed");
    }
        /* Not in this build: the libraries these kinds copy (Crashlytics, Remote Config interop, Firestore, datatransport, media3, InMobi, installations) are absent, and no caller builds these kinds.
    @Override
    public void onSuccess(Object obj) {
        B1.a((QueryDispatcher) this.target, obj);
    }
    */
    @Override
    public Object then(Task task) {
        boolean z;
        CountDownLatch countDownLatch;
        Task call;
        Runnable runnable;
        // Kind 13 returns a Boolean enqueue result, 14 releases a latch, 15 chains the factory's
        // task, and anything else runs target and returns a completed null task.
        switch (this.kind) {
            /* Not in this build: the libraries these kinds copy (Crashlytics, Remote Config interop, Firestore, datatransport, media3, InMobi, installations) are absent, and no caller builds these kinds.
            case 13:
                ((ReportSender) this.target).getClass();
                z = task.isSuccessful();
                CrashLogger crashLogger = CrashLogger.DEFAULT;
                if (z) {
                    ReportOutcome reportOutcome = (ReportOutcome) task.getResult();
                    crashLogger.debug("Crashlytics report successfully enqueued to DataTransport: " + reportOutcome.getSessionId(), (Throwable) null);
                    File reportFile = reportOutcome.getReportFile();
                    // The report file is removed only after a successful enqueue. A failed delete
                    // is only warned and the result stays true.
                    if (reportFile.delete()) {
                        crashLogger.debug("Deleted report file: " + reportFile.getPath(), (Throwable) null);
                    } else {
                        crashLogger.warn("Crashlytics could not delete report file: " + reportFile.getPath(), (Throwable) null);
                    }
                    z = true;
                } else {
                    crashLogger.warn("Crashlytics report could not be enqueued to DataTransport", task.getException());
                }
                return z;
                */
            case 14:
                countDownLatch = (CountDownLatch) target;
                countDownLatch.countDown();
                return null;
            /* Not in this build: the libraries these kinds copy (Crashlytics, Remote Config interop, Firestore, datatransport, media3, InMobi, installations) are absent, and no caller builds these kinds.
            case 15:
                TaskFactory taskFactory = (TaskFactory) target;
                call = (Task) taskFactory.call();
                return call;
                */
            default:
                runnable = (Runnable) target;
                runnable.run();
                call = Tasks.forResult(null);
                return call;
        }
    }
    /* Not in this build: the libraries these kinds copy (Crashlytics, Remote Config interop, Firestore, datatransport, media3, InMobi, installations) are absent, and no caller builds these kinds.
    @Override
    public Task then(Object obj) {
        final Object target = this.target;
        final TokenInput tokenInput = (TokenInput) obj;
            return Tasks.forResult((TokenValue) target);
    }
    */
}
