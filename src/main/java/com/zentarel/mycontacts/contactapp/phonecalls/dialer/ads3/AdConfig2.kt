/*
 * Holds the remote ad settings that Gson fills from JSON by each @SerializedName key: ad unit ids,
 * switches stored as "Yes"/"No"/"None" words, counts, timers and lists of custom ad items. The
 * class has a no-argument constructor, so Gson runs every initializer first, and any key missing
 * from the JSON keeps the default written here. The getter-only properties at the end have no
 * backing fields, so Gson never touches them and each always returns the current value of the
 * field it wraps. BannerAdListener2 reads adsBannerError and adsListBanner from the cached
 * instance to decide what a failed banner falls back to.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every property is a val, so after Gson sets the fields by reflection nothing in this class
 * changes them. Switches are matched as text, for example "Custom" ignoring case, so any other
 * spelling simply fails that match.
 */
class AdConfig2 {
    @SerializedName(value = "ads_app_id")
    @Expose
    val adsAppId: String = "None"

    /**
     * Each ad unit id from here to ads_native_language_id has the same literal default, so a
     * config that lacks one of these keys leaves that slot with that literal.
     */
    @SerializedName(value = "ads_app_open_id")
    @Expose
    val adsAppOpenId: String = "YOUR_AD_UNIT_ID"

    @SerializedName(value = "ads_app_open_splash_id")
    @Expose
    val adsAppOpenSplashId: String = "YOUR_AD_UNIT_ID"

    @SerializedName(value = "ads_rewarded_caller_id")
    @Expose
    val adsRewardedCallerId: String = "YOUR_AD_UNIT_ID"

    @SerializedName(value = "ads_app_open_noti_id")
    @Expose
    val adsAppOpenNotiId: String = "YOUR_AD_UNIT_ID"

    @SerializedName(value = "ads_interstitial_noti_id")
    @Expose
    val adsInterstitialNotiId: String = "YOUR_AD_UNIT_ID"


    @SerializedName(value = "ads_banner_id")
    @Expose
    val adsBannerId: String = "YOUR_AD_UNIT_ID"

    @SerializedName(value = "ads_native_id")
    @Expose
    val adsNativeId: String = "YOUR_AD_UNIT_ID"

    /**
     * InterstitialAdManager reads this value through interstitialAdId.
     */
    @SerializedName(value = "ads_interstitial_id")
    @Expose
    val adsInterstitialId: String = "YOUR_AD_UNIT_ID"

    @SerializedName(value = "ads_interstitial_splash_id")
    @Expose
    val adsInterstitialSplashId: String = "YOUR_AD_UNIT_ID"

    @SerializedName(value = "ads_banner_ob_id")
    @Expose
    val adsBannerObId: String = "YOUR_AD_UNIT_ID"

    @SerializedName(value = "ads_banner_home_id")
    @Expose
    val adsBannerHomeId: String = "YOUR_AD_UNIT_ID"

    @SerializedName(value = "ads_banner_add_contact_id")
    @Expose
    val adsBannerAddContactId: String = "YOUR_AD_UNIT_ID"

    @SerializedName(value = "ads_banner_caller_id")
    @Expose
    val adsBannerCallerId: String = "YOUR_AD_UNIT_ID"

    @SerializedName(value = "ads_banner_caller_lock_id")
    @Expose
    val adsBannerCallerLockId: String = "YOUR_AD_UNIT_ID"

    @SerializedName(value = "ads_native_language_id")
    @Expose
    val adsNativeLanguageId: String = "YOUR_AD_UNIT_ID"

    /**
     * Unlike the Yes/No switches, this one holds a format name and defaults to "AppOpen"; the
     * second splash choice below defaults to "None".
     */
    @SerializedName(value = "ads_splash")
    @Expose
    val adsSplash: String = "AppOpen"

    @SerializedName(value = "ads_splash_second")
    @Expose
    val adsSplashSecond: String = "None"

    @SerializedName(value = "ads_start")
    @Expose
    val adsStart: String = "No"

    @SerializedName(value = "ads_exit")
    @Expose
    val adsExit: String = "None"

    /**
     * Nullable, so an explicit JSON null is stored as null in place of the default 3, and readers
     * must handle null; adsAppVersion further down behaves the same way with its -1 default.
     */
    @SerializedName(value = "ads_flow")
    @Expose
    val adsFlow: Int? = 3

