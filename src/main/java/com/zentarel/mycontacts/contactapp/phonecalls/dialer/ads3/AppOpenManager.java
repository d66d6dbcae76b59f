/*
 * Manages the app-open ad for the whole process. The constructor registers the instance for
 * activity callbacks, which keep appCurrentActivity current, and for process lifecycle events,
 * which go to onAppStateChanged. On ON_START that method shows the cached ad now, shows it after a
 * configured delay through a coroutine job, or asks loadAd for a new one; ON_STOP cancels a
 * pending delayed show. loadAd sends a request only when no fresh ad is cached, the stored failure
 * count is under its limit, the config enables app-open ads and no request is in flight. The
 * cached ad, its load time and the loading flag are shared with FullScreenAdCallback and the load
 * trackers.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import kotlin.text.StringsKt;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import kotlin.jvm.internal.Intrinsics;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.TaskRunner;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlin.coroutines.EmptyCoroutineContext;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Shows app-open ads when the whole process returns to the foreground. The activity callbacks
 * below keep appCurrentActivity pointing at whichever activity reported last, so it may already be
 * finishing when it is read.
 */
public final class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * SharedPreferences key for the count of failed app-open loads. loadAd only reads it, and gets
     * 0 when the key is absent.
     */
    private static final String KEY_FAILED_COUNT_APP_OPEN = "KeyFailedCountAppOpen";
    /**
     * Static, so every instance shares it. FullScreenAdCallback sets it true when an app-open ad
     * shows and false on dismissal; while it is true, onAppStateChanged loads instead of showing.
     */
    private static boolean appIsShowingAd;
    private final LifecycleEventObserver lifecycleEventObserver;
    private Activity adsActivity;
    private Activity appCurrentActivity;
    private AppOpenAd appOpenAd;
    /**
     * Job of the pending delayed show. At most one is kept, because it is cancelled before each
     * new launch and on ON_STOP.
     */
    private Job appScope;
    /**
     * Epoch milliseconds of the last load, set through setAppLoadTime. It stays 0 until then, so
     * an ad set without a time counts as stale.
     */
    private long appLoadTime;
    /**
     * True from the moment loadAd sends a request until resetLoading or a stale-ad drop clears it.
     * While true, loadAd sends no second request.
     */
    private boolean isAppOpenLoading;

    public AppOpenManager() {
        this.lifecycleEventObserver = (owner, event) -> onAppStateChanged(this, owner, event);

        // With no application available, appCurrentActivity is never set and onAppStateChanged
        // returns at its null check.
        var application = AdApplication.Companion.getApplication();
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }

        // ProcessLifecycleOwner reports ON_START and ON_STOP for the app as a whole. Moving
        // between the app's own activities therefore does not trigger a show.
        ProcessLifecycleOwner.Companion.get().getLifecycle().addObserver(this.lifecycleEventObserver);
    }

    // Shows the cached app-open ad when the app comes back to the foreground, or loads a new one.
    public static void onAppStateChanged(AppOpenManager appOpenManager, LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "<unused var>");
        Intrinsics.checkNotNullParameter(event, "event");

        // Going to the background cancels any delayed show, so it cannot fire while the app is
        // hidden.
        if (event == Lifecycle.Event.ON_STOP) {
            var pending = appOpenManager.appScope;
            if (pending != null) {
                pending.cancel(null);
                appOpenManager.appScope = null;
            }
            return;
        }

        if (event != Lifecycle.Event.ON_START) {
            return;
        }

        var activity = appOpenManager.appCurrentActivity;
        if (activity == null) {
            return;
        }

        // An activity whose class name is in the hide list, or a disabled app-open setting,
        // suppresses both showing and loading.
        if (AdApplication.Companion.getHideList().contains(activity.getClass().getName()) || !AdApplication.Companion.isAppOpenEnabled()) {
            return;
        }

        var currentActivity = appOpenManager.appCurrentActivity;
        // A finishing or destroyed activity cannot host the ad, so nothing is shown or loaded.
        if (currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed()) {
            return;
        }
        appOpenManager.adsActivity = currentActivity;

        // Creates the interstitial singleton if needed, so that its showing state can be checked.
        if (InterstitialAdManager.getInstance() == null) {
            InterstitialAdManager.setInstance(new InterstitialAdManager());
        }

        InterstitialAdManager adManager = InterstitialAdManager.getInstance();
        // Any of these blockers sends the flow to loadAd. loadAd returns at once when a fresh ad
        // is cached, so when only a showing flag blocks, nothing is loaded either.
        if (adManager == null || adManager.isInterstitialShowing() || appIsShowingAd || !appOpenManager.isAppOpenAvailable()) {
            appOpenManager.loadAd(currentActivity);
            return;
        }

        AppOpenAd appOpenAd = appOpenManager.appOpenAd;
        if (appOpenAd != null) {
            // The three-argument constructor builds the kind-0 callback, with this manager as
            // receiver and the activity as context. It is attached before either show path below.
            appOpenAd.setFullScreenContentCallback(new FullScreenAdCallback(0, appOpenManager, currentActivity));
        }

        int i = StartupFlags.DEFAULT_STEP;
        if (currentActivity.isFinishing() || currentActivity.isDestroyed()) {
            return;
        }

        var config = AdApplication.Companion.getCachedMyAdModel();
        // A missing config counts as no delay, so the ad is shown immediately.
        var delay = config != null ? config.getAdsAppOpenDelay() : 0L;

        if (delay > 0L) {
            var scope = appOpenManager.appScope;
            if (scope != null) {
                // Cancelling any earlier job keeps a single delayed show pending.
                scope.cancel(null);
            }

            // The job runs on the main dispatcher. showAfterDelay does the waiting and the showing
            // for the given activity and delay.
            appOpenManager.appScope = BuildersKt.launch(
                    CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    (scope2, continuation) -> AppOpenAdShowerKt.showAfterDelay(currentActivity, delay, appOpenManager, continuation)
            );
            return;
        }

        var appOpenAd1 = appOpenManager.appOpenAd;
        if (appOpenAd1 != null) {
            appOpenAd1.show(currentActivity);
        }
    }

    public static final void setAppIsShowingAd(boolean z) {
        appIsShowingAd = z;
    }

    public static final void resetLoading(AppOpenManager appOpenManager) {
        appOpenManager.isAppOpenLoading = false;
    }

    /**
     * Returns without a request for a null, finishing or destroyed activity, or when a fresh ad is
     * already cached.
     */
    public final void loadAd(Activity currentActivity) {
        if (currentActivity == null ||
                currentActivity.isFinishing() ||
                currentActivity.isDestroyed()) {
            return;
        }

        if (isAppOpenAvailable()) {
            return;
        }

        // A cached ad that reaches this point is older than four hours. It is dropped and the
        // loading flag is cleared so that a new request can go out.
        if (appOpenAd != null) {
            appOpenAd = null;
            isAppOpenLoading = false;
        }

        adsActivity = currentActivity;

        Context previousAdsActivity = AdApplication.Companion.getApplication();
        Intrinsics.checkNotNull(previousAdsActivity);

        Context packageContext = AdApplication.Companion.getApplication();
        Intrinsics.checkNotNull(packageContext);

        // The preferences file is named after the package and opened in private mode (0).
        SharedPreferences sharedPreferences = previousAdsActivity.getSharedPreferences(packageContext.getPackageName(), 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences,
                "getSharedPreferences(...)");
        int failedCount = sharedPreferences.getInt(KEY_FAILED_COUNT_APP_OPEN, 0);
        int maxFailed = 3;
        var cfg = AdApplication.Companion.getCachedMyAdModel();
        if (cfg != null) {
            maxFailed = cfg.getAdsAppOpenFailedCount();
        }

        // Example: a stored failure count of 2 with a config limit of 3 lets the request proceed,
        // while a count of 3 does not. Without a cached config the limit is 3.
        if (failedCount < maxFailed) {
            var cfg3 = AdApplication.Companion.getCachedMyAdModel();
            // The config switch is matched case-insensitively, so "yes" or "YES" also enables
            // loading. A missing config disables it.
            if (StringsKt.equals(cfg3 != null ? cfg3.getAdsAppOpen() : null, "Yes", true)
                    && !isAppOpenLoading) {
                int i2 = StartupFlags.DEFAULT_STEP;
                Activity targetActivity = adsActivity;
                if (targetActivity != null) {
                    AdsUtils.logAdEvent(targetActivity, "appopen_req");
                }
                // Set before the asynchronous load, so a second ON_START before the result arrives
                // sends no extra request.
                isAppOpenLoading = true;

                var cfg4 = AdApplication.Companion.getCachedMyAdModel();
                String unitId = cfg4 != null ? cfg4.getAdsAppOpenId() : null;
                // A config without a unit id sends the literal "None".
                if (unitId == null) {
                    unitId = "None";
                }

                var request = new AdRequest.Builder().build();

                // AppOpenLoadTracker receives the load result for this manager.
                AppOpenAd.load(
                        currentActivity,
                        unitId,
                        request,
                        new AppOpenLoadTracker(this)
                );
                return;
            }
        }

        int i = StartupFlags.DEFAULT_STEP;
        var cfg2 = AdApplication.Companion.getCachedMyAdModel();
        StringBuilder sb = new StringBuilder("APPOPEN -> FAILED COUNTER IS ");
        sb.append(cfg2 != null ? cfg2.getAdsAppOpenFailedCount() : null);
        Intrinsics.checkNotNullParameter(sb.toString(), "log");
    }

    /**
     * Loads for an explicit unit id and hands the result, the activity and the callback to
     * AppOpenLoadAndShow. Unlike loadAd, it skips the failure counter, the config switch, the
     * freshness check and the loading check.
     */
    public final void loadAppOpen(
            AppCompatActivity activity,
            String adUnitId,
            TaskRunner callback
    ) {
        adsActivity = activity;

        int i = StartupFlags.DEFAULT_STEP;
        AdsUtils.logAdEvent(activity,
                "appopen_req");

        AdRequest request = new AdRequest.Builder().build();

        AppOpenAd.load(
                activity,
                adUnitId,
                request,
                new AppOpenLoadAndShow(this, activity, callback)
        );
    }

    public final void setAppOpenAd(AppOpenAd appOpenAd) {
        this.appOpenAd = appOpenAd;
    }

    public final void setAppLoadTime(long j) {
        this.appLoadTime = j;
    }

    public final Activity getAdsActivity() {
        return this.adsActivity;
    }

    // A loaded ad counts as available for four hours.
    public final boolean isAppOpenAvailable() {
        // Example: an ad loaded at time t counts until t plus 14,400,000 ms. While appLoadTime is
        // still 0, the ad never counts.
        return this.appOpenAd != null && new Date().getTime() - this.appLoadTime < 14400000;
    }

    public final AppOpenAd getAppOpenAd() {
        return this.appOpenAd;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Every activity callback except destroyed overwrites appCurrentActivity; destroyed clears it.
        this.appCurrentActivity = activity;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Only the matching instance is cleared. If an older activity is destroyed after a newer
        // one has reported, the newer reference is kept.
        if (this.appCurrentActivity == activity) {
            this.appCurrentActivity = null;
        }
        if (this.adsActivity == activity) {
            this.adsActivity = null;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.appCurrentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.appCurrentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(bundle, "outState");
        this.appCurrentActivity = activity;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.appCurrentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.appCurrentActivity = activity;
    }
}
