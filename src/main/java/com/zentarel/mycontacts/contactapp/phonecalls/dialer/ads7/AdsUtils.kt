/*
 * Gathers static helpers that screens call for ads, analytics and system intents. Banner,
 * interstitial, app-open and splash helpers read remote settings from
 * AdApplication.cachedMyAdModel; when that model is null, the string comparisons come out false
 * and the branch that depends on them is skipped. Several helpers create the shared
 * BannerAdManager or InterstitialAdManager on first use, so callers need no setup order. Analytics
 * helpers build event names from a prefix plus the caller's name and cut them to 40 characters,
 * the Firebase event-name limit. The file ends with general utilities: a default-dialer request, a
 * result dialog, share and launch intents, a state check, a lenient formatter and a cursor column
 * lookup.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7

import android.app.Activity
import android.app.Dialog
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import androidx.activity.result.ActivityResultLauncher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdApplication
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdInitializer
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.BannerAdManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.InterstitialAdManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.ShowInterstitialAction
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.runSplashAd
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.StartupFlags
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.AdUnitConfig
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.RewardConfirmListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.RewardDismissListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.SuccessDialogBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.splashentry.SplashStartAction
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dialogs.RewardDialogBuilder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AppHelper
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.preload.AdPreloadTask
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base.BaseActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.defaultSet.DefaultSetActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.splash.SplashActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.TaskRunner
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding
import com.google.firebase.analytics.FirebaseAnalytics
import android.database.Cursor
import java.util.logging.Level
import java.util.logging.Logger

/**
 * The companion holds static helpers for ads, analytics events and intents. The library code that
 * stood in this class (a decoder base, streams, coroutines, media types and work constraints) waits
 * in parked/ as AdsUtils.2.kt.
 */
public abstract class AdsUtils {