    @SerializedName(value = "ads_banner")
    @Expose
    val adsBanner: String = "Yes"

    /**
     * Read as showInterstitial, the switch that sits above both the count rules and the timer
     * rules.
     */
    @SerializedName(value = "ads_interstitial")
    @Expose
    val adsInterstitial: String = "Yes"

    @SerializedName(value = "ads_native")
    @Expose
    val adsNative: String = "Yes"

    @SerializedName(value = "ads_app_open")
    @Expose
    val adsAppOpen: String = "Yes"

    @SerializedName(value = "ads_after_call_new_show")
    @Expose
    val adsAfterCallNewShow: String = "Yes"

    @SerializedName(value = "ads_after_caller")
    @Expose
    val adsAfterCaller: String = "Yes"

    @SerializedName(value = "ads_after_caller_preload")
    @Expose
    val adsAfterCallerPreLoad: String = "Yes"

    @SerializedName(value = "ads_banner_preload")
    @Expose
    val adsBannerPreload: String = "No"

    @SerializedName(value = "ads_native_preload")
    @Expose
    val adsNativePreload: String = "No"

    /**
     * Read as preloadInterstitial; it also decides which countdown follows a show, because
     * timerIntervalWithoutPreload applies only when the interstitial was not preloaded.
     */
    @SerializedName(value = "ads_interstitial_preload")
    @Expose
    val adsInterstitialPreload: String = "Yes"

    @SerializedName(value = "ads_banner_shimmer")
    @Expose
    val adsBannerShimmer: String = "Yes"

    @SerializedName(value = "ads_native_shimmer")
    @Expose
    val adsNativeShimmer: String = "Yes"

    /**
     * Read as useInterstitialInterval: "Yes" selects the screen-start and back-press counts below,
     * while the default "No" leaves the countdown timers in charge.
     */
    @SerializedName(value = "ads_interstitial_show")
    @Expose
    val adsInterstitialShow: String = "No"

    /**
     * Seconds, read as timerInterval: with the defaults the first timed interstitial waits 35 s,
     * and after one shown without preloading the next one waits the 45 s of
     * ads_interstitial_timer_next.
     */
    @SerializedName(value = "ads_interstitial_timer")
    @Expose
    val adsInterstitialTimer: Int = 35

    @SerializedName(value = "ads_interstitial_timer_next")
    @Expose
    val adsInterstitialTimerNext: Int = 45

    @SerializedName(value = "ads_interstitial_timer_failed")
    @Expose
    val adsInterstitialTimerFailed: Int = 10

    /**
     * Read as startIntervalFirst, with ads_interstitial_count_show as startInterval: by default
     * the first interstitial comes after 3 screen starts and each later one after 2 more. The
     * back-press pair below follows the same pattern, counting back presses instead.
     */
    @SerializedName(value = "ads_interstitial_count")
    @Expose
    val adsInterstitialCount: Int = 3

    @SerializedName(value = "ads_interstitial_count_show")
    @Expose
    val adsInterstitialCountShow: Int = 2

    @SerializedName(value = "ads_interstitial_back_count")
    @Expose
    val adsInterstitialBackCount: Int = 3

    @SerializedName(value = "ads_interstitial_back_count_show")
    @Expose
    val adsInterstitialBackCountShow: Int = 2

    @SerializedName(value = "ads_interstitial_failed_count")
    @Expose
    val adsInterstitialFailedCount: Int = 7

    @SerializedName(value = "ads_native_failed_count")
    @Expose
    val adsNativeFailedCount: Int = 7

    @SerializedName(value = "ads_banner_failed_count")
    @Expose
    val adsBannerFailedCount: Int = 7

    @SerializedName(value = "ads_appopen_failed_count")
    @Expose
    val adsAppOpenFailedCount: Int = 7

    @SerializedName(value = "ads_app_up_date")
    @Expose
    val adsAppUpDate: String = "None"

    @SerializedName(value = "ads_app_version")
    @Expose
    val adsAppVersion: Int? = -1

    /**
     * The value is kept as one comma-separated string, and splitting it into numbers is left to
     * the code that reads it.
     */
    @SerializedName(value = "ads_review")
    @Expose
    val adsReview: String = "2,5,7,9,11"

