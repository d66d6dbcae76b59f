/*
 * Loads AdMob native ads and shows them in a caller's container. Once too many native loads have
 * failed, it shows a banner or a locally configured custom ad instead. loadAndShow either shows a
 * previously preloaded NativeAd at once and starts the next preload, or asks requestNativeAd for a
 * fresh one. Both paths end in populateNativeAdView, which binds the ad's assets to an inflated
 * NativeAdView and swaps it into the container. Every behaviour is gated by flags in
 * AdApplication.cachedMyAdModel. A shared-preferences failure counter, reset to zero on each
 * successful load, decides whether a network request is made, and isNativeLoading stops a second
 * preload starting while one is in flight.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import kotlin.jvm.internal.Ref
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AppHelper
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.squareup.picasso.Picasso
import java.util.Collections

/**
 * Holds one cached native ad between screens, so a single instance should be reused through the
 * companion's setInstance and getInstance rather than created per screen.
 */
class NativeAdLoader {

    /**
     * Last activity handed to any entry point; it is used only as the context for logging ad
     * events.
     */
    private var adsActivity: Activity? = null
    /**
     * A preloaded ad waiting to be shown; loadAndShow consumes it once and then clears it.
     */
    private var adsPreLoadNative: NativeAd? = null
    /**
     * True from the moment a preload request is sent until its listener reports a load or a
     * failure, or until resetLoadingState clears it.
     */
    private var isNativeLoading: Boolean = false