    public companion object {

        const val DEFAULT_FLAGS: Int = 0

        const val DEFAULT_MODE: Int = 0

        const val DEFAULT_LEVEL: Int = 0

        @JvmStatic
        fun showInterstitialAd(activity: AppCompatActivity, adUniversal: AdLayoutBinding) {
            val app = AdApplication.application
            if (app != null && app.isNetworkAvailable()) {
                // Creates the banner manager lazily; the safe call on the next line still guards
                // against a null instance.
                if (BannerAdManager.getInstance() == null) {
                    BannerAdManager.setInstance(BannerAdManager())
                }
                BannerAdManager.getInstance()?.showSmallBanner(activity, adUniversal, "")
            }
        }

        @JvmStatic
        fun showMainBannerAd(activity: MainActivity, ovs: AdLayoutBinding) {
            val app = AdApplication.application
            if (app != null && app.isNetworkAvailable()) {
                if (BannerAdManager.getInstance() == null) {
                    BannerAdManager.setInstance(BannerAdManager())
                }
                BannerAdManager.getInstance()?.showSmallBanner(
                    activity,
                    ovs,
                    AdApplication.cachedMyAdModel?.adsBannerCallerLockId ?: ""
                )
            }
        }

        @JvmStatic
        fun showSmallBannerAd(activityRef: BaseActivity, adUniversal: AdLayoutBinding) {
            val app = AdApplication.application
            if (app != null && app.isNetworkAvailable()) {
                if (BannerAdManager.getInstance() == null) {
                    BannerAdManager.setInstance(BannerAdManager())
                }
                val manager = BannerAdManager.getInstance()
                if (manager != null) {
                    val adContainer = adUniversal.flAd
                    val layout = adUniversal.bannerSmall.layout
                    BannerAdManager.showPlaceholder(adContainer, layout, "Small")
                    manager.loadBanner(activityRef, adContainer, layout, "Small")
                }
            }
        }

        @JvmStatic
        fun showRewardAdDialog(context: Context, rewardAds: AdUnitConfig, clickUrl: String) {
            val builder = RewardDialogBuilder(context)
            builder.setTitle("Watch Ads for Rewards")
            builder.useDefaultMessage()
            builder.setPositiveListener(RewardConfirmListener(context, rewardAds, clickUrl))
            builder.setNegativeListener(RewardDismissListener())
            val alertDialog = builder.create()
            alertDialog.show()
        }

        @JvmStatic
        fun showOpenAd(activity: Activity) {
            if (InterstitialAdManager.getInstance() == null) {
                InterstitialAdManager.setInstance(InterstitialAdManager())
            }
            val ads = InterstitialAdManager.getInstance()
            ads?.showInterstitial(activity, true, TaskRunner(activity, 8))
        }

        @JvmStatic
        fun getConfigValue(key: String): String {
            return if (AdApplication.activityList.containsKey(key)) {
                AdApplication.activityList[key].toString()
            } else {
                ""
            }
        }

        @JvmStatic
        fun createDefaultDialerIntent(activityCtx: FragmentActivity): Intent? {
            try {
                if (!activityCtx.isDestroyed) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        // If getSystemService returns null, the cast throws; the catch below
                        // absorbs that and the method returns null.
                        val roleManager = activityCtx.getSystemService(RoleManager::class.java) as RoleManager
                        return roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER)
                    }
                    val telecomIntent = Intent("android.telecom.action.CHANGE_DEFAULT_DIALER")
                    telecomIntent.putExtra("android.telecom.extra.CHANGE_DEFAULT_DIALER_PACKAGE_NAME", activityCtx.packageName)
                    return telecomIntent
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun isLegacyAdMode(): Boolean {
            return AdApplication.cachedMyAdModel?.adsStart.equals("Old", ignoreCase = true)
        }

        /**
         * Whether the after-call screen may show an app-open ad once its banner has loaded: app-open
         * ads on ("Yes" in the config, which is missing until remote config answers) and not turned
         * off for this run.
         */
        @JvmStatic
        fun typeCallIntAd(): Boolean {
            return AdApplication.isAppOpenEnabled && AdApplication.cachedMyAdModel?.adsAppOpen.equals("Yes", ignoreCase = true)
        }

        @JvmStatic
        fun isFreshInstall(activity: SplashActivity): Boolean {
            val prefs = activity.getSharedPreferences("modulePref", Context.MODE_PRIVATE)
            return prefs.getBoolean("isFreshInstall", true)
        }

        @JvmStatic
        fun logAdEvent(activity: Activity, eventName: String) {
            val trimmed = (AdApplication.activityList[activity.javaClass.name].toString() + "_ads_" + eventName).take(40)
            val bundle = Bundle()
            // The as String? cast throws ClassCastException if the mapped value is not a String.
            bundle.putString("ActivityName", AdApplication.activityList[activity.javaClass.name] as String?)
            val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
            firebaseAnalytics.logEvent(trimmed, bundle)
        }

        @JvmStatic
        fun logAftercallAdEvent(context: Context?, eventName: String) {
            if (context != null) {
                val trimmed = "aftercall_ads_".plus(eventName).take(40)
                val bundle = Bundle()
                bundle.putString("ActivityName", "aftercall")
                val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
                firebaseAnalytics.logEvent(trimmed, bundle)
            }
        }

        @JvmStatic
        fun logSplashAdEvent(activity: Context, eventName: String) {
            val trimmed = "splash_ads_".plus(eventName).take(40)
            val bundle = Bundle()
            bundle.putString("ActivityName", "splash")
            val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
            firebaseAnalytics.logEvent(trimmed, bundle)
        }

        @JvmStatic
        fun logSplashEvent(activity: SplashActivity, eventName: String) {
            val trimmed = (AdApplication.activityList[SplashActivity::class.java.name].toString() + "_" + eventName).take(40)
            val bundle = Bundle()
            bundle.putString("ActivityName", AdApplication.activityList[SplashActivity::class.java.name] as String?)
            val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)
            firebaseAnalytics.logEvent(trimmed, bundle)
        }

