/*
 * Handles an app open ad request whose ad is shown as soon as it loads. On load it stores the ad
 * and its load time in the AppOpenManager, attaches a full screen callback carrying the failure
 * runner, and shows the ad on the activity given at construction. On failure it runs that runner.
 * In legacy ad mode both paths share a startup flag and stop early once it is set.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils;
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.TaskRunner;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadAndShow extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager adManager;
    public final TaskRunner onFailure;
    public final AppCompatActivity activity;

    public AppOpenLoadAndShow(AppOpenManager adManager, AppCompatActivity activity, TaskRunner onFailure) {
        this.adManager = adManager;
        this.activity = activity;
        this.onFailure = onFailure;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        Activity currentActivity = adManager.getAdsActivity();
        if (currentActivity != null) {
            AdsUtils.logAdEvent(currentActivity, "appopen_loaded");
        }

        // getAndSet marks the flag even when it returns false, so in legacy mode only the first
        // outcome to arrive here goes on, and later ones in any instance stop early.
        if (AdsUtils.isLegacyAdMode() && StartupFlags.getIsOnboardFlowCompleted().getAndSet(true)) {
            return;
        }

        adManager.setAppOpenAd(ad);
        adManager.setAppLoadTime(new Date().getTime());

        AppOpenAd appOpenAd = adManager.getAppOpenAd();
        if (appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(new FullScreenAdCallback(adManager, activity, onFailure, 0));
        }

        appOpenAd = adManager.getAppOpenAd();
        if (appOpenAd != null) {
            appOpenAd.show(activity);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        Activity currentActivity = adManager.getAdsActivity();
        if (currentActivity != null) {
            AdsUtils.logAdEvent(currentActivity, "appopen_fail_to_load_" + loadAdError.getCode());
        }

        if (AdsUtils.isLegacyAdMode() && StartupFlags.getIsOnboardFlowCompleted().getAndSet(true)) {
            return;
        }

        onFailure.invoke();
    }
}
