/*
 * Shows a preview of one of five incoming-call screen styles, chosen by the "theme" intent extra,
 * and lets the user save it as the active style. onCreate reads the extras, wires the back and set
 * buttons, and builds the matching controller on its included layout. The set button calls
 * saveThemeAndFinish. On devices with telephony, that asks to become the default dialer and saves
 * only when saveThemeIfConfirmed gets true. Saving writes the style and swap flag to
 * PhoneCallPrefs, sets RESULT_OK and shows an open ad, and static wrappers let Java listeners
 * reach the same paths.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.colorCall

import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calltouch.SwipeCallController as BaseCallController
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calltouch.CallButtonsController
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calltouch.IncomingCallAnimator
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calltouch.SlideCallController
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calltouch.SwipeAnswerController
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.databinding.ActivityCallPreviewBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.CallAdDetailBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.AppHelpers
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.disableAndRun
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CallPreviewActivity : Hilt_CallPreviewActivity() {

    /**
     * Stays null until onCreate inflates it, so every use goes through a null check.
     */
    private var binding: ActivityCallPreviewBinding? = null
    /**
     * Starts as "theme0", and any value outside theme0 to theme4 also shows the theme0 layout.
     */
    private var selectedTheme = "theme0"
    /**
     * Only the theme2 and theme3 controllers read it, but both save paths store it for every
     * style.
     */
    private var swapButtons = false
    /**
     * When true, onCreate skips reading extras, wiring buttons and building the preview.
     */
    private var isInitialized = false

    @Inject
    lateinit var preferenceClass: PhoneCallPrefs

    @Inject
    lateinit var constant: BlockedContactsUtil

    companion object {
        /**
         * ThemeClickListener's save button (its CallAdDetailBinding layout): saves the previewed
         * theme as this screen's own set button does, through the screen's binding.
         */
        @JvmStatic
        fun saveThemeAndFinish(binding: CallAdDetailBinding, activity: CallPreviewActivity) {
            // If the screen's binding is still null, for example after a setup redirect, nothing
            // is saved.
            activity.binding?.let { activity.saveThemeAndFinish(it) }
        }

        const val STATE_IDLE = 0

        /** Java callers (ItemClickListener case 18) reach the private instance method through this. */
        @JvmStatic
        fun saveThemeIfConfirmed(activity: CallPreviewActivity, confirmed: Boolean) {
            activity.saveThemeIfConfirmed(confirmed)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A true result returns before inflation, so binding stays null and no buttons or preview
        // exist.
        if (AppHelpers.redirectToSetupIfNeeded(this)) return
        binding = ActivityCallPreviewBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        if (!isInitialized) {
            if (intent.hasExtra("theme")) {
                // A null extra becomes the text "null" through toString, which falls to the else
                // branch below.
                selectedTheme = intent.getStringExtra("theme").toString()
            }
            swapButtons = intent.getBooleanExtra("swapButtons", false)

            binding?.let { currentBinding ->
                currentBinding.backImageview.setOnClickListener {
                    // Going through the dispatcher lets the callback registered below handle this
                    // click the same as a system back.
                    onBackPressedDispatcher.onBackPressed()
                }
                currentBinding.dkSetCallButton.setOnClickListener {
                    saveThemeAndFinish(currentBinding)
                }
            }

            // The callback is enabled from the start and tied to this activity's lifecycle, so
            // back closes the screen without saving.
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finish()
                }
            })

            // Shows a preview of the selected call screen theme
            binding?.apply {
                if (selectedTheme == "theme0") {
                    // Each controller gets true first and two empty lambdas, and the object built
                    // is not kept.
                    BaseCallController(true, this@CallPreviewActivity, includedTheme1, {}, { })
                } else if (selectedTheme == "theme1") {
                    SwipeAnswerController(true, this@CallPreviewActivity, includedTheme2, {}, { })
                } else if (selectedTheme == "theme2") {
                    IncomingCallAnimator(true, swapButtons, this@CallPreviewActivity, includedTheme3, {}, { })
                } else if (selectedTheme == "theme3") {
                    CallButtonsController(true, swapButtons, this@CallPreviewActivity, includedTheme4, {}, { })
                } else if (selectedTheme == "theme4") {
                    SlideCallController(true, this@CallPreviewActivity, includedTheme5, {}, { })
                } else {
                    // For example, "theme7" or "null" ends up here and shows the same layout as
                    // "theme0".
                    BaseCallController(true, this@CallPreviewActivity, includedTheme1, {}, { })
                }
            }
            isInitialized = true
        }
        // Runs on every creation that passes the redirect check, even when setup is skipped.
        BlockedContactsUtil.logViewWithParent(this)
    }

    private fun saveThemeAndFinish(currentBinding: ActivityCallPreviewBinding) {
        BlockedContactsUtil.logClickAction(this, "style_$selectedTheme")
        currentBinding.dkSetCallButton.disableAndRun()
        // The dialer request answers through a callback, so this returns at once and any saving
        // happens later.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            PhoneCallUtils.requestDefaultDialer(this) {
                saveThemeIfConfirmed(it)
            }
            return
        }
        // Without telephony, the toast is shown and the style is still saved directly, with no
        // dialer request.
        Toast.makeText(this, getString(R.string.call_button_style_not_available_on_wi_fi_only_devices), Toast.LENGTH_SHORT).show()
        preferenceClass.putString("SELECTED_COLOR_CALL", selectedTheme)
        preferenceClass.putBoolean("SWAP_BUTTONS", swapButtons)
        setResult(RESULT_OK)
        AdsUtils.showOpenAd(this)
    }

    private fun saveThemeIfConfirmed(confirmed: Boolean) {
        // A false answer leaves prefs and the result untouched, and the screen stays open.
        if (confirmed) {
            preferenceClass.putString("SELECTED_COLOR_CALL", selectedTheme)
            preferenceClass.putBoolean("SWAP_BUTTONS", swapButtons)
            setResult(RESULT_OK)

            AdsUtils.showOpenAd(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // The interstitial is requested into ltNativeSmall only when no setup redirect happens.
        if (!AppHelpers.redirectToSetupIfNeeded(this)) {
            binding?.let {
                AdsUtils.showInterstitialAd(this, it.ltNativeSmall)
            }
        }

    }

    /** ThemeClickListener mode 0 tells the screen's listener that the preview has started: the screen itself. */
    fun getListener(): CallPreviewActivity = this

    /** The preview is up: onCreate does not build it a second time. */
    fun onStarted() {
        isInitialized = true
    }
}