    @SerializedName(value = "ads_native_error")
    @Expose
    val adsNativeError: String = "Yes"

    @SerializedName(value = "ads_app_open_delay")
    @Expose
    val adsAppOpenDelay: Long = 0

    /**
     * BannerAdListener2 falls back to the custom banners in adsListBanner only when this equals
     * "Custom" ignoring case and that list is non-empty; with the default "No", a failed banner
     * hides both containers instead.
     */
    @SerializedName(value = "ads_banner_error")
    @Expose
    val adsBannerError: String = "No"

    @SerializedName(value = "ads_banner_count_show")
    @Expose
    val adsBannerCountShow: Int = 3

    @SerializedName(value = "ads_ob_flow")
    @Expose
    val adsObFlow: String = "Yes"

    @SerializedName(value = "ads_start_count")
    @Expose
    val adsStartCount: Long = 5000

    /**
     * Defaults to an empty list; Gson fills it with AdItem objects from the JSON array.
     */
    @SerializedName(value = "ads_list_banner")
    @Expose
    val adsListBanner: List<AdItem> = emptyList()

    /**
     * This initializer runs during construction, before Gson writes anything, so it copies the
     * empty default list and not the parsed banner list; without an ads_list_native key it stays
     * empty.
     */
    @SerializedName(value = "ads_list_native")
    @Expose
    val adsListNative: List<AdItem> = adsListBanner

    @SerializedName(value = "ads_language_button")
    @Expose
    val adsLanguageButton: String = "Yes"

    /**
     * The default "None" is the same word used as the empty value for the other links and
     * switches, such as adsPlayGamesLink.
     */
    @SerializedName(value = "ads_notification_open")
    @Expose
    val adsNotificationOpen: String = "None"

    @SerializedName(value = "ads_play_games")
    @Expose
    val adsPlayGames: String = "None"

    @SerializedName(value = "ads_play_games_link")
    @Expose
    val adsPlayGamesLink: String = "None"

    @SerializedName(value = "ads_language_show")
    @Expose
    val adsLanguageShow: String = "Yes"

    @SerializedName(value = "ads_default_set_show")
    @Expose
    val adsDefaultSetShow: String = "Yes"

    @SerializedName(value = "ads_default_warning_count")
    @Expose
    val adsDefaultWarningCount: Int = 2

    @SerializedName(value = "ads_language_noti_ask")
    @Expose
    val adsLanguageNotiAsk: String = "Yes"

    @SerializedName(value = "ads_after_call_overlay_notify")
    @Expose
    val adsAfterCallOverlayNotify: String = "No"

    @SerializedName(value = "ads_after_call_notify")
    @Expose
    val adsAfterCallNotify: String = "No"

    @SerializedName(value = "ads_aftercall_setting")
    @Expose
    val adsAftercallSetting: String = "No"

    // The names InterstitialAdManager reads these settings by (no JSON keys of their own).

    /** The interstitial ad unit id. */
    val interstitialAdId: String
        get() = adsInterstitialId

    /** "Yes" when interstitials are preloaded. */
    val preloadInterstitial: String
        get() = adsInterstitialPreload

    /** "Yes" when interstitials are shown at all. */
    val showInterstitial: String
        get() = adsInterstitial

    /** "Yes" when interstitials are shown by screen counts, otherwise by the countdown timer. */
    val useInterstitialInterval: String
        get() = adsInterstitialShow

    /** Screen starts before the first interstitial. */
    val startIntervalFirst: Int
        get() = adsInterstitialCount

    /** Screen starts between later interstitials. */
    val startInterval: Int
        get() = adsInterstitialCountShow

    /** Back presses before the first interstitial. */
    val backIntervalFirst: Int
        get() = adsInterstitialBackCount

    /** Back presses between later interstitials. */
    val backInterval: Int
        get() = adsInterstitialBackCountShow

    /** Countdown, in seconds, before a timed interstitial. */
    val timerInterval: Int
        get() = adsInterstitialTimer

    /** Countdown, in seconds, after a timed interstitial was shown without preloading. */
    val timerIntervalWithoutPreload: Int
        get() = adsInterstitialTimerNext
}
