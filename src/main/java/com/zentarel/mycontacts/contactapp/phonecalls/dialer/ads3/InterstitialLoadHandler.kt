/*
 * Handles interstitial ad loads with one callback whose behaviour depends on `mode`. In mode 0,
 * `target` is an `InterstitialAdManager` and `payload` is a Context: the handler stores the ad and
 * its load time, or clears both on failure, and logs the event. In any other mode, `target` is a
 * `CallbackDispatcher` and `payload` is a URL string: the handler shows the ad at once, or opens
 * the URL in a Custom Tab if loading fails. Arguments that don't match the mode make the casts
 * throw ClassCastException.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.browser.customtabs.CustomTabsIntent
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AppHelper
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.CallbackDispatcher
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadHandler(val mode: Int, val target: Any?, val payload: Any?) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        val context: Context
        when (mode) {
            0 -> {
                val interstitialAdManager = target as InterstitialAdManager
                // A zero load time and a null ad put the manager back to empty before
                // resetLoading.
                InterstitialAdManager.setAdLoadTime(interstitialAdManager, 0L)
                AppHelper.incrementFailedInterstitialCount()
                context = payload as Context
                // An Activity whose class name has a non-empty config value logs through
                // logAdEvent; other contexts log through logSplashAdEvent. Error code 3, for
                // example, logs "inter_failed_to_load_3".
                if (context is Activity && AdsUtils.getConfigValue(context.javaClass.name).isNotEmpty()) {
                    AdsUtils.logAdEvent(context, "inter_failed_to_load_${loadAdError.code}")
                } else {
                    AdsUtils.logSplashAdEvent(context, "inter_failed_to_load_${loadAdError.code}")
                }
                InterstitialAdManager.setInterstitialAd(interstitialAdManager, null)
                interstitialAdManager.resetLoading()
            }
            else -> {
                val callbackDispatcher = target as CallbackDispatcher
                val adUrlOpener = CustomTabsIntent.Builder().build()
                // As a fallback, the URL opens in a Custom Tab, using `first` as the Context.
                adUrlOpener.launchUrl(callbackDispatcher.first as Context, Uri.parse(payload as String))
                Log.e("AdHandler", "Failed to load interstitial ad: ${loadAdError.message}")
                // Drops any ad held by the dispatcher.
                callbackDispatcher.second = null
            }
        }
    }

    override fun onAdLoaded(interstitialAd: InterstitialAd) {
        when (mode) {
            0 -> {
                val interstitialAdManager = target as InterstitialAdManager
                InterstitialAdManager.setInterstitialAd(interstitialAdManager, interstitialAd)
                // Stores the ad and its load time together, so the manager holds both after a
                // successful load.
                InterstitialAdManager.setAdLoadTime(interstitialAdManager, System.currentTimeMillis())
                val context = payload as Context
                if (context is Activity && AdsUtils.getConfigValue(context.javaClass.name).isNotEmpty()) {
                    AdsUtils.logAdEvent(context, "inter_loaded")
                } else {
                    AdsUtils.logSplashAdEvent(context, "inter_loaded")
                }
                // Prefs file is named after the package; mode 0 is MODE_PRIVATE. Throws if
                // the application was never set.
                val prefEditor = AdApplication.application.getSharedPreferences(AdApplication.application.packageName, 0).edit()
                // A successful load writes 0 to the persisted failure-count key.
                prefEditor.putInt("KeyFailedCountInterstitial", 0)
                prefEditor.apply()
            }
            else -> {
                val callbackDispatcher = target as CallbackDispatcher
                // The ad is stored and given a mode-3 callback that carries the dispatcher and URL
                // before it is shown. In this mode `first` must be an Activity, not just a
                // Context.
                callbackDispatcher.second = interstitialAd
                interstitialAd.fullScreenContentCallback = FullScreenAdCallback(3, callbackDispatcher, payload as String)
                (callbackDispatcher.second as InterstitialAd?)?.show(callbackDispatcher.first as Activity)
            }
        }
    }
}
