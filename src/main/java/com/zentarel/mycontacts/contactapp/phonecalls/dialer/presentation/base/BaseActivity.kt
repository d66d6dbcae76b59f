/*
 * Applies the app's chosen language and layout direction before the activity is created, and
 * adjusts the navigation bar on resume. onCreate picks a language code from the saved preference
 * and the device language, and sets it as the default and resource locale. On API 33 and later it
 * also registers the language with AppCompat, then records the RTL direction in RtlState and on
 * the decor view. The class also has helpers to show an app-open ad and to attach inset padding to
 * a layout.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.base

import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat.Type
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.drm.ActionHandler
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.getSharedPrefs
import androidx.core.os.LocaleListCompat
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callbacks2.PaddingInsetsHandler
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.RtlState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.LocaleHelper
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.AfterCallActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentCallHistoryActivity
import dagger.hilt.android.AndroidEntryPoint
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdApplication
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow.TaskRunner
import java.util.Locale

@AndroidEntryPoint
open class BaseActivity : Hilt_BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // "--" means the app follows the device language
        val localePref = getSharedPrefs().getSelectedLanguage()
        val systemValue = LocaleHelper.getCurrentLanguageCode()
        // For example, with preference "fr", last recorded system language "en" and the device now
        // on "de" (supported), the middle branch records "de" and uses "de". On the next launch
        // the recorded value equals the device language, so the last branch returns "fr" again. An
        // empty or "--" preference follows the device, and every branch except the first stores
        // the current device language.
        var finalValue = when {
            localePref == "--" || localePref.isEmpty() -> systemValue
            (getSharedPrefs().getLastSystemLanguage() ?: "").let {
                it.isNotEmpty() && it != systemValue
            } -> {
                getSharedPrefs().setLastSystemLanguage(systemValue)
                if (LocaleHelper.isSupportedLanguage(systemValue)) systemValue
                else {
                    getSharedPrefs().setLastSystemLanguage(systemValue)
                    localePref
                }
            }

            else -> {
                getSharedPrefs().setLastSystemLanguage(systemValue)
                localePref
            }
        }

        // Used only for the AppCompat call below, which receives just its language part.
        val locale = if (finalValue == "--") {
            val getSystem = LocaleHelper.getAppLocale(this)
            getSystem ?: resources.configuration.locales[DEFAULT_FLAG]
        } else {
            Locale(finalValue)
        }

        Locale.getDefault()

        // With "--", the app locale from LocaleHelper is used, falling back to the configuration's
        // locale at DEFAULT_FLAG.
        val finalLocale: Locale = if (finalValue == "--") {
            val getSystem = LocaleHelper.getAppLocale(this)
            getSystem ?: resources.configuration.locales[DEFAULT_FLAG]
        } else {
            Locale(finalValue)
        }

        // The JVM default and the resources configuration are both set here, before
        // super.onCreate, so resources this activity loads afterwards use that language.
        Locale.setDefault(finalLocale)
        val config = resources.configuration
        config.setLocale(finalLocale)
        resources.updateConfiguration(config, resources.displayMetrics)

        try {
            // Failures of the AppCompat call are printed and ignored, so locale setup never stops
            // onCreate.
            if (Build.VERSION.SDK_INT >= 33) {
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(locale.language))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val savedLang = getSharedPrefs().getSelectedLanguage()
        // Direction follows the saved preference rather than finalValue: RTL when the preference
        // is in LocaleHelper's RTL list, or when it is "--" and the device language is in that
        // list.
        val isRtlNow = arrayOf(*LocaleHelper.getRtlLanguages()).any { it == savedLang } ||
                (savedLang == "--" && arrayOf(*LocaleHelper.getRtlLanguages()).any {
                    it == LocaleHelper.getCurrentLanguageCode()
                })

        val direction = if (isRtlNow) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        RtlState.setRTL(isRtlNow)
        window.decorView.layoutDirection = direction

        // Called last so the activity is created with locale and direction already applied.
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // A missing or unreadable setting throws, and the error is only logged.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val navigationMode = Settings.Secure.getInt(
                    contentResolver,
                    "navigation_mode"
                )
            }
        } catch (e: Exception) {
            Log.e("NavigationModeUtil", "Error reading navigation mode: ${e.message}")
        }

        // These three screens hide the navigation bar, let a swipe show it briefly, and handle
        // insets with ActionHandler.
        if (this is ContactDetailActivity || this is MainActivity || this is RecentCallHistoryActivity) {
            val window = window
            val controller = WindowInsetsControllerCompat(window, window.decorView)
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            ViewCompat.setOnApplyWindowInsetsListener(window.decorView, ActionHandler(16))
            controller.hide(Type.navigationBars())
        }

        // The after-call screen uses the older visibility flags to hide the navigation bar while
        // laying out behind it.
        if (this is AfterCallActivity) {
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        }
    }

    /**
     * Shows an app-open ad over this screen (the after-call banner asks for it once loaded), with
     * the configured app-open unit, "--" when none; nothing runs after a failed load.
     */
    fun showAppOpen() {
        // With no cached ad model or no app-open id, "--" is passed on.
        val appOpenId = AdApplication.cachedMyAdModel?.adsAppOpenId ?: "--"
        AdApplication.application.showAppOpen(this, appOpenId, TaskRunner(Runnable { }, 0))
    }

    companion object {
        /**
         * Index into the configuration's locale list; 0 is its first locale.
         */
        const val DEFAULT_FLAG = 0

        /**
         * Installs a PaddingInsetsHandler as the insets listener of the given layout.
         */
        fun applyLayoutTransition(
            activity: BaseActivity,
            layout: ConstraintLayout
        ) {
            ViewCompat.setOnApplyWindowInsetsListener(layout, PaddingInsetsHandler("", 0))
        }
    }

}
