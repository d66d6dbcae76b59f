/*
 * Handles a network banner's load events. A click or a failure is logged, and a failure also adds
 * to the banner failure tally; when nativeContainer holds no views, it then either shows the
 * configured custom banners or hides both containers. A successful load resets the stored failure
 * count and moves the AdView into nativeContainer in place of adContainer.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AppHelper
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

class BannerAdListener2(
    private val activity: AppCompatActivity,
    private val adView: AdView,
    private val adContainer: FrameLayout,
    private val nativeContainer: FrameLayout,
    private val adLoader: BannerAdManager,
    private val adKey: String
) : AdListener() {

    override fun onAdClicked() {
        super.onAdClicked()
        AdsUtils.logAdEvent(activity, "banner_clicked")
    }
    override fun onAdFailedToLoad(adError: LoadAdError) {
        super.onAdFailedToLoad(adError)
        AdsUtils.logAdEvent(activity, "banner_failed_${adError.code}")
        AppHelper.incrementFailedBannerCount()
        // Acts only when nativeContainer is empty, so a view already shown there stays in place.
        if (nativeContainer.childCount == 0) {
            val adConfig = AdApplication.cachedMyAdModel
            // Fall back to the configured custom banners when the network banner fails
            if (adConfig?.adsBannerError.equals("Custom", ignoreCase = true) && !adConfig?.adsListBanner.isNullOrEmpty()) {
                BannerAdManager.showCustomBanner(
                    activity, nativeContainer, adContainer,
                    adKey)
            } else {
                nativeContainer.visibility = View.GONE
                adContainer.visibility = View.GONE
            }
        }
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        // The reset runs before the finishing check, so a load that arrives on a closing activity
        // still clears the failure count.
        val sharedPreference = AdApplication.application.getSharedPreferences(
            AdApplication.application.packageName,
            Context.MODE_PRIVATE
        )
        val editor = sharedPreference.edit()
        editor.putInt("KeyFailedCountBanner", 0)
        editor.apply()

        if (activity.isFinishing || activity.isDestroyed)
            return
        AdsUtils.logAdEvent(activity, "banner_loaded")

        // An Android view can have only one parent, so the AdView is detached from any earlier
        // container before addView, which would otherwise throw IllegalStateException.
        if (adView.parent != null) {
            val parent = adView.parent as ViewGroup
            parent.removeView(adView)
        }

        AdsUtils.logAdEvent(activity, "banner_showed")

        // adContainer is hidden because the banner now shows inside nativeContainer, whose old
        // views are cleared first.
        adContainer.visibility = View.GONE
        nativeContainer.visibility = View.VISIBLE
        nativeContainer.removeAllViews()

        nativeContainer.addView(adView)
    }
}