        /**
         * Logs eventName once per install; a flag under the same name in the package-named
         * preferences marks it as sent.
         */
        @JvmStatic
        fun logOneTimeAdsEvent(context: Context, eventName: String) {
            val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            // The flag key is the full eventName, but the logged name is cut to 40 characters. Two
            // long names that share their first 40 characters are therefore tracked separately yet
            // logged as the same event.
            if (!prefs.getBoolean(eventName, false)) {
                prefs.edit().putBoolean(eventName, true).apply()
                FirebaseAnalytics.getInstance(context).logEvent(eventName.take(40), Bundle())
            }
        }

        @JvmStatic
        fun logClickEvent(context: Context, clickName: String) {
            val bundle = Bundle()
            FirebaseAnalytics.getInstance(context).logEvent(clickName.take(40), bundle)
            clickName.take(40)
        }

        @JvmStatic
        fun initAdsIfEnabled(context: Context, isGdprObtained: Boolean, isPurchaseLoaded: Boolean) {
            val isOn = AdApplication.cachedMyAdModel?.adsInterstitialPreload.equals("yes", ignoreCase = true)
            if (isOn && isPurchaseLoaded) {
                val app = AdApplication.application
                if (app != null && app.isNetworkAvailable()) {
                    AdInitializer.init(context, AdPreloadTask(context, isGdprObtained))
                }
            }
        }

        @JvmStatic
        fun refreshAds(activity: AppCompatActivity) {
            // getAndSet returns the old value. The first call sees false, sets the flag and
            // continues; later calls log and return until something clears the flag.
            if (StartupFlags.getIsMobileAdsPreloadCalled().getAndSet(true)) {
                Log.e("TAGRR", "Alread refreshed Ads")
                return
            }
            Log.e("TAGRR", "refresh Ads")
            // Resets the interstitial pacing: start and back intervals go to 1 with their
            // first-time flags set, and the failure count goes to 0. These keys live in
            // AppHelper's preferences.
            AppHelper.getAppPreferences().edit().putInt("KeyInterstitialStartInterval", 1).apply()
            AppHelper.getAppPreferences().edit().putBoolean("KeyInterstitialStartIntervalFirst", true).apply()
            AppHelper.getAppPreferences().edit().putInt("KeyInterstitialBackInterval", 1).apply()
            AppHelper.getAppPreferences().edit().putBoolean("KeyInterstitialBackIntervalFirst", true).apply()
            AppHelper.getAppPreferences().edit().putInt("KeyFailedCountInterstitial", 0).apply()

            // The banner, native and app-open failure counters live in the package-named
            // preferences, a different store from the interstitial keys above. Both stores must be
            // reset for a full refresh.
            val appContext = AdApplication.application
            appContext
                .getSharedPreferences(appContext.packageName, Context.MODE_PRIVATE)
                .edit().putInt("KeyFailedCountBanner", 0).apply()
            appContext
                .getSharedPreferences(appContext.packageName, Context.MODE_PRIVATE)
                .edit().putInt("KeyFailedCountNative", 0).apply()
            appContext
                .getSharedPreferences(appContext.packageName, Context.MODE_PRIVATE)
                .edit().putInt("KeyFailedCountAppOpen", 0).apply()

            // Initialisation runs only after every counter has been reset, with a TaskRunner built
            // from the activity and code 9.
            AdInitializer.init(activity, TaskRunner(activity, 9))
        }

