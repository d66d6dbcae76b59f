/*
 * Decides when to show a full-screen interstitial ad, and keeps one loaded ad on a shared instance
 * together with its load time and a loading flag. There are two gating modes. When the interval
 * option is on, counters for the back and start paths are stored in app preferences and counted up
 * on each call, and an ad shows only when a counter equals its configured interval. When it is
 * off, a show is tried only after showAfterTimer has armed the timer flag. When no fresh ad is
 * held, loadInterstitial fetches one behind a progress dialog. Paths that neither show nor load
 * run the caller's continuation directly, while showing and loading pass it to callback objects.
 * Preloads and dialog loads are skipped once the stored failure count reaches the configured
 * limit.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AppHelper;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdProgressBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAdManager {
    private static InterstitialAdManager instance;
    private static final String KEY_FAILED_COUNT_INTERSTITIAL = "KeyFailedCountInterstitial";
    private static final String KEY_INTERSTITIAL_BACK_INTERVAL = "KeyInterstitialBackInterval";
    private static final String KEY_INTERSTITIAL_BACK_INTERVAL_FIRST = "KeyInterstitialBackIntervalFirst";
    private static final String KEY_INTERSTITIAL_START_INTERVAL = "KeyInterstitialStartInterval";
    private static final String KEY_INTERSTITIAL_START_INTERVAL_FIRST = "KeyInterstitialStartIntervalFirst";
    private final long adExpirationDuration;
    /**
     * Load time in milliseconds of the held ad, written through setAdLoadTime. It is reset to zero
     * whenever the held ad is dropped, and a zero value makes any ad count as expired.
     */
    private long adLoadTime;
    private InterstitialAd interstitialAd;
    /**
     * True from the start of a preload until resetLoading clears it. While it is set,
     * preloadInterstitial will not start a second request.
     */
    private boolean isInterstitialLoading;
    private boolean isInterstitialShowing;
    /**
     * Set by showAfterTimer and cleared by clearTimerShow or handleTimerAdResult. When interval
     * mode is off, showInterstitial only tries to show while this is true.
     */
    private boolean isInterstitialTimerShow;

    public InterstitialAdManager() {
        // A loaded interstitial is treated as expired after 55 minutes
        this.adExpirationDuration = 1000 * 60 * 55;
    }

    public static final void setInstance(InterstitialAdManager interstitialAdManager) {
        instance = interstitialAdManager;
    }

    public static final void setAdLoadTime(InterstitialAdManager interstitialAdManager, long adLoadTime) {
        interstitialAdManager.adLoadTime = adLoadTime;
    }

    /**
     * On SUCCESS, resets the back counter (z true) or the start counter (z false) to 1 and clears
     * that path's first-time flag, so the regular interval governs the next show instead of the
     * first one. On any result, it preloads a replacement when no ad is held and none is loading,
     * then runs the continuation.
     */
    public static void handleShowResult(boolean z, InterstitialAdManager interstitialAdManager, Activity activity, Function0 function0, AdLoadResult adLoadResult) {
        if (adLoadResult == AdLoadResult.SUCCESS) {
            if (z) {
                SharedPreferences.Editor edit = AppHelper.getAppPreferences().edit();
                edit.putBoolean(KEY_INTERSTITIAL_BACK_INTERVAL_FIRST, false);
                edit.apply();
                SharedPreferences.Editor edit2 = AppHelper.getAppPreferences().edit();
                edit2.putInt(KEY_INTERSTITIAL_BACK_INTERVAL, 1);
                edit2.apply();
            } else {
                SharedPreferences.Editor edit3 = AppHelper.getAppPreferences().edit();
                edit3.putBoolean(KEY_INTERSTITIAL_START_INTERVAL_FIRST, false);
                edit3.apply();
                SharedPreferences.Editor edit4 = AppHelper.getAppPreferences().edit();
                edit4.putInt(KEY_INTERSTITIAL_START_INTERVAL, 1);
                edit4.apply();
            }
        }
        if (interstitialAdManager.interstitialAd == null && !interstitialAdManager.isInterstitialLoading) {
            interstitialAdManager.preloadInterstitial(activity);
        }
        function0.invoke();
    }

    public static final void setInterstitialAd(InterstitialAdManager interstitialAdManager, InterstitialAd interstitialAd) {
        interstitialAdManager.interstitialAd = interstitialAd;
    }

    /**
     * Loads an interstitial for immediate use and reports the outcome to function1 through
     * InterstitialLoadCallback. With z true, it first answers FAILED when the stored failure count
     * has reached the configured limit; otherwise it covers the screen with a progress dialog that
     * the callback receives. With z false, no dialog is made and the limit is not checked.
     */
    public static void loadInterstitial(Activity activity, String str, boolean z, Function1 function1) {
        Dialog dialog;
        if (z && AppHelper.getAppPreferences().getInt(KEY_FAILED_COUNT_INTERSTITIAL, 0) >= AdApplication.Companion.getCachedMyAdModel().getAdsInterstitialFailedCount()) {
            function1.invoke(AdLoadResult.FAILED);
            return;
        }
        if (z) {
            dialog = new Dialog(activity);
            AdProgressBinding inflate = AdProgressBinding.inflate(activity.getLayoutInflater());
            dialog.setContentView(inflate.getRoot());
            Window window = dialog.getWindow();
            if (window != null) {
                // The transparent window background and the full-screen layout below (-1 is
                // MATCH_PARENT) leave only the progress layout visible over the activity.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            // Back presses and outside touches cannot close the dialog, so the user waits for the
            // load result.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                window2.setLayout(-1, -1);
            }
        } else {
            dialog = null;
        }
        if (dialog != null) {
            // If the dialog fails to display, the error is printed and the load still goes ahead.
            try {
                dialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // An empty ad id falls back to the configured interstitial ad id.
        if (str.length() == 0) {
            AdConfig2 config = AdApplication.Companion.getCachedMyAdModel();
            str = config.getInterstitialAdId();
        }
        int step = StartupFlags.DEFAULT_STEP;
        AdsUtils.logAdEvent(activity, "inter_req");
        InterstitialAd.load(activity, str, new AdRequest.Builder().build(), new InterstitialLoadCallback(activity, z, dialog, function1));
    }

    /**
     * Clears the timer flag and restarts the countdown. It uses timerIntervalWithoutPreload only
     * when the result is not FAILED and preloading is not "Yes"; a failed result or preload mode
     * both restart with timerInterval. The continuation runs afterwards.
     */
    public static void handleTimerAdResult(InterstitialAdManager interstitialAdManager, Activity activity, Function0 function0, AdLoadResult adLoadResult) {
        interstitialAdManager.isInterstitialTimerShow = false;
        if (adLoadResult != AdLoadResult.FAILED) {
            AdConfig2 config = AdApplication.Companion.getCachedMyAdModel();
            if (!StringsKt.equals(config != null ? config.getPreloadInterstitial() : null, "Yes", true)) {
                AdConfig2 config2 = AdApplication.Companion.getCachedMyAdModel();
                CountdownTimerManager.startCountdown(activity, config2.getTimerIntervalWithoutPreload());
                function0.invoke();
                return;
            }
        }
        AdConfig2 config3 = AdApplication.Companion.getCachedMyAdModel();
        CountdownTimerManager.startCountdown(activity, config3.getTimerInterval());
        function0.invoke();
    }

    public static final void clearTimerShow(InterstitialAdManager interstitialAdManager) {
        interstitialAdManager.isInterstitialTimerShow = false;
    }

    public static final InterstitialAdManager getInstance() {
        return instance;
    }

    public final boolean isInterstitialShowing() {
        return this.isInterstitialShowing;
    }

    /**
     * Starts a background load only when all of these hold: the preload and show options both
     * equal "Yes" (case ignored), the stored failure count is below the configured limit, no ad is
     * held, and no load is in flight. For example, with a limit of 3 and a stored count of 3,
     * nothing is requested.
     */
    public final void preloadInterstitial(Context context) {
        AdConfig2 config = AdApplication.Companion.getCachedMyAdModel();
        if (!StringsKt.equals(config != null ? config.getPreloadInterstitial() : null, "Yes", true)) {
            return;
        }
        AdConfig2 config2 = AdApplication.Companion.getCachedMyAdModel();
        if (!StringsKt.equals(config2 != null ? config2.getShowInterstitial() : null, "Yes", true)) {
            return;
        }
        if (AppHelper.getAppPreferences().getInt(KEY_FAILED_COUNT_INTERSTITIAL, 0) < AdApplication.Companion.getCachedMyAdModel().getAdsInterstitialFailedCount() && this.interstitialAd == null && !this.isInterstitialLoading) {
            // Set before the request, so repeat calls do nothing until resetLoading clears it.
            this.isInterstitialLoading = true;
            int step = StartupFlags.DEFAULT_STEP;
            // Activities whose class name has a non-empty config value log the request as an
            // activity event; every other context logs it as a click event.
            if ((context instanceof Activity) && AdsUtils.getConfigValue(context.getClass().getName()).length() > 0) {
                AdsUtils.logAdEvent((Activity) context, "inter_req");
            } else {
                AdsUtils.logClickEvent(context, "inter_req");
            }
            AdConfig2 config3 = AdApplication.Companion.getCachedMyAdModel();
            String adId = config3.getInterstitialAdId();
            InterstitialAd.load(context, adId, new AdRequest.Builder().build(), new InterstitialLoadHandler(0, this, context));
        }
    }

    public final void resetLoading() {
        this.isInterstitialLoading = false;
    }

    public final void setInterstitialShowing(boolean z) {
        this.isInterstitialShowing = z;
    }

    /**
     * Runs the continuation at once unless the show option is "Yes"; otherwise it uses interval
     * mode or timer mode. z selects the back-path keys and intervals when true and the start-path
     * ones when false, and it is passed on to the show and load callbacks.
     */
    public final void showInterstitial(Activity activity, boolean z, Function0 function0) {
        AdConfig2 config = AdApplication.Companion.getCachedMyAdModel();
        if (StringsKt.equals(config.getShowInterstitial(), "Yes", true)) {
            AdConfig2 config2 = AdApplication.Companion.getCachedMyAdModel();
            boolean useInterval = StringsKt.equals(config2.getUseInterstitialInterval(), "Yes", true);
            if (useInterval) {
                // Show only when the stored counter reaches the configured interval (first or regular)
                int count = z ? AppHelper.getAppPreferences().getInt(KEY_INTERSTITIAL_BACK_INTERVAL, 1)
                        : AppHelper.getAppPreferences().getInt(KEY_INTERSTITIAL_START_INTERVAL, 1);
                // The first-time flag defaults to true, so the first interval is the target until
                // a successful show clears the flag.
                boolean isFirst = z ? AppHelper.getAppPreferences().getBoolean(KEY_INTERSTITIAL_BACK_INTERVAL_FIRST, true)
                        : AppHelper.getAppPreferences().getBoolean(KEY_INTERSTITIAL_START_INTERVAL_FIRST, true);
                AdConfig2 config3 = AdApplication.Companion.getCachedMyAdModel();
                int firstInterval = z ? config3.getBackIntervalFirst() : config3.getStartIntervalFirst();
                AdConfig2 config4 = AdApplication.Companion.getCachedMyAdModel();
                int interval = z ? config4.getBackInterval() : config4.getStartInterval();
                // Example with a first interval of 3 and a stored count of 1: there is no match,
                // so the count becomes 2 and the continuation runs. The next call raises it to 3,
                // and the call after that matches 3 == 3, so an ad is shown or loaded. The
                // matching call does not increment the counter; handleShowResult sets it back to 1
                // after a successful show.
                if (count == (!isFirst ? interval : firstInterval)) {
                    boolean notExpired = System.currentTimeMillis() - this.adLoadTime < this.adExpirationDuration;
                    // A missing ad, or one loaded 55 minutes or more ago, is dropped and the
                    // loading flag cleared, so the load below starts fresh.
                    if (this.interstitialAd == null || !notExpired) {
                        this.interstitialAd = null;
                        this.isInterstitialLoading = false;
                        this.adLoadTime = 0L;
                    }
                    InterstitialAd ad = this.interstitialAd;
                    if (ad != null) {
                        // The show callback takes over the continuation, so this path returns
                        // without invoking it.
                        ad.setFullScreenContentCallback(new InterstitialShowCallback(activity, this, function0, z));
                        InterstitialAd ad1 = this.interstitialAd;
                        if (ad1 != null) {
                            ad1.setImmersiveMode(true);
                        }
                        InterstitialAd ad2 = this.interstitialAd;
                        ad2.show(activity);
                        return;
                    }
                    AdApplication application = AdApplication.Companion.getApplication();
                    // With a network, the ad loads behind a progress dialog and DeferredAction
                    // handles the result. Without one, the caller continues with no ad.
                    if (application != null && application.isNetworkAvailable()) {
                        loadInterstitial(activity, "", true, new DeferredAction(activity, this, function0, z));
                        return;
                    }
                    function0.invoke();
                    return;
                }
                // On no match, the path's counter goes up by one and the caller continues without
                // an ad.
                if (z) {
                    SharedPreferences.Editor editor = AppHelper.getAppPreferences().edit();
                    Context context = AdApplication.Companion.getApplication();
                    Context context1 = AdApplication.Companion.getApplication();
                    SharedPreferences sharedPreferences = context.getSharedPreferences(context1.getPackageName(), 0);
                    editor.putInt(KEY_INTERSTITIAL_BACK_INTERVAL,
                            sharedPreferences.getInt(KEY_INTERSTITIAL_BACK_INTERVAL, 1) + 1);
                    editor.apply();
                } else {
                    SharedPreferences.Editor editor = AppHelper.getAppPreferences().edit();
                    Context context = AdApplication.Companion.getApplication();
                    Context context1 = AdApplication.Companion.getApplication();
                    SharedPreferences sharedPreferences = context.getSharedPreferences(context1.getPackageName(), 0);
                    editor.putInt(KEY_INTERSTITIAL_START_INTERVAL,
                            sharedPreferences.getInt(KEY_INTERSTITIAL_START_INTERVAL, 1) + 1);
                    editor.apply();
                }
                function0.invoke();
                return;
            }
            // Timer mode only tries a show after showAfterTimer has armed the flag.
            if (this.isInterstitialTimerShow) {
                boolean notExpired = System.currentTimeMillis() - this.adLoadTime < this.adExpirationDuration;
                if (this.interstitialAd == null || !notExpired) {
                    // The loading flag survives only when no ad is held and a load is in flight,
                    // so dropping an expired ad also clears any loading state.
                    this.isInterstitialLoading = this.interstitialAd == null && this.isInterstitialLoading;
                    this.interstitialAd = null;
                    this.adLoadTime = 0L;
                }
                InterstitialAd ad = this.interstitialAd;
                if (ad != null) {
                    ad.setFullScreenContentCallback(new FullScreenAdCallback(this, activity, function0, 1));
                    InterstitialAd ad1 = this.interstitialAd;
                    if (ad1 != null) {
                        ad1.setImmersiveMode(true);
                    }
                    InterstitialAd ad2 = this.interstitialAd;
                    ad2.show(activity);
                    return;
                }
                AdConfig2 config3 = AdApplication.Companion.getCachedMyAdModel();
                // When preloading is on and a preload is already in flight, the caller continues
                // rather than starting a second, dialog-backed load.
                if (StringsKt.equals(config3 != null ? config3.getPreloadInterstitial() : null, "Yes", true)
                        && (this.interstitialAd != null || this.isInterstitialLoading)) {
                    function0.invoke();
                    return;
                }
                AdApplication application = AdApplication.Companion.getApplication();
                if (application != null && application.isNetworkAvailable()) {
                    loadInterstitial(activity, "", true, new BoundFunction(this, activity, function0, 0));
                    return;
                }
                function0.invoke();
                return;
            }
            // With neither interval mode nor an armed timer, the caller continues without an ad.
            function0.invoke();
            return;
        }
        function0.invoke();
    }

    /**
     * Arms timer mode so that the next non-interval showInterstitial call tries to show, then
     * starts a preload. The preload's own checks may still skip the request.
     */
    public final void showAfterTimer(Context context) {
        this.isInterstitialTimerShow = true;
        preloadInterstitial(context);
    }
}
