/*
 * Runs the app's launch screen: it either hands an incoming link to another app or inflates the
 * splash layout, logs startup analytics and decides how to reach MainActivity. With no validated
 * network it goes straight to MainActivity; otherwise it resets the StartupFlags and starts a
 * consent request, and runs SplashStartAction at once when ads can already be requested. The
 * companion's initStartupTracking either skips on to navigateNext(false) or logs fresh-install
 * device metrics and fetches remote config. navigateNext picks between the AdLoader2 path and
 * AdsUtils.showSplashAd, and openMainActivity ends the splash. splashBinding is shared state:
 * onDestroy clears it, and navigateNext and initStartupTracking check it before touching the
 * layout.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.splash

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.widget.AdLayoutBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdInitializer
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdLoader2
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.ConsentFormCallback
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.ConsentManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.SplashStepListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.StartupFlags
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils
import kotlin.jvm.internal.Ref.LongRef
import androidx.viewbinding.ViewBindings
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.TitleRowBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.StartupLauncher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs
import kotlinx.coroutines.launch
import kotlin.io.forEachLine
import kotlinx.coroutines.flow.MutableStateFlow
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.drm.ActionHandler
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdApplication
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.listeners.InitListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.android.gms.tasks.OnCompleteListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.splashentry.DisabledDefaultsHolder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.splashentry.DispatchingCallback
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.splashentry.FinishSplashCoroutine
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.splashentry.SplashStartAction
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.AppHelpers
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.File
import java.lang.ref.WeakReference
import java.util.Locale
import javax.inject.Inject

class SplashActivity : Hilt_SplashActivity() {
    /**
     * Holds the layout only between setContentView and onDestroy; null means the screen is gone,
     * and navigateNext and initStartupTracking then skip their layout work.
     */
    private var splashBinding: TitleRowBinding? = null
    /**
     * Caches AppHelpers.isDefaultDialer from onCreate so that initStartupTracking can read it
     * without asking again.
     */
    private var isDefaultCheck = false
    /**
     * Set in onCreate when the launch came from a notification; it makes navigateNext go on to the
     * ad path even when isLoaded is false.
     */
    private var isFromNotification = false
    /**
     * An empty string means the launch did not come from a shortcut; openMainActivity forwards any
     * other value to MainActivity.
     */
    private var isShortcut = ""

    @Inject
    lateinit var constant: BlockedContactsUtil

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    @Inject
    lateinit var preferenceClass: PhoneCallPrefs

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes "", so the link branch below runs only for a non-empty value.
        val appUrl = intent.getStringExtra("AppUrl") ?: ""

        // An external link passed in the "AppUrl" extra is opened in place of the splash flow, and
        // FinishSplashCoroutine runs on lifecycleScope. If no app can open the link, startActivity
        // throws, and the normal splash flow continues below.
        if (appUrl.isNotEmpty()) {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(appUrl)))
                lifecycleScope.launch {
                    FinishSplashCoroutine(this@SplashActivity)()
                }
                return
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Binds the views by hand. missingViewId is moved forward before each lookup, so the
        // exception below names the first required view that is absent. For example, if ad_layout
        // exists but ivIcon does not, it names ivIcon.
        val root = layoutInflater.inflate(R.layout.activity_splash, null, false)
        var missingViewId = R.id.ad_layout
        var binding: TitleRowBinding? = null
        val adLayoutView = ViewBindings.findChildViewById<View>(root, R.id.ad_layout)
        if (adLayoutView != null) {
            val adLayout = AdLayoutBinding.bind(adLayoutView)
            val adsContainer = ViewBindings.findChildViewById<View>(root, R.id.adsContainer) as ConstraintLayout?
            val constraintLayout2 = ViewBindings.findChildViewById<View>(root, R.id.constraintLayout2) as ConstraintLayout?
            missingViewId = R.id.ivIcon
            if ((ViewBindings.findChildViewById<View>(root, R.id.ivIcon) as LottieAnimationView?) != null) {
                missingViewId = R.id.progress_horizontal
                if ((ViewBindings.findChildViewById<View>(root, R.id.progress_horizontal) as ProgressBar?) != null) {
                    missingViewId = R.id.txtPrivacyPolicy
                    val txtPrivacyPolicy = ViewBindings.findChildViewById<View>(root, R.id.txtPrivacyPolicy) as TextView?
                    if (txtPrivacyPolicy != null) {
                        binding = TitleRowBinding(root as ConstraintLayout, adLayout, txtPrivacyPolicy)
                    }
                }
            }
        }
        // binding stays null unless all four checked views (ad_layout, ivIcon,
        // progress_horizontal, txtPrivacyPolicy) were found.
        if (binding == null) {
            val resourceName = root.resources.getResourceName(missingViewId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        splashBinding = binding
        setContentView(binding.root)

        BlockedContactsUtil.logScreenAction(this, "app_open")

        AdInitializer.init(applicationContext, InitListener(12))

        // The preference flag makes "first_open_custom" fire only on the first launch that reaches
        // this point after install, and not on later launches.
        if (!preferenceClass.getBoolean("forBelowEventFirstFire", false)) {
            preferenceClass.putBoolean("forBelowEventFirstFire", true)
            BlockedContactsUtil.logScreenAction(this, "first_open_custom")
        }

        preferenceClass.putString("data", "")

        preferenceClass.putInt(3, "directcallact")

        intent.getStringExtra("isShortcut")?.let {
            isShortcut = it
        }
        // Either the app's own notification extra or the Firebase Cloud Messaging
        // "google.message_id" extra counts as a notification launch.
        if (intent.hasExtra("from_global_notify") || intent.hasExtra("google.message_id")) {
            BlockedContactsUtil.logScreenAction(this, "open_global_notify")
            isFromNotification = true
        }

        // Logged as a bucket name, for example a 411 dp device logs "device_width_411".
        val smallestWidth = resources.configuration.smallestScreenWidthDp
        BlockedContactsUtil.logScreenAction(this, "device_width_$smallestWidth")

        isDefaultCheck = AppHelpers.isDefaultDialer(this)

        // Clears "skipdefault" only when the app is neither the default dialer nor holding all
        // permissions.
        if (!isDefaultCheck && !AppHelpers.hasAllPermissions(this)) {
            preferenceClass.putBoolean("skipdefault", false)
        }

        if (preferenceClass.getBoolean("check_default_remove", false)) {
            if (!isDefaultCheck) {
                BlockedContactsUtil.logScreenAction(this, "remove_default")
            }
        }

        StartupLauncher.start(this@SplashActivity)

        // take(40) caps the name at Firebase Analytics' 40-character event-name limit; this
        // literal is already shorter.
        val eventName = "splash_view_app_open".take(40)
        val eventParams = Bundle()
        FirebaseAnalytics.getInstance(this).logEvent(eventName, eventParams)

        onBackPressedDispatcher.addCallback(this, DisabledDefaultsHolder(true))

        // Devices without the telephony feature are logged as "wifionly".
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            BlockedContactsUtil.logScreenAction(this, "telephony")
        } else {
            BlockedContactsUtil.logScreenAction(this, "wifionly")
        }

        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only a network with a validated capability counts as connected. No active network gives
        // null capabilities, which falls through to false.
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }
        val connected = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            ?: false
        // Offline launches skip consent, ads and remote config entirely and open MainActivity at
        // once.
        if (!connected) {
            openMainActivity()
            return
        }
        val currentBinding = splashBinding
        if (currentBinding != null) {
            // Resets the shared startup flags for this launch. Setting the ads-initialize flag to
            // false is what lets the getAndSet check below succeed.
            val privacyState = StartupFlags.getPrivacyCompletedState()
            (privacyState as MutableStateFlow<Boolean>).value = true
            StartupFlags.getIsOnboardFlowCompleted().set(false)
            StartupFlags.getIsMobileAdsPreloadCalled().set(false)
            StartupFlags.getIsMobileAdsInitializeCalled().set(false)

            val privacyText = currentBinding.titleText
            val onConsentDone = SplashStartAction(this@SplashActivity, 0)
            val activityRef = WeakReference(this)
            val consentManager = ConsentManager(this)
            consentManager.requestConsentUpdate(
                ConsentFormCallback(activityRef, this, this, consentManager, privacyText, onConsentDone)
            )
            // Consent may already be available from an earlier session
            if (consentManager.canRequestAds() &&
                !isFinishing &&
                !isDestroyed &&
                !StartupFlags.getIsMobileAdsInitializeCalled().getAndSet(true)
            ) {
                onConsentDone.invoke()
            }
        }
    }

    @Override
    override fun onDestroy() {
        // Cleared before super.onDestroy so that later callbacks which check splashBinding do
        // nothing.
        splashBinding = null
        super.onDestroy()
    }

    /**
     * Both branches start MainActivity with "isFromSplash" and then finish the splash. The
     * shortcut branch also logs "short_<value>" and passes the value on as "isShortcut".
     */
    fun openMainActivity() {
        if (isShortcut.isEmpty()) {
            startActivity(Intent(this, MainActivity::class.java).apply {
                putExtra("isFromSplash", true)
            })
            finish()
        } else {
            BlockedContactsUtil.logClickAction(this, "short_$isShortcut")
            startActivity(Intent(this, MainActivity::class.java).apply {
                putExtra("isFromSplash", true)
                putExtra("isShortcut", isShortcut)
            })
            finish()
        }
    }

    /**
     * Called (by FlowStateCollector kind 22) once the privacy step completes while the splash was
     * waiting for it; does what SplashStartAction does when it is already complete.
     */
    fun callBackofActivity() {
        AdsUtils.refreshAds(this)
        openMainActivity()
    }

    /**
     * With isLoaded false and no notification launch, it refreshes ads and opens the main screen.
     * Otherwise it shows a splash ad, and SplashStartAction(this, 1) is handed over as the step to
     * run when that ad finishes.
     */
    fun navigateNext(isLoaded: Boolean) {
        BlockedContactsUtil.logFlowView(this, "_f${AdApplication.cachedMyAdModel?.adsFlow}")
        if (!isLoaded && !isFromNotification) {
            AdsUtils.refreshAds(this)
            openMainActivity()
            return
        }
        // Does nothing if the activity was already destroyed and the binding cleared.
        splashBinding?.let { binding ->
            val adLayout = binding.contactRow
            val fromNotification = isFromNotification
            val onAdFinished = SplashStartAction(this@SplashActivity, 1)

            // A missing ad model or version becomes -1, which fails the later greater-than-52
            // check.
            val splashAdEnable = AdApplication.cachedMyAdModel?.adsAppVersion ?: -1
            // The String? equals extension returns false for a null value, so a missing model
            // falls through to AdsUtils.showSplashAd. For example, adsAppUpDate "yes" with version
            // 60 and a network available takes the AdLoader2 path, while version 40 uses
            // showSplashAd.
            if (AdApplication.cachedMyAdModel?.adsAppUpDate.equals("Yes", ignoreCase = true)) {
                val adSettings = AdApplication.application
                if (adSettings != null && adSettings.isNetworkAvailable() &&
                    splashAdEnable != -1 && 52 < splashAdEnable
                ) {
                    // Registers a shared loader once; later calls reuse it.
                    if (AdLoader2.getInstance() == null) {
                        AdLoader2.setInstance(AdLoader2(this))
                    }
                    // If getInstance still returns null, a new loader is used for this call only
                    // and is not registered.
                    val appOpenAdManager = AdLoader2.getInstance() ?: AdLoader2(this)
                    appOpenAdManager.setAdId(AdLoader2.getDefaultAdId())
                    appOpenAdManager.setListener(
                        SplashStepListener(this, adLayout, fromNotification, onAdFinished)
                    )
                    appOpenAdManager.setErrorHandler(ActionHandler(10))
                    appOpenAdManager.start()
                    // Returns so that the AdsUtils.showSplashAd fallback below does not also run.
                    return
                }
            }
            AdsUtils.showSplashAd(this, adLayout, fromNotification, onAdFinished)
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            val metrics = resources.displayMetrics
            val width = metrics.widthPixels
            val height = metrics.heightPixels
            // The user ID is the screen size in pixels, for example "1080x2340". A failure here is
            // only printed and does not stop the rest of onResume.
            firebaseAnalytics.setUserId("${width}x${height}")

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Despite its name, this holds the secure "navigation_mode" setting. It stays 0 below
        // Android Q or when the read fails, and in that case the system bars are hidden.
        var targetSdkVersion = 0
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                targetSdkVersion =
                    Settings.Secure.getInt(contentResolver, "navigation_mode")
            }
        } catch (e: Exception) {
            Log.e("NavigationModeUtil", "Error reading navigation mode: ${e.message}")
        }

        // Mode 2 is gesture navigation
        if (targetSdkVersion != 2) {
            // The system bars are hidden and ActionHandler(21) is set to handle window insets for
            // the decor view.
            val systemBarsController = WindowInsetsControllerCompat(window, window.decorView)
            systemBarsController.hide(WindowInsetsCompat.Type.systemBars())
            ViewCompat.setOnApplyWindowInsetsListener(
                window.decorView,
                ActionHandler(21)
            )
            systemBarsController.systemBarsBehavior = 2
        }
    }

    companion object {
        /** Read by SplashSuspendLambda before it opens the main screen; nothing depends on the value. */
        const val STATE = 0

        @JvmStatic
        fun initStartupTracking(activity: SplashActivity) {
            val adConfig = AdApplication.cachedMyAdModel
            if (adConfig != null) {
                val adIds = listOf(
                    adConfig.adsAppOpenSplashId,
                    adConfig.adsInterstitialId,
                    adConfig.adsNativeId,
                    adConfig.adsBannerId
                )
                // Every one of the four ad IDs must be non-null, non-empty and not the literal
                // "None". One missing ID sends the flow to the remote-config path instead.
                if (adIds.all { adString -> !adString.isNullOrEmpty() && adString != "None" }) {
                    if (!AdsUtils.isFreshInstall(activity) &&
                        (activity.isDefaultCheck || AppHelpers.hasAllPermissions(activity))
                    ) {
                        // With isLoaded false this opens MainActivity directly, unless the launch
                        // came from a notification, in which case navigateNext goes on to the ad
                        // path.
                        activity.navigateNext(false)
                        return
                    }
                }
            }

            if (!activity.isFinishing && !activity.isDestroyed && activity.splashBinding != null) {
                if (AdsUtils.isFreshInstall(activity)) {
                    // Stores whether an overlay can be shown under "after_call"; this is recorded
                    // only on a fresh install.
                    activity.preferenceClass.putBoolean(
                        "after_call",
                        AppHelpers.canShowOverlay(activity)
                    )

                    try {
                        val scale = activity.resources.configuration.fontScale
                        // Buckets the font scale and appends the raw value. For example, 1.1
                        // becomes "slightly_large" plus "_1_1", giving "slightly_large_1_1".
                        val sizeName = when {
                            scale < 0.85f -> "Very Small"
                            scale < 0.95f -> "Small"
                            scale < 1.0f -> "Slightly Small"
                            scale < 1.05f -> "Default"
                            scale < 1.20f -> "Slightly Large"
                            scale < 1.40f -> "Large"
                            else -> "Very Large"
                        }.lowercase(Locale.ROOT).replace(" ", "_")

                        val formattedScale = scale.toString().replace(".", "_")
                        val finalLog = "${sizeName}_$formattedScale"
                        BlockedContactsUtil.logScreenAction(activity, finalLog)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    try {
                        val firebaseAnalytics = FirebaseAnalytics.getInstance(activity)

                        val memory = getMemoryInfo(activity)
                        val availableMemory = (memory.first as Number).toLong()
                        val totalMemory = (memory.second as Number).toLong()

                        // A total of zero means both the ActivityManager and /proc/meminfo
                        // readings failed, so only the _0 events are logged.
                        if (totalMemory <= 0) {
                            firebaseAnalytics.logEvent("total_ram_0", Bundle())
                            firebaseAnalytics.logEvent("free_ram_0", Bundle())
                        } else {
                            // Bytes divided by 1024*1024, so these values are whole mebibytes,
                            // truncated.
                            val freeRamGb = (availableMemory / (1024 * 1024))
                            val totalRamGb = (totalMemory / (1024 * 1024))

                            // Rounds down to 500 MiB buckets. A total of 3,900,000,000 bytes is
                            // 3719 MiB, which gives 3500 and the event "total_ram_3500_4000".
                            val totalRangeStart = (totalRamGb / 500) * 500
                            val totalRangeEnd = totalRangeStart + 500

                            val freeRangeStart = (freeRamGb / 500) * 500
                            val freeRangeEnd = freeRangeStart + 500

                            val totalRange = "total_ram_${totalRangeStart}_$totalRangeEnd"
                            val freeRange = "free_ram_${freeRangeStart}_$freeRangeEnd"

                            firebaseAnalytics.logEvent(totalRange, Bundle())
                            firebaseAnalytics.logEvent(freeRange, Bundle())

                            val params = Bundle().apply {
                                putString("free", freeRamGb.toString())
                                putString("total", totalRamGb.toString())
                            }
                            firebaseAnalytics.logEvent("ram_data", params)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
                // A zero minimum interval means every call fetches from the server rather than
                // reusing a cached config.
                settingsBuilder.setMinimumFetchIntervalInSeconds(0L)
                val configSettings = settingsBuilder.build()
                activity.remoteConfig.setConfigSettingsAsync(configSettings)
                activity.remoteConfig.fetchAndActivate()
                    .addOnCompleteListener(DispatchingCallback(activity, 0) as OnCompleteListener<Boolean>)
            }
        }

        @JvmStatic
        fun getMemoryInfo(activity: SplashActivity): Pair<Long, Long> {
            var memAv = 0L
            var memTt: Long

            try {
                val actManager: ActivityManager =
                    activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val memInfo = ActivityManager.MemoryInfo()
                actManager.getMemoryInfo(memInfo)
                memAv = memInfo.availMem
                memTt = memInfo.totalMem
            } catch (e: Exception) {
                e.printStackTrace()
                // Forces the /proc/meminfo fallback below. memAv is not used on that path.
                memTt = 0L
            }

            // Fall back to /proc/meminfo when ActivityManager reports no total memory
            if (memTt <= 0) {
                // LongRef lets the line lambda write results back. Fields that are never found
                // stay 0, and an unreadable file gives the pair (0, 0).
                val memTtRef = LongRef()
                val memAvRef = LongRef()
                try {
                    File("/proc/meminfo").forEachLine(
                        action = { line ->
                            // "MemTotal:  3901234 kB": the kB values are kept in bytes.
                            val parts = line.trim().split(Regex("\\s+"))
                            if (parts.size >= 2) {
                                // An unparsable number counts as 0. If a key appears more than
                                // once, the last line wins.
                                val bytes = (parts[1].toLongOrNull() ?: 0L) * 1024L
                                if (parts[0] == "MemTotal:") memTtRef.element = bytes
                                if (parts[0] == "MemAvailable:") memAvRef.element = bytes
                            }
                        }
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return Pair(memAvRef.element, memTtRef.element)
            }

            return Pair(memAv, memTt)
        }
    }
}
