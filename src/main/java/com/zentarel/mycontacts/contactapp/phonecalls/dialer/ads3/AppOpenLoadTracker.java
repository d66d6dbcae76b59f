package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AdConfig3;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Load callback that stores the loaded ad but never shows it. It keeps a failure counter in the
 * preferences file named after the package.
 */
public final class AppOpenLoadTracker extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager adManager;

    public AppOpenLoadTracker(AppOpenManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        Activity currentActivity = adManager.getCurrentActivity();
        if (currentActivity != null) {
            AdsUtils.logAdEvent(currentActivity, "appopen_loaded");
        }
        // The load time is stored with the ad, in epoch milliseconds.
        adManager.setAppOpenAd(ad);
        adManager.setLoadTime(new Date().getTime());

        // Reset failure count
        AdConfig3 appConfig = AdApplication.appConfig;
        SharedPreferences prefs = appConfig.getAppContext().getSharedPreferences(
                appConfig.getAppContext().getPackageName(), Context.MODE_PRIVATE
        );
        // A success resets the counter to 0, so it only counts failures since the last successful
        // load.
        prefs.edit().putInt("KeyFailedCountAppOpen", 0).apply();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdConfig3 appConfig = AdApplication.appConfig;
        // Mode 0 equals Context.MODE_PRIVATE, so this opens the same file as the other lookups.
        SharedPreferences prefs = appConfig.getAppContext().getSharedPreferences(
                appConfig.getAppContext().getPackageName(), 0
        );
        prefs.edit()
                .putInt("KeyFailedCountAppOpen", prefs.getInt("KeyFailedCountAppOpen", 0) + 1)
                .apply();

        // Every failure requests a new load. The counter and the configured maximum below are read
        // only for the message text.
        AppOpenManager.loadAppOpenAd(adManager);

        Activity currentActivity = adManager.getCurrentActivity();
        if (currentActivity != null) {
            AdsUtils.logAdEvent(currentActivity, "appopen_fail_to_load_" + loadAdError.getCode());
        }
        // The read-back sees the increment because apply() updates the in-memory copy before
        // returning.
        int failedCount = appConfig.getAppContext().getSharedPreferences(
                appConfig.getAppContext().getPackageName(), Context.MODE_PRIVATE
        ).getInt("KeyFailedCountAppOpen", 0);

        // maxFailures and adKey stay null when no AdConfig exists, and then appear as "null" in
        // the message.
        Integer maxFailures = null;
        AdConfig config = AdConfig3.getAdConfig();
        if (config != null) {
            maxFailures = config.getAdsAppOpenFailedCount();
        }

        String adKey = null;
        AdConfig config2 = AdConfig3.getAdConfig();
        if (config2 != null) {
            adKey = config2.getAdsAppOpenId();
        }
        String message = loadAdError.getMessage();

        StringBuilder logMessage = new StringBuilder();
        logMessage.append("APPOPEN -> AD FAILED (")
                .append(failedCount)
                .append(" of ")
                .append(maxFailures)
                .append(")\nKEY: ")
                .append(adKey)
                .append("ERROR: ")
                .append(message);
    }
}