        @JvmStatic
        fun loadSplashAd(activity: SplashActivity, usePrimary: Boolean, onComplete: SplashStartAction) {
            val adType = if (usePrimary) {
                AdApplication.cachedMyAdModel?.adsSplash
            } else if (isFreshInstall(activity)) {
                val prefs = activity.getSharedPreferences("modulePref", Context.MODE_PRIVATE)
                prefs.edit().putBoolean("isFreshInstall", false).apply()
                AdApplication.cachedMyAdModel?.adsSplash
            } else {
                AdApplication.cachedMyAdModel?.adsSplashSecond
            }

            if (adType.equals("AppOpen", true)) {
                // Primary launches use the splash-specific app-open id and others use the general
                // one. A missing id becomes "--", and onComplete is wrapped in a TaskRunner with
                // code 7.
                val defaultAppOpenId = if (usePrimary) {
                    AdApplication.cachedMyAdModel?.adsAppOpenSplashId
                } else {
                    AdApplication.cachedMyAdModel?.adsAppOpenId
                }
                val appOpenId = defaultAppOpenId ?: "--"
                AdApplication.application?.showAppOpen(activity, appOpenId, TaskRunner(onComplete, 7))
                return
            }

            // Any type other than "AppOpen" or "Interstitial", including a null model, shows no
            // ad. The onboarding flag is set and onComplete runs straight away.
            if (!adType.equals("Interstitial", true)) {
                StartupFlags.getIsOnboardFlowCompleted().getAndSet(true)
                onComplete.invoke()
                return
            }

            val defaultInterstitialId = if (usePrimary) {
                AdApplication.cachedMyAdModel?.adsInterstitialSplashId
            } else {
                AdApplication.cachedMyAdModel?.adsInterstitialId
            }
            val interstitialId = defaultInterstitialId ?: "--"

            if (InterstitialAdManager.getInstance() == null) {
                InterstitialAdManager.setInstance(InterstitialAdManager())
            }
            if (InterstitialAdManager.getInstance() != null) {
                // The load callback ignores its argument and always calls onComplete, so the
                // splash continues whether or not the load succeeded.
                InterstitialAdManager.loadInterstitial(activity, interstitialId, false) { _: Any? -> onComplete.invoke() }
            }
        }

