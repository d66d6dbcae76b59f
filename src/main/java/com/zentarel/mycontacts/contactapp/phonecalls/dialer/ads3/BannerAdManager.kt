/*
 * Loads Google Mobile Ads banners and places them in FrameLayout ad slots, with a shimmer
 * placeholder shown while a request runs. The general path keeps at most one preloaded banner in
 * adsPreLoadBanner: showPreloadedBanner places it and calls preloadBanner for the next one, while
 * loadBanner and showSmallBanner request straight into a slot. The after-call path
 * (loadCallerBanner, requestCallerBanner, showCallerBanner) caches its own view and coordinates
 * through the public isCaller* flags. Every general request is gated by the remote config in
 * AdApplication.cachedMyAdModel and by a failure counter persisted in app preferences. Once that
 * counter reaches the configured limit, the code shows a custom banner from the config list or
 * hides the slot. A shared instance lives in the companion and is reached through getInstance and
 * setInstance.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AppHelper
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.squareup.picasso.Picasso
import java.util.Locale
import kotlin.jvm.internal.Ref

class BannerAdManager {

    /**
     * Activity last passed to showPreloadedBanner or preloadBanner; it is read only to log ad
     * events.
     */
    private  var  adsActivity: Activity?=null


    /**
     * Banner loaded ahead by preloadBanner but not attached to any view; showPreloadedBanner
     * attaches it and then sets this to null, so each loaded view is placed once.
     */
    private var adsPreLoadBanner: AdView? = null

    /**
     * Blocks overlapping preloadBanner requests. It is set before loadAd and cleared by both
     * listener callbacks and when showPreloadedBanner consumes the preload.
     */
    private var isBannerLoading = false
    /**
     * Stored failure count plus one after the latest failed general request, and 0 after a
     * successful one. For example, a stored count of 2 followed by a failure gives 3.
     */
    var adsBannerFailedCountShow = 0
    /**
     * Caller slot and its shimmer, remembered by showCallerBanner so the failure callback in
     * requestCallerBanner can hide both.
     */
    var callerFrameLayoutAds: FrameLayout? = null
    var callerShimmerFrameLayoutAds: FrameLayout? = null
    /**
     * Set by showCallerBanner and cleared by loadCallerBanner and by either callback of
     * requestCallerBanner.
     */
    var isCallerRequestBannerAd = false

    /**
     * True while a loadCallerBanner request is in flight. While it is set and no failure flag is
     * set, showCallerBanner starts no new request, and requestCallerBanner skips the app-open
     * step.
     */
    var isCallerBannerAd = false
    /**
     * Only when this is true does a failed requestCallerBanner hide the caller slot and drop the
     * cached caller banner; showCallerBanner sets it to false before each request.
     */
    var isCallerFailedBannerAd = false

    private var adsPreLoadLargeBanner: AdView? = null
    private var isLargeBannerLoading = false


    /**
     * Caller banner that has finished loading, from either caller load method; showCallerBanner
     * reuses it instead of requesting while it is non-null.
     */
    private var preloadCallerBannerAd: AdView? = null
    private var callerActivityAds: Activity? = null


    fun getCallerActivityAds(): Activity? {
        return callerActivityAds
    }

    /**
     * Starts a background caller load without attaching the view anywhere. It first clears the
     * cached caller banner, so nothing is reusable until onAdLoaded runs. The context must be
     * non-null.
     */
    fun loadCallerBanner(context: Context?, bannerId: String) {
        isCallerRequestBannerAd = false
        isCallerBannerAd = true
        preloadCallerBannerAd = null
        val adView = AdView(context!!)
        adView.setAdUnitId(bannerId)
        adView.setAdSize(getInlineAdaptiveSize(context!!))
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        AdsUtils.logAftercallAdEvent(context, "banner_req")
        Log.d("ConstantAds", adView.getAdUnitId().toString())

        // A success caches the view for showPreloadedCallerBanner. Either outcome clears
        // isCallerBannerAd, so a later showCallerBanner may request again.
        adView.setAdListener(object : AdListener() {
            override fun onAdLoaded() {
                preloadCallerBannerAd = adView

                isCallerBannerAd = false

            }

            override fun onAdFailedToLoad(adError: LoadAdError) {

                isCallerBannerAd = false
                preloadCallerBannerAd = null
            }
        })
    }


    /**
     * Puts the cached caller banner into flAd and hides the shimmer; both views must be non-null.
     * For a finishing or destroyed activity it returns before touching any view.
     */
    private fun showPreloadedCallerBanner(
        callerActivity: Activity,
        flAd: FrameLayout?,
        bannerShimmer: FrameLayout?
    ) {
        if (callerActivity.isFinishing || callerActivity.isDestroyed) return

        callerActivityAds = callerActivity

        flAd!!.visibility = View.VISIBLE
        bannerShimmer!!.visibility = View.GONE

        // A view can have only one parent, so the banner is detached from an earlier slot before
        // it is added here. The cached reference stays set, so a later call can move the same view
        // again.
        val parent = preloadCallerBannerAd?.parent
        (parent as? ViewGroup)?.removeView(preloadCallerBannerAd)
        flAd.removeAllViews()
        flAd.addView(preloadCallerBannerAd)

        AdsUtils.logAftercallAdEvent(callerActivity, "banner_showed")
        // The empty listener replaces the loadCallerBanner one, so any later onAdLoaded of this
        // view no longer changes the caller flags.
        preloadCallerBannerAd?.adListener = object : AdListener() {
            override fun onAdLoaded() {}
        }

    }


    /**
     * Requests a fresh caller banner and shows it as soon as it loads. adPreloadLockScreen selects
     * the lock-screen caller unit id over the regular caller unit id from the cached config.
     */
    fun requestCallerBanner(
        callerActivity: BaseActivity,
        flAd: FrameLayout?,
        bannerShimmer: FrameLayout?,
        adPreloadLockScreen: Boolean
    ) {
        this.callerActivityAds = callerActivity

        val adView = AdView(callerActivity)
        val bannerId =
            if (adPreloadLockScreen) {
                AdApplication.cachedMyAdModel?.adsBannerCallerLockId
            } else {
                AdApplication.cachedMyAdModel?.adsBannerCallerId
            }
        adView.adUnitId = bannerId.toString()
        adView.setAdSize(getInlineAdaptiveSize(callerActivity))
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        AdsUtils.logAftercallAdEvent(callerActivity, "banner_req")
        // On load the view is cached, swapped in for the shimmer and detached from any old parent
        // first, and the request flag is cleared.
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                preloadCallerBannerAd = adView
                flAd?.visibility = View.VISIBLE
                bannerShimmer?.visibility = View.GONE

                isCallerRequestBannerAd = false

                val parent = adView.parent
                if (parent is ViewGroup) {
                    parent.removeView(adView)
                }
                flAd?.removeAllViews()
                flAd?.addView(adView)

                AdsUtils.logAftercallAdEvent(callerActivity, "banner_showed")
                // Later onAdLoaded calls on this view re-run neither the placement nor the
                // app-open step.
                adView.adListener = object : AdListener() {
                    override fun onAdLoaded() {}
                }
                // The app-open ad is shown only when no caller preload is pending, no interstitial
                // is on screen and AdsUtils.typeCallIntAd() is true. The return simply ends the
                // callback.
                if (!isCallerBannerAd) {
                    if ((!typeIntAd()) && AdsUtils.typeCallIntAd()) {
                        callerActivity.showAppOpen()
                        return
                    }
                }
            }

            // Without isCallerFailedBannerAd, a failure leaves the slot and shimmer as they are.
            override fun onAdFailedToLoad(adError: LoadAdError) {
                isCallerRequestBannerAd = false
                if (isCallerFailedBannerAd) {
                    if (callerActivity.isFinishing || callerActivity.isDestroyed) return

                    callerFrameLayoutAds?.visibility = View.GONE
                    callerShimmerFrameLayoutAds?.visibility = View.GONE
                    preloadCallerBannerAd = null
                }
            }
        }
    }


    /**
     * Entry point for the after-call slot. It shows the placeholder first, then a true removeOld
     * forces a new request. Otherwise it reuses the cached caller banner, or requests one unless a
     * loadCallerBanner preload is still pending. For example, with a preload pending and no
     * failure flag, nothing is requested and this slot keeps its shimmer.
     */
    fun showCallerBanner(
        binding1: AdLayoutBinding,
        callerActivity: BaseActivity,
        adPreloadLockScreen: Boolean,
        removeOld: Boolean
    ) {
        isCallerRequestBannerAd = true
        callerActivityAds = callerActivity
        val flAd = binding1.flAd
        callerFrameLayoutAds = flAd

        // Fixed to "Large", so the large shimmer layout is the one chosen and remembered.
        val size = "Large"
        val bannerShimmer =
            if (size.lowercase(Locale.ROOT).equals("small")) {
                binding1.bannerSmall.layout
            } else {
                binding1.bannerLarge.layout
            }
        callerShimmerFrameLayoutAds = bannerShimmer
        showPlaceholder(flAd, bannerShimmer, "Large")
        if (removeOld) {
            isCallerFailedBannerAd = false

            requestCallerBanner(callerActivity, flAd, bannerShimmer, adPreloadLockScreen)


        } else {
            if (preloadCallerBannerAd != null) {
                showPreloadedCallerBanner(callerActivity, flAd, bannerShimmer)

            } else if (!isCallerBannerAd || isCallerFailedBannerAd) {
                isCallerFailedBannerAd = false

                requestCallerBanner(callerActivity, flAd, bannerShimmer, adPreloadLockScreen)
            }
        }
    }

    /**
     * Shows the preloaded banner, or loads a new one, in the given ad layout
     */
    fun showPreloadedBanner(activity: AppCompatActivity, ltUniversal: AdLayoutBinding) {
        this.adsActivity = activity

        // Nothing happens unless the config enables banners; cachedMyAdModel must be non-null
        // here.
        if (AdApplication.cachedMyAdModel!!.adsBanner.equals("Yes", ignoreCase = true)) {
            // Remove the card's margins and stroke
            val layout = ltUniversal.bannerSmall.layout
            val params = ltUniversal.root.layoutParams
            (params as ViewGroup.MarginLayoutParams).setMargins(0, 0, 0, 0)
            ltUniversal.root.requestLayout()
            ltUniversal.root.strokeWidth = 0
            val frameLayout = ltUniversal.flAd

            // A ready preload is placed at once, and a new preload starts, so a banner is usually
            // ready for the next screen.
            if (adsPreLoadBanner != null) {
                layout.visibility = View.GONE

                // Remove from any previous parent to avoid "child already has a parent" crash
                adsPreLoadBanner?.let {
                    val parentViewGroup = it.parent as android.view.ViewGroup?
                    parentViewGroup?.removeView(it)
                }

                // Clear existing views from FrameLayout and add the pre-loaded banner
                frameLayout.removeAllViews()

                adsActivity?.let { AdsUtils.logAdEvent(it, "banner_showed") }
                frameLayout.addView(adsPreLoadBanner)

                // Set to null to prevent reuse and allow new preload
                adsPreLoadBanner = null
                isBannerLoading = false  // IMPORTANT: Reset loading flag

                // Preload next banner
                preloadBanner(activity)

            } else {
                // Without a preload, a direct request is made only below the configured limit. For
                // example, with a limit of 3, a stored count of 2 requests, while a count of 3
                // goes to the fallback branch.
                val failedCount: Int = AppHelper.getAppPreferences().getInt(KEY_FAILED_COUNT_BANNER, 0)
                if (failedCount < AdApplication.cachedMyAdModel!!.adsBannerFailedCount) {

                    val adView = AdView(activity)
                    adView.setAdUnitId(AdApplication.cachedMyAdModel!!.adsBannerId!!)
                    adView.setAdSize(getAnchoredAdaptiveSize(activity))
                    adsActivity?.let { AdsUtils.logAdEvent(it, "banner_req") }
                    val adRequest = AdRequest.Builder().build()
                    adView.loadAd(adRequest)

                    adView.adListener =
                        object : AdListener() {
                            override fun onAdLoaded() {
                                AdsUtils.logOneTimeAdsEvent(AdApplication.application, "banner_req_f")

                                adsBannerFailedCountShow = 0

                                // Remove from any previous parent to avoid "child already has a parent" crash
                                val parentViewGroup = adView.parent as? android.view.ViewGroup
                                parentViewGroup?.removeView(adView)

                                // Clear existing views from FrameLayout and add the loaded banner
                                frameLayout.removeAllViews()

                                frameLayout.addView(adView)
                                layout.visibility = View.GONE
                                adsActivity?.let { AdsUtils.logAdEvent(it, "banner_showed") }

                                // Clear adsPreLoadBanner reference and allow preloading
                                adsPreLoadBanner = null
                                preloadBanner(activity)
                            }

                            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                                AdsUtils.logOneTimeAdsEvent(AdApplication.application, "banner_req_f")

                                // The count is re-read because other requests may have changed it.
                                // The stored value is capped at the limit, but
                                // adsBannerFailedCountShow still becomes stored plus one: with a
                                // stored count of 3 and a limit of 3, preferences stay at 3 and
                                // the field becomes 4.
                                val failedCount: Int = AppHelper.getAppPreferences().getInt(KEY_FAILED_COUNT_BANNER, 0)
                                if (failedCount < AdApplication.cachedMyAdModel!!.adsBannerFailedCount) {
                                    AppHelper.getAppPreferences().edit().putInt(KEY_FAILED_COUNT_BANNER, failedCount + 1).apply()
                                }

                                adsBannerFailedCountShow = failedCount + 1
                                adsPreLoadBanner = null
                                frameLayout.removeAllViews()
                                layout.visibility = View.GONE
                                // preloadBanner checks the counter itself, so after this failure
                                // it makes no request once the limit is reached.
                                preloadBanner(activity)
                            }
                        }
                } else {
                    // Banner failed too many times: show a custom banner or hide the shimmer
                    if (frameLayout.childCount != 0) return

                    // The custom fallback needs adsBannerError set to "Custom" and a non-empty
                    // custom list; otherwise only the shimmer is hidden.
                    if (AdApplication.cachedMyAdModel?.adsBannerError.equals("Custom", ignoreCase = true)
                        && AdApplication.cachedMyAdModel?.adsListBanner?.isNotEmpty() == true
                    ) {
                        showCustomBanner(activity, frameLayout, layout, "small")
                        return
                    }

                    layout.visibility = View.GONE
                }
            }
        }
    }


    /**
     * Shows small banner specifically
     */
    fun showSmallBanner(activity: AppCompatActivity, ltUniversal: AdLayoutBinding, bannerId: String) {
        val flAd = ltUniversal.flAd
        val bannerSmall = ltUniversal.bannerSmall.layout
        showPlaceholder(flAd, bannerSmall, "Small")
        if (bannerId.isEmpty()) {
            showPreloadedBanner(activity, ltUniversal)
        } else {
            loadBanner(activity, flAd, bannerSmall, "Small", bannerId)
        }
    }


    /**
     * Fills adsPreLoadBanner for a later showPreloadedBanner. A request needs three things: a
     * failure count below the limit, adsBannerPreload set to "Yes" and adsBanner set to "Yes".
     */
    fun preloadBanner(activity: Activity) {
        this.adsActivity = activity

        val failedCount: Int = AppHelper.getAppPreferences().getInt(KEY_FAILED_COUNT_BANNER, 0)
        if (failedCount < AdApplication.cachedMyAdModel!!.adsBannerFailedCount) {
            if (AdApplication.cachedMyAdModel!!.adsBannerPreload.equals("Yes", ignoreCase = true)) {
                if (AdApplication.cachedMyAdModel!!.adsBanner.equals("Yes", ignoreCase = true)) {
                    // Check if already loading to prevent duplicate requests
                    if (isBannerLoading) {
                        return
                    }

                    // Reset the preload reference before loading new one
                    adsPreLoadBanner = null
                    isBannerLoading = true

                val adView = AdView(activity)
                adView.setAdUnitId(AdApplication.cachedMyAdModel!!.adsBannerId!!)
                adView.setAdSize(getAnchoredAdaptiveSize(activity))
                this.adsActivity?.let { AdsUtils.logAdEvent(it, "banner_req") }
                val adRequest = AdRequest.Builder().build()
                adView.loadAd(adRequest)
                adView.adListener =
                    object : AdListener() {
                        override fun onAdLoaded() {
                            AdsUtils.logOneTimeAdsEvent(AdApplication.application, "banner_req_f")

                            adsBannerFailedCountShow = 0
                            // Only stored here; showPreloadedBanner attaches it.
                            adsPreLoadBanner = adView
                            isBannerLoading = false
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            AdsUtils.logOneTimeAdsEvent(AdApplication.application, "banner_req_f")
                            isBannerLoading = false
                            adsPreLoadBanner = null

                            // Same capped counter update as in showPreloadedBanner.
                            val failedCount: Int = AppHelper.getAppPreferences().getInt(KEY_FAILED_COUNT_BANNER, 0)
                            if (failedCount < AdApplication.cachedMyAdModel!!.adsBannerFailedCount) {
                                AppHelper.getAppPreferences().edit().putInt(KEY_FAILED_COUNT_BANNER, failedCount + 1).apply()
                            }

                            adsBannerFailedCountShow = failedCount + 1
                        }
                    }
                }
            }
        }
    }


    /**
     * Loads straight into frameLayout; BannerAdListener2 receives the shimmer, this manager and
     * the size. The default empty bannerId falls back to the config unit id through ifEmpty.
     */
    fun loadBanner(
        context: AppCompatActivity, frameLayout: FrameLayout,
        bannerShimmer: FrameLayout, size: String,bannerId: String = ""
    ) {

        if (context.isFinishing || context.isDestroyed) return

        val failedCount: Int = AppHelper.getAppPreferences().getInt(KEY_FAILED_COUNT_BANNER, 0)
        if (failedCount < AdApplication.cachedMyAdModel!!.adsBannerFailedCount) {

            val adView = AdView(context)
            adView.setAdUnitId(
                bannerId.ifEmpty {
                    AdApplication.cachedMyAdModel!!.adsBannerId!!
                }
            )

            // The match ignores case: "Small" becomes "small" and gets the anchored size, while
            // "Large" or any other value gets the inline adaptive size.
            if (size.lowercase(Locale.ROOT).equals("small")) {
                adView.setAdSize(getAnchoredAdaptiveSize(context))
            } else {
                adView.setAdSize(getInlineAdaptiveSize(context))
            }


            AdsUtils.logAdEvent(context, "banner_req")
            val adRequest = AdRequest.Builder().build()
            adView.loadAd(adRequest)
            adView.adListener = BannerAdListener2(
                context,
                adView,
                bannerShimmer,
                frameLayout, this,size
            )

        } else {
            // All banner failed multiple times, hide both frame and shimmer
            if (frameLayout.childCount != 0) return

            if (AdApplication.cachedMyAdModel?.adsBannerError.equals("Custom", ignoreCase = true)
                && AdApplication.cachedMyAdModel?.adsListBanner?.isNotEmpty() == true
            ) {
                showCustomBanner(context, frameLayout, bannerShimmer,size)
                return
            }

            bannerShimmer.visibility = View.GONE
            frameLayout.visibility = View.GONE
        }
    }


    /**
     * True while an interstitial is on screen: the caller banner then shows no app-open ad over it.
     */
    private fun typeIntAd(): Boolean {
        return InterstitialAdManager.getInstance()?.isInterstitialShowing == true
    }



    companion object {
        private const val KEY_FAILED_COUNT_BANNER = "KeyFailedCountBanner"

        /**
         * Width in dp is widthPixels divided by density, less 5 divided by scaledDensity
         * (densityDpi/160). For example, 1080 px at density 2.75 (440 dpi) gives 392.7 minus 1.8,
         * truncated to 390 dp. The height dimen is read in pixels and divided back: a dimen of
         * 100dp becomes 275 px and then 100.
         */
        fun getInlineAdaptiveSize(context: Context): AdSize {
            val displayMetrics = context.resources.displayMetrics
            val density = displayMetrics.density
            val dpi = displayMetrics.densityDpi
            var adWidthPixels = displayMetrics.widthPixels
            val margin = 5
            val scaledDensity = dpi / 160.0f
            val availableWidthDp = (adWidthPixels / density - margin / scaledDensity).toInt()
            val availableHeightDp = (context.resources.getDimension(R.dimen.adaptive_banner_caller_ad_height) / scaledDensity).toInt()
            val size = AdSize.getInlineAdaptiveBannerAdSize(availableWidthDp, availableHeightDp)
            return size
        }


        /**
         * Shows a house ad from the config list. Callers in this class check that the list is
         * non-empty; the default AdItem() is used only when the config or the list is null.
         */
        @JvmStatic
        fun showCustomBanner(
            context: AppCompatActivity,
            flAd: FrameLayout,
            bannerShimmer: FrameLayout,
            size: String
        ) {
            bannerShimmer.visibility = View.GONE
            flAd.visibility = View.VISIBLE

            // Pick a random item from a shuffled copy of the custom banner list
            val adsItem =
                AdApplication.cachedMyAdModel?.adsListBanner
                    ?.toMutableList()
                    ?.apply { shuffle() }
                    ?.get(0) ?: AdItem()

            // An icon or image that is an empty string hides the whole slot; null values go on to
            // the layout.
            if (adsItem.adsIcon != null && adsItem.adsIcon.isEmpty()) {
                bannerShimmer.visibility = View.GONE
                flAd.visibility = View.GONE
            } else {
                if (adsItem.adsImage != null && adsItem.adsImage.isEmpty()) {
                    bannerShimmer.visibility = View.GONE
                    flAd.visibility = View.GONE
                } else {

                    // The shared holder gives ShimmerHideCallback and AdStarsVisibilityTask the
                    // final view. The big layout is the default for any size other than Small or
                    // Large.
                    val adHost = Ref.ObjectRef<View>()
                    adHost.element = context.layoutInflater.inflate(R.layout.ads_banner_big_custom, null, false)
                    if (size.equals("Small", ignoreCase = true)) {
                        adHost.element = context.layoutInflater.inflate(R.layout.ads_banner_small_custom, null, false) as ConstraintLayout

                    } else if (size.equals("Large", ignoreCase = true)) {
                        adHost.element = context.layoutInflater.inflate(R.layout.ads_banner_big_custom, null, false) as ConstraintLayout
                    }

                    val media = adHost.element.findViewById<ImageView?>(R.id.adMedia)
                    if (media != null) {
                        Picasso.get().load(adsItem.adsImage).into(media, ShimmerHideCallback(0, adHost))
                    }

                    val headline = adHost.element.findViewById<TextView?>(R.id.adHeadline)
                    if (headline != null) {
                        headline.text = adsItem.adsTitle
                    }
                    val body = adHost.element.findViewById<TextView?>(R.id.adBody)

                    if (body != null) {
                        body.text = adsItem.adsDesc
                        // post defers the task until after the current UI pass, once the body text
                        // has been set.
                        body.post(AdStarsVisibilityTask(adHost, body, 0))
                    }
                    val button = adHost.element.findViewById<TextView?>(R.id.btnInstall)
                    if (button != null) {
                        button.text = adsItem.adsButton
                        // The install button and the whole card (cvMain) both use AdClickListener,
                        // told apart by 0 and 1.
                        button.setOnClickListener(
                            AdClickListener(
                                context, adsItem, 0
                            )
                        )
                    }


                    val btnInstall = adHost.element.findViewById<ConstraintLayout?>(R.id.cvMain)
                    btnInstall?.setOnClickListener(
                        AdClickListener(
                            context, adsItem, 1
                        )
                    )

                    val adAppIcon = adHost.element.findViewById<ImageView?>(R.id.adAppIcon)
                    if (adAppIcon != null) {
                        Picasso.get().load(adsItem.adsIcon).into(adAppIcon, ShimmerHideCallback(1, adHost))
                    }

                    // The slot is cleared first, so it holds only this one custom ad.
                    flAd.removeAllViews()
                    AdsUtils.logAdEvent(context, "banner_c_showed")

                    flAd.addView(adHost.element)
                }
            }
        }

        /**
         * Gets anchored adaptive banner size for the given activity
         */
        fun getAnchoredAdaptiveSize(activity: Activity?): AdSize {
            // On API 30 and up, the width comes from the current window bounds, which follow
            // multi-window sizing; older versions use display metrics. For example, 1080 px at
            // density 2.75 gives 392 dp. The activity must be non-null.
            val metrics = activity!!.resources.displayMetrics
            val widthPixels: Int
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowMetrics = activity.windowManager.currentWindowMetrics
                widthPixels = windowMetrics.bounds.width()
            } else {
                widthPixels = metrics.widthPixels
            }
            val adWidth = (widthPixels / metrics.density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
        }

        /**
         * Shows placeholder banner layout
         */
        fun showPlaceholder(flAd: FrameLayout, bannerShimmer: FrameLayout, size: String?) {
            // The shimmer is shown only when the config enables it and the slot is empty, so a
            // banner already shown is not covered. This method never hides the shimmer.
            if (AdApplication.cachedMyAdModel!!.adsBannerShimmer.equals("Yes", ignoreCase = true)) {
                if (flAd.childCount == 0) {
                    bannerShimmer.visibility = View.VISIBLE
                }
            }
        }

        /**
         * Null until setInstance is called, so callers of getInstance must handle null.
         */
        private var instance: BannerAdManager? = null

        @JvmStatic
        fun getInstance(): BannerAdManager? = instance

        @JvmStatic
        fun setInstance(value: BannerAdManager?) { instance = value }
    }

}
