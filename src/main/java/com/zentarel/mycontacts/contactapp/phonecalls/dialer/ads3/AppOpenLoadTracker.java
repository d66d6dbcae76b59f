/*
 * Tracks background app open ad loads without showing them. A load stores the ad and its time in
 * the AppOpenManager and zeroes a failure counter kept in the app's package-named shared
 * preferences. A failure increments that counter, clears the manager's loading state and asks it
 * to load again, then logs the error code and builds a status text from the counter, the
 * configured maximum and the ad id.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadTracker extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager adManager;

    public AppOpenLoadTracker(AppOpenManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        Activity currentActivity = adManager.getAdsActivity();
        if (currentActivity != null) {
            AdsUtils.logAdEvent(currentActivity, "appopen_loaded");
        }
        adManager.setAppOpenAd(ad);
        adManager.setAppLoadTime(new Date().getTime());

        // Reset failure count
        SharedPreferences prefs = AdApplication.Companion.getApplication().getSharedPreferences(
                AdApplication.Companion.getApplication().getPackageName(), Context.MODE_PRIVATE
        );
        // Zeroing here makes the counter count consecutive failures: two failures, then a load,
        // then one failure leave it at 1.
        prefs.edit().putInt("KeyFailedCountAppOpen", 0).apply();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Mode 0 equals Context.MODE_PRIVATE, so this is the same preferences file used on load.
        SharedPreferences prefs = AdApplication.Companion.getApplication().getSharedPreferences(
                AdApplication.Companion.getApplication().getPackageName(), 0
        );
        // Read-then-add: a stored 2 becomes 3, and an absent key counts as 0, so the first failure
        // writes 1.
        prefs.edit()
                .putInt("KeyFailedCountAppOpen", prefs.getInt("KeyFailedCountAppOpen", 0) + 1)
                .apply();

        // Every failure requests a new load. The counter and the configured maximum below are read
        // only for the message text.
        // The failed request is over, so the loading flag is cleared first (without this, loadAd
        // found it still set and no request was ever made again); loadAd stops at the configured
        // maximum of failures.
        AppOpenManager.resetLoading(adManager);
        adManager.loadAd(adManager.getAdsActivity());

        Activity currentActivity = adManager.getAdsActivity();
        if (currentActivity != null) {
            AdsUtils.logAdEvent(currentActivity, "appopen_fail_to_load_" + loadAdError.getCode());
        }
        // apply writes to disk later but updates the in-memory preferences at once, so this read
        // already sees the incremented value.
        int failedCount = AdApplication.Companion.getApplication().getSharedPreferences(
                AdApplication.Companion.getApplication().getPackageName(), Context.MODE_PRIVATE
        ).getInt("KeyFailedCountAppOpen", 0);

        // Both the maximum and the key stay null when no config is cached, and StringBuilder then
        // appends the word null.
        Integer maxFailures = null;
        AdConfig2 config = AdApplication.Companion.getCachedMyAdModel();
        if (config != null) {
            maxFailures = config.getAdsAppOpenFailedCount();
        }

        String adKey = null;
        AdConfig2 config2 = AdApplication.Companion.getCachedMyAdModel();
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