    @SuppressLint("SetTextI18n")
    fun loadAndShow(adsActivity: AppCompatActivity, nativeContainer: FrameLayout, nativeShimmerContainer: FrameLayout, nativeAdType: String?) {

        this.adsActivity = adsActivity

        // AdApplication.cachedMyAdModel must be loaded before any call here, or the !! throws.
        val adConfig = AdApplication.cachedMyAdModel!!
        // The master switch: any value other than Yes, case ignored, hides both the ad and its
        // shimmer placeholder without making a request.
        if (adConfig.adsNative.equals("Yes", ignoreCase = true)) {

            if (adsPreLoadNative != null) {
                populateNativeAdView(adsActivity, nativeContainer, nativeShimmerContainer, adsPreLoadNative!!, nativeAdType)
                // The cache is cleared and the flag reset before preloading, so the guard in
                // preloadNativeAd lets the next request start and the shown ad is not handed out a
                // second time.
                adsPreLoadNative = null
                isNativeLoading = false
                preloadNativeAd(adsActivity)
            } else {
                // Passing an empty id makes requestNativeAd use the configured native ad unit.
                requestNativeAd(adsActivity, nativeContainer, nativeShimmerContainer, nativeAdType, "")
            }

        } else {
            nativeContainer.visibility = View.GONE
            nativeShimmerContainer.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n")
    fun requestNativeAd(adsActivity: AppCompatActivity, nativeContainer: FrameLayout, nativeShimmerContainer: FrameLayout, nativeAdType: String?, adId: String) {
        this.adsActivity = adsActivity
        // Consecutive-failure counter kept in app preferences; a successful load sets it back to
        // 0.
        val countNativeFailed = AppHelper.getAppPreferences().getInt(KEY_FAILED_COUNT_NATIVE, 0)
        val adConfig = AdApplication.cachedMyAdModel!!

        // For example, with adsNativeFailedCount of 3, counts 0 to 2 still request an ad, while 3
        // or more skip the network and go to the fallbacks below.
        if (countNativeFailed < adConfig.adsNativeFailedCount) {

            val adVideoOptions = VideoOptions.Builder().setStartMuted(true).build()
            val adOptions = NativeAdOptions.Builder().setVideoOptions(adVideoOptions).build()
            // An empty id falls back to the configured native ad unit
            val finalId = if (adId.isEmpty()) AdApplication.cachedMyAdModel!!.adsNativeId!! else adId

            val adBuilder = AdLoader.Builder(adsActivity, finalId)
                .forNativeAd { nativeAd -> handleLoadedAd(this, adsActivity, nativeContainer, nativeShimmerContainer, nativeAdType, nativeAd) }
                .withAdListener(AdLoadListener(nativeContainer, nativeShimmerContainer, adsActivity, this, nativeAdType))
                .withNativeAdOptions(adOptions)
                .build()

            this.adsActivity?.let { AdsUtils.logAdEvent(it, "native_req") }
            adBuilder.loadAd(AdRequest.Builder().build())

        } else {
            // Fallbacks run only when nothing is shown yet, so an ad already in the container
            // stays visible.
            if (nativeContainer.childCount == 0) {

                if (AdApplication.cachedMyAdModel?.adsNativeError.equals("Yes", ignoreCase = true)) {
                    // The banner manager singleton is created on demand, and a null ad type is
                    // passed on as an empty string.
                    if (BannerAdManager.getInstance() == null) {
                        BannerAdManager.setInstance(BannerAdManager())
                    }
                    val instance1 = BannerAdManager.getInstance()
                    if (instance1 != null) {
                        instance1.loadBanner(adsActivity, nativeContainer, nativeShimmerContainer, nativeAdType ?: "")
                    }
                } else if (AdApplication.cachedMyAdModel?.adsNativeError.equals("Custom", ignoreCase = true)) {
                    val adsList = AdApplication.cachedMyAdModel?.adsListNative
                    // Custom mode with no configured items hides the slot, because
                    // showCustomNativeAd needs at least one item to pick from.
                    if (adsList == null || adsList.isEmpty()) {
                        nativeContainer.visibility = View.GONE
                        nativeShimmerContainer.visibility = View.GONE
                    } else {
                        showCustomNativeAd(adsActivity, nativeContainer, nativeShimmerContainer, nativeAdType)
                    }
                } else {
                    nativeContainer.visibility = View.GONE
                    nativeShimmerContainer.visibility = View.GONE
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun preloadNativeAd(activity: Activity) {
        this.adsActivity = activity
        val countNativeFailed = AppHelper.getAppPreferences().getInt(KEY_FAILED_COUNT_NATIVE, 0)
        val adConfig = AdApplication.cachedMyAdModel!!

        // A preload needs three things at once: the failure count under its limit, preloading
        // enabled, and native ads enabled.
        if (countNativeFailed < adConfig.adsNativeFailedCount && adConfig.adsNativePreload.equals("Yes", ignoreCase = true) && adConfig.adsNative.equals("Yes", ignoreCase = true)) {

            // Skips the call entirely while another preload is in flight; both listener outcomes
            // below clear the flag so a later call can try again.
            if (!isNativeLoading) {
                adsPreLoadNative = null
                isNativeLoading = true

                val adVideoOptions = VideoOptions.Builder().setStartMuted(true).build()
                val adOptions = NativeAdOptions.Builder().setVideoOptions(adVideoOptions).build()
                val currentAdConfig = AdApplication.cachedMyAdModel

                val adBuilder = AdLoader.Builder(activity, currentAdConfig!!.adsNativeId!!)
                    .forNativeAd { nativeAd -> onNativeAdLoaded(this, nativeAd) }
                    .withAdListener(object : AdListener() {
                        override fun onAdClicked() {}
                        override fun onAdFailedToLoad(error: LoadAdError) { isNativeLoading = false }
                        override fun onAdImpression() {}
                        override fun onAdLoaded() { isNativeLoading = false }
                        override fun onAdOpened() {}
                    })
                    .withNativeAdOptions(adOptions)
                    .build()

                adsActivity?.let { AdsUtils.logAdEvent(it, "native_req") }
                adBuilder.loadAd(AdRequest.Builder().build())
            }
        }
    }

    companion object {
        private const val KEY_FAILED_COUNT_NATIVE = "KeyFailedCountNative"

        private var instance: NativeAdLoader? = null

        fun setInstance(value: NativeAdLoader?) { instance = value }
        fun getInstance(): NativeAdLoader? = instance

        @JvmStatic
        fun onNativeAdLoaded(loader: NativeAdLoader, nativeAd: NativeAd) {
            // Shares the counter reset with handleLoadedAd, so any successful load, preloaded or
            // direct, restarts the failure count.
            loader.adsActivity?.let { AdsUtils.logAdEvent(it, "native_loaded") }
            val sharedPref = AppHelper.getAppPreferences().edit()
            sharedPref.putInt(KEY_FAILED_COUNT_NATIVE, 0)
            sharedPref.apply()
            loader.adsPreLoadNative = nativeAd
        }

        /**
         * Receives an ad requested for a specific screen and shows it there only if that activity
         * is still alive.
         */
        fun handleLoadedAd(loader: NativeAdLoader, adsActivity: AppCompatActivity, nativeContainer: FrameLayout, nativeShimmerContainer: FrameLayout, nativeAdType: String?, nativeAd: NativeAd) {
            loader.adsActivity?.let { AdsUtils.logAdEvent(it, "native_loaded") }
            val sharedPref = AppHelper.getAppPreferences().edit()
            sharedPref.putInt(KEY_FAILED_COUNT_NATIVE, 0)
            sharedPref.apply()

            if (!adsActivity.isDestroyed && !adsActivity.isFinishing) {
                populateNativeAdView(adsActivity, nativeContainer, nativeShimmerContainer, nativeAd, nativeAdType)
                // After a direct load has been shown, a preload starts only if no ad is cached and
                // none is in flight, so the next screen can show one immediately.
                if (loader.adsPreLoadNative == null && !loader.isNativeLoading) {
                    loader.preloadNativeAd(adsActivity)
                }
            } else {
                // The activity is gone, so the ad is kept as the preload for the next loadAndShow
                // instead of being discarded.
                loader.adsPreLoadNative = nativeAd
            }
        }

        @SuppressLint("InflateParams")
        fun populateNativeAdView(adsActivity: AppCompatActivity, nativeContainer: FrameLayout, nativeShimmerContainer: FrameLayout, nativeAd: NativeAd, nativeAdType: String?) {
            nativeShimmerContainer.visibility = View.GONE
            nativeContainer.visibility = View.VISIBLE
            // Small selects the compact layout; Large, null and any other value all use the big
            // layout.
            val adView = when {
                nativeAdType.equals("Small", ignoreCase = true) -> adsActivity.layoutInflater.inflate(R.layout.ads_native_small, null, false) as NativeAdView
                nativeAdType.equals("Large", ignoreCase = true) -> adsActivity.layoutInflater.inflate(R.layout.ads_native_big, null, false) as NativeAdView
                else -> adsActivity.layoutInflater.inflate(R.layout.ads_native_big, null, false) as NativeAdView
            }
            // The asset views must be registered on the NativeAdView before setNativeAd below,
            // which associates the ad with those registered views.
            adView.mediaView = adView.findViewById(R.id.adMedia)
            adView.headlineView = adView.findViewById(R.id.adHeadline)
            adView.bodyView = adView.findViewById(R.id.adBody)
            adView.callToActionView = adView.findViewById(R.id.btnInstall)
            adView.iconView = adView.findViewById(R.id.adAppIcon)
            adView.priceView = adView.findViewById(R.id.adPrice)
            adView.starRatingView = adView.findViewById(R.id.adStars)
            adView.storeView = adView.findViewById(R.id.adStore)
            adView.advertiserView = adView.findViewById(R.id.adAdvertiser)

            (adView.headlineView as TextView).text = nativeAd.headline
            if (adView.mediaView != null) adView.mediaView?.setMediaContent(nativeAd.mediaContent)

            // Each optional asset follows the same rule: hide its view when the ad lacks it,
            // otherwise fill it and make it visible; the view null checks let a layout omit any of
            // these views.
            if (nativeAd.body == null) {
                adView.bodyView?.visibility = View.GONE
            } else {
                adView.bodyView?.visibility = View.VISIBLE
                if (adView.bodyView != null) (adView.bodyView as TextView).text = nativeAd.body
            }
            if (nativeAd.callToAction == null) {
                adView.callToActionView?.visibility = View.GONE
            } else {
                adView.callToActionView?.visibility = View.VISIBLE
                if (adView.callToActionView != null) (adView.callToActionView as TextView).text = nativeAd.callToAction
            }
            if (nativeAd.icon == null) {
                adView.iconView?.visibility = View.GONE
            } else {
                if (nativeAd.icon != null) {
                    (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                    adView.iconView?.visibility = View.VISIBLE
                }
            }
            if (nativeAd.price == null) {
                if (adView.priceView != null) adView.priceView?.visibility = View.GONE
            } else {
                if (adView.priceView != null) {
                    adView.priceView?.visibility = View.VISIBLE
                    if (adView.priceView != null) (adView.priceView as TextView).text = nativeAd.price
                }
            }
            if (nativeAd.store == null) {
                if (adView.storeView != null) adView.storeView?.visibility = View.GONE
            } else {
                if (adView.storeView != null) {
                    adView.storeView?.visibility = View.VISIBLE
                    if (adView.storeView != null) (adView.storeView as TextView).text = nativeAd.store
                }
            }
            if (nativeAd.starRating == null) {
                if (adView.starRatingView != null) adView.starRatingView?.visibility = View.GONE
            } else {
                if (adView.starRatingView != null) {
                    val starRating = nativeAd.starRating
                    if (starRating != null) {
                        // The ad reports its rating as a Double, while RatingBar takes a Float.
                        val starRatingDouble = starRating.toDouble()
                        (adView.starRatingView as RatingBar).rating = starRatingDouble.toFloat()
                        adView.starRatingView?.visibility = View.VISIBLE
                    }
                }
            }
            if (nativeAd.advertiser == null) {
                if (adView.advertiserView != null) adView.advertiserView?.visibility = View.GONE
            } else {
                if (adView.advertiserView != null) {
                    if (adView.advertiserView != null) (adView.advertiserView as TextView).text = nativeAd.advertiser
                    adView.advertiserView?.visibility = View.VISIBLE
                }
            }
            adView.setNativeAd(nativeAd)

            // Video callbacks are attached only when the layout has a media view and the media
            // content really contains video with a controller.
            if (adView.mediaView != null) {
                val vc = nativeAd.mediaContent?.videoController
                if (nativeAd.mediaContent != null && nativeAd.mediaContent?.hasVideoContent() == true && vc != null) {
                    vc.videoLifecycleCallbacks = VideoLifecycleListener()
                }
            }
            // The previous ad view is found through the tag set at the end of this method;
            // replacing it destroys both the old view and its ad, unless it is the same ad object
            // now being shown.
            val oldAdView = nativeContainer.getChildAt(0) as? NativeAdView
            val oldNativeAd = oldAdView?.tag as? NativeAd
            if (oldNativeAd != null && oldNativeAd !== nativeAd) {
                oldAdView.destroy()
                oldNativeAd.destroy()
            }
            nativeContainer.removeAllViews()
            adsActivity.let { AdsUtils.logAdEvent(it, "native_showed") }
            // Tagging the view with its ad lets the next call find and destroy it when it is
            // replaced.
            adView.tag = nativeAd
            nativeContainer.addView(adView)
        }

        /**
         * Shows the shimmer placeholder only when shimmer is enabled in the config and no ad is in
         * the container yet; otherwise it changes nothing.
         */
        fun showFallbackIfEmpty(nativeContainer: FrameLayout, nativeShimmerContainer: FrameLayout) {
            val adConfig = AdApplication.cachedMyAdModel!!
            if (adConfig.adsNativeShimmer.equals("Yes", ignoreCase = true) &&
                nativeContainer.childCount == 0
            ) {
                nativeShimmerContainer.visibility = View.VISIBLE
            }
        }

        @JvmStatic
        fun resetLoadingState(loader: NativeAdLoader) {
            loader.isNativeLoading = false
        }

        @JvmStatic
        fun getAdsActivity(loader: NativeAdLoader): Activity? = loader.adsActivity

        @SuppressLint("InflateParams")
        @JvmStatic
        fun showCustomNativeAd(adsActivity: AppCompatActivity, nativeContainer: FrameLayout, nativeShimmerContainer: FrameLayout, nativeAdType: String?) {
            nativeShimmerContainer.visibility = View.GONE
            nativeContainer.visibility = View.VISIBLE

            val adsListNative = AdApplication.cachedMyAdModel?.adsListNative
            // Shuffles a copy so the configured list keeps its order, then takes the first
            // element; a null element becomes a default AdItem. Callers in this file reach here
            // only with a non-empty list.
            val adItem: AdItem = if (adsListNative != null) {
                val copiedList = adsListNative.toMutableList()
                Collections.shuffle(copiedList)
                copiedList[0] ?: AdItem()
            } else {
                AdItem()
            }

            // Only an empty icon or image hides the ad; a missing one is still shown
            val icon = adItem.adsIcon
            if (icon != null && icon.isEmpty()) { nativeShimmerContainer.visibility = View.GONE; nativeContainer.visibility = View.GONE; return }
            val image = adItem.adsImage
            if (image != null && image.isEmpty()) { nativeShimmerContainer.visibility = View.GONE; nativeContainer.visibility = View.GONE; return }

            // The big custom banner layout is the default, and Small or Large replace it; host
            // carries whichever view was chosen into the callbacks and posted task below.
            var nativeView: View
            val host = Ref.ObjectRef<View?>()
            nativeView = adsActivity.layoutInflater.inflate(R.layout.ads_banner_big_custom, null, false)
            host.element = nativeView
            if (nativeAdType.equals("Small", ignoreCase = true)) {
                nativeView = adsActivity.layoutInflater.inflate(R.layout.ads_native_small_custom, null, false) as ConstraintLayout
                host.element = nativeView
            } else if (nativeAdType.equals("Large", ignoreCase = true)) {
                nativeView = adsActivity.layoutInflater.inflate(R.layout.ads_native_big_custom, null, false) as ConstraintLayout
                host.element = nativeView
            }

            // Each child view is looked up by id and may be absent in a given layout, so every
            // binding is skipped when its view is missing.
            val adMessageMedia = (host.element)!!.findViewById<ImageView?>(R.id.adMedia)
            if (adMessageMedia != null) {
                Picasso.get().load(adItem.adsImage).into(adMessageMedia, ShimmerHideCallback(2, host))
            }
            val adMessageHeadline = (host.element)!!.findViewById<TextView?>(R.id.adHeadline)
            if (adMessageHeadline != null) adMessageHeadline.text = adItem.adsTitle
            val adMessageBody = (host.element)!!.findViewById<TextView?>(R.id.adBody)

            if (adMessageBody != null) {
                adMessageBody.text = adItem.adsDesc
                // Posting runs the task after the body text has been set and the current pass on
                // the UI thread has finished.
                val post = AdStarsVisibilityTask(host, adMessageBody, 1)
                adMessageBody.post(post)
            }
            val messageButton = (host.element)!!.findViewById<TextView?>(R.id.btnInstall)
            if (messageButton != null) {
                messageButton.text = adItem.adsButton
                // The install button and the whole card get separate click listeners, which
                // receive the numbers 2 and 3.
                messageButton.setOnClickListener(AdClickListener(adsActivity, adItem, 2))
            }
            val cv = (host.element)!!.findViewById<ConstraintLayout?>(R.id.cvMain)
            cv?.setOnClickListener(AdClickListener(adsActivity, adItem, 3))

            val adMessageIcon = (host.element)!!.findViewById<ImageView?>(R.id.adAppIcon)
            if (adMessageIcon != null) {
                Picasso.get().load(adItem.adsIcon).into(adMessageIcon, ShimmerHideCallback(3, host))
            }
            // Unlike populateNativeAdView, no previous NativeAd is destroyed here; the container
            // is simply cleared before the custom view is added.
            nativeContainer.removeAllViews()
            adsActivity.let { AdsUtils.logAdEvent(it, "native_c_showed") }
            nativeContainer.addView(host.element)
        }
    }
}