        @JvmStatic
        fun requestDefaultDialerRole(activity: DefaultSetActivity, defaultAppLauncher: ActivityResultLauncher<Intent>) {
            try {
                if (!activity.isDestroyed) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        val roleManager = activity.getSystemService(RoleManager::class.java) as RoleManager
                        val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER)
                        defaultAppLauncher.launch(intent)
                        return
                    }
                    val intent = Intent("android.telecom.action.CHANGE_DEFAULT_DIALER")
                    intent.putExtra("android.telecom.extra.CHANGE_DEFAULT_DIALER_PACKAGE_NAME", activity.packageName)
                    defaultAppLauncher.launch(intent)
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun showExportImportDialog(activity: Activity, filename: String, isExport: Boolean) {
            val binding: SuccessDialogBinding
            val dialog: Dialog
            try {
                dialog = Dialog(activity, R.style.CustomDialogTheme)
                binding = SuccessDialogBinding.inflate(LayoutInflater.from(activity))
                dialog.setContentView(binding.root)
                binding.root.setBackgroundResource(android.R.color.transparent)
            } catch (e: Exception) {
                e.printStackTrace()
                return
            }

            val tvMessage: TextView = binding.tvSuccessMessage
            val tvBody: TextView = binding.tvFilename

            try {
                // An export always writes the filename into the body, leaving its visibility as
                // the layout sets it. An import shows the body only for a non-empty filename.
                if (isExport) {
                    tvBody.text = filename
                    tvMessage.text = activity.getString(R.string.contact_export_successful_string)
                } else {
                    if (filename.isNotEmpty()) {
                        tvBody.text = filename
                        tvBody.visibility = View.VISIBLE
                    } else {
                        tvBody.visibility = View.GONE
                    }
                    tvMessage.text = activity.getString(R.string.contact_import_successful_string)
                }

                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                val window = dialog.window
                // Clears the window background and decor so only the inflated layout's own shape
                // shows, at full width.
                if (window != null) {
                    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    window.decorView.setBackgroundResource(android.R.color.transparent)
                }

                val window2 = dialog.window
                if (window2 != null) {
                    val params = window2.attributes
                    // With Gravity.BOTTOM, y = 50 lifts the dialog 50 pixels above the bottom edge
                    // of the screen.
                    params.gravity = Gravity.BOTTOM
                    params.width = WindowManager.LayoutParams.MATCH_PARENT
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT
                    params.y = 50
                    window2.attributes = params
                    window2.setBackgroundDrawableResource(android.R.color.transparent)

                    val sw = activity.resources.configuration.screenWidthDp
                    // Screens 600dp wide or more get _40sdp of horizontal padding, others _15sdp.
                    // Example: screenWidthDp 720 picks _40sdp.
                    val padding = if (sw >= 600) activity.resources.getDimensionPixelSize(R.dimen._40sdp) else activity.resources.getDimensionPixelSize(R.dimen._15sdp)
                    window2.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    window2.decorView.setPadding(padding, 0, padding, 0)
                }

                dialog.show()
                // The OK button only dismisses; the dialog can also be closed by back or by a
                // touch outside.
                binding.btnOk.setOnClickListener { dialog.dismiss() }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun showSplashAd(
            activity: SplashActivity,
            ovs: AdLayoutBinding,
            showHeader: Boolean,
            onComplete: SplashStartAction
        ) {
            val isYes = AdApplication.cachedMyAdModel?.adsStart.equals("Yes", ignoreCase = true)
            val adContainer = ovs.flAd
            val splashLayout = ovs.splashLayout

            when {
                isYes -> {
                    splashLayout.flAd.visibility = View.GONE
                    adContainer.visibility = View.GONE
                    loadSplashAd(activity, showHeader, onComplete)
                }

                AdApplication.cachedMyAdModel?.adsStart.equals("No", ignoreCase = true) -> {
                    splashLayout.flAd.visibility = View.GONE
                    adContainer.visibility = View.GONE
                    loadSplashAd(activity, showHeader, onComplete)
                }

                AdApplication.cachedMyAdModel?.adsStart.equals("Old", ignoreCase = true) -> {
                    splashLayout.flAd.visibility = View.GONE
                    adContainer.visibility = View.GONE
                    loadSplashAd(activity, showHeader, onComplete)
                    // For "Old", runSplashAd also runs with the same onComplete in the activity's
                    // lifecycleScope, which is cancelled when the activity is destroyed.
                    activity.lifecycleScope.launch { activity.runSplashAd(onComplete) }
                }

                else -> loadSplashAd(activity, showHeader, onComplete)
            }
        }

        @JvmStatic
        fun shareApp(activity: FragmentActivity, subject: String, pkg: String) {
            try {
                val shareIntent = Intent("android.intent.action.SEND")
                shareIntent.type = "text/plain"
                shareIntent.putExtra("android.intent.extra.SUBJECT", subject)
                shareIntent.putExtra("android.intent.extra.TEXT", "Let me recommend you this application https://play.google.com/store/apps/details?id=$pkg")
                activity.startActivity(Intent.createChooser(shareIntent, "Select App"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun launchIntentWithAd(activity: Activity, defaultAppLauncher: ActivityResultLauncher<Intent>, intent: Intent) {
            if (InterstitialAdManager.getInstance() == null) {
                InterstitialAdManager.setInstance(InterstitialAdManager())
            }
            val ads = InterstitialAdManager.getInstance()
            ads?.showInterstitial(activity, false) { defaultAppLauncher.launch(intent) }
        }

        @JvmStatic
        fun startIntentWithAd(activity: Activity, intent: Intent) {
            if (InterstitialAdManager.getInstance() == null) {
                InterstitialAdManager.setInstance(InterstitialAdManager())
            }
            val ads = InterstitialAdManager.getInstance()
            ads?.showInterstitial(activity, false) { activity.startActivity(intent) }
        }

        @JvmStatic
        fun showLargeBannerAd(adUniversal: AdLayoutBinding, activityContext: BaseActivity, showHeader: Boolean, applicationExit: Boolean) {
            val app = AdApplication.application
            if (app != null && app.isNetworkAvailable()) {
                val isAvailable = AdApplication.cachedMyAdModel?.adsNative.equals("yes", ignoreCase = true)
                if (isAvailable) {
                    if (BannerAdManager.getInstance() == null) {
                        BannerAdManager.setInstance(BannerAdManager())
                    }
                    if (BannerAdManager.getInstance() != null) {
                        BannerAdManager.showPlaceholder(adUniversal.flAd, adUniversal.bannerLarge.layout, "Large")
                    }
                    AdInitializer.init(activityContext, ShowInterstitialAction(adUniversal, activityContext, showHeader, applicationExit))
                }
            }
        }

        @JvmStatic
        fun checkState(expression: Boolean, errorMessageTemplate: String, vararg errorMessageArgs: Any?) {
            if (!expression) {
                throw IllegalStateException(String.format(errorMessageTemplate, *errorMessageArgs))
            }
        }

        @JvmStatic
        fun isGetsocknameFailure(error: AssertionError): Boolean {
            if (error.cause != null) {
                val message = error.message
                if (message != null && message.contains("getsockname failed")) {
                    return true
                }
            }
            return false
        }

        // Replaces each "%s" in order; arguments left over are appended in brackets.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun formatMessage(template: String?, vararg args: Any?): String {
            // A null template becomes the text "null".
            val text = template.toString()
            // Each argument's string form is written back into the vararg array itself, replacing
            // the original objects.
            val values = args as Array<Any?>
            for (index in values.indices) {
                val arg = values[index]
                values[index] = if (arg == null) {
                    "null"
                } else {
                    // An argument whose toString throws is logged as a warning and replaced by
                    // "<ClassName@hexhash threw ExceptionClass>", so formatting itself never
                    // fails.
                    try {
                        arg.toString()
                    } catch (e: Exception) {
                        val objectToString = arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                        Logger.getLogger("com.google.common.base.Strings")
                            .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                        StringBuilder("<").append(objectToString).append(" threw ").append(e.javaClass.name).append(">").toString()
                    }
                }
            }

            // The capacity guesses 16 characters per argument plus the template length.
            val builder = StringBuilder(values.size * 16 + text.length)
            var templateStart = 0
            var i = 0
            while (i < values.size) {
                // Example: template "a %s b %s" with args (1, 2, 3) fills both slots, leaving i =
                // 2, and then appends " [3]", giving "a 1 b 2 [3]". With args (1) only, the result
                // is "a 1 b %s".
                val placeholderStart = text.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(text, templateStart, placeholderStart)
                builder.append(values[i])
                templateStart = placeholderStart + 2
                i++
            }
            builder.append(text, templateStart, text.length)

            if (i < values.size) {
                builder.append(" [")
                builder.append(values[i])
                for (j in i + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[j])
                }
                builder.append(']')
            }

            return builder.toString()
        }

        // Older SQLite versions may report columns as "table.column" or "`table.column`".
        @JvmStatic
        fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
            // Tries the exact name first, then the backtick-quoted name, then a suffix scan on API
            // 25 and below.
            var index = c.getColumnIndex(name)
            if (index >= 0) {
                return index
            }

            index = c.getColumnIndex("`$name`")
            if (index >= 0) {
                return index
            }

            if (Build.VERSION.SDK_INT <= 25 && name.isNotEmpty()) {
                index = 0
                val array = c.columnNames
                val suffix = ".$name"
                val quotedSuffix = ".$name`"
                for (t in array) {
                    // The length check leaves room for a table prefix and the dot. Example: for
                    // name "id", both "t.id" and "`t.id`" match, and the returned index is the
                    // column's position in columnNames.
                    if (t.length >= name.length + 2 && (t.endsWith(suffix) || (t[0] == '`' && t.endsWith(quotedSuffix)))) {
                        return index
                    }
                    index++
                }
            }

            // The exception lists every available column name, or "unknown" if they cannot be
            // read, so a mismatch can be diagnosed from the message.
            var columns: String
            try {
                columns = c.columnNames.joinToString()
            } catch (e: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                columns = "unknown"
            }
            throw IllegalArgumentException("column '" + name + "' does not exist. Available columns: " + columns)
        }

        /**
         * Back from the history and colour-call screens (history.BackPressCallback): the ad
         * stand-ins show no interstitial, so the screen just closes.
         */
        @JvmStatic
        fun handleBack(activity: Activity) {
            activity.finish()
        }
    }
}
