/*
 * Lets the user switch the after-call caller ID feature on or off, shown as two radio images. On
 * create, the screen reads the "after_call" switch and its "after_call_time" stamp from
 * PhoneCallPrefs. If a week has passed since the feature was switched off, it turns it back on,
 * then draws the matching radio. Enabling needs overlay permission: with it, the switch is written
 * true and the stamp is cleared; without it, the overlay settings screen opens and its result
 * callback tries enableCallerId again. Disabling goes through ClickDispatcher kind 6.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.callerId

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall3.CallerIdLoadCoroutine
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact.actions.ClickDispatcher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.backstack.BackPressHandler
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.binding.AdScreenBinding
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.AppHelpers
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CallerIdActivity : Hilt_CallerIdActivity() {

    companion object {
        const val DEFAULT_MODE = 0
    }

    @Inject lateinit var preferenceClass: PhoneCallPrefs

    private var binding: AdScreenBinding? = null

    @Inject lateinit var constant: BlockedContactsUtil

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity starts. The callback checks the permission again, since the user may come back
     * without granting it.
     */
    private val overlayLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (AppHelpers.canShowOverlay(this)) enableCallerId()
        }

    /**
     * Both images are reset to unchecked, then one is checked: adImage marks enabled and adIcon
     * marks disabled. If the binding is null, nothing changes.
     */
    fun updateRadioSelection(isCallerIdEnabled: Boolean) {
        binding?.adImage?.setImageResource(R.drawable.ic_uncheck_white)
        binding?.adIcon?.setImageResource(R.drawable.ic_uncheck_white)
        if (isCallerIdEnabled){
            binding?.adImage?.setImageResource(R.drawable.ic_radio_check_drawable)

        }else{
            binding?.adIcon?.setImageResource(R.drawable.ic_radio_check_drawable)

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning here leaves binding null, so every later use of it goes through safe calls.
        if (AppHelpers.redirectToSetupIfNeeded(this)) return

        binding = AdScreenBinding.inflate(layoutInflater)
        setContentView(binding?.rootView)

        BlockedContactsUtil.logViewWithParent(this)
        val preferenceStore = PhoneCallPrefs(this@CallerIdActivity)
        var isCallerIdEnabled = true
        // A missing key reads as true, so a fresh install shows the feature as on. If the switch
        // is off but the stamp is zero, the radio still shows enabled.
        if (!preferenceStore.getBoolean("after_call", true)) {
            val afterCallDidUpTime = preferenceStore.getLong("after_call_time", 0L)
            if (afterCallDidUpTime != 0L) {
                // Switched off a week ago or earlier: turn it back on
                if (System.currentTimeMillis() - afterCallDidUpTime >= 604800000L) {
                    preferenceStore.putBoolean("after_call", true)
                    preferenceStore.putLong(0L, "after_call_time")
                } else {
                    isCallerIdEnabled = false
                }
            }
        }

        updateRadioSelection(isCallerIdEnabled)

        binding?.apply {
            // The disable row asks first (ClickDispatcher kind 6: the pause dialog, off for a week
            // once a rewarded ad is watched).
            adContainer.setOnClickListener(ClickDispatcher(6, this@CallerIdActivity, this))

            // Tapping the enable row runs the same path as the permission callback.
            adFrame.setOnClickListener({
                enableCallerId()
            })

            adButton.setOnClickListener({
                finish()
            })
        }

        onBackPressedDispatcher.addCallback(BackPressHandler(this, 6))
    }

    override fun onResume() {
        super.onResume()
        if (AppHelpers.redirectToSetupIfNeeded(this)) return
        // Runs on every resume that passes the setup check and shows the ad into the binding's
        // nativeAdSmall view.
        binding?.let { AdsUtils.showInterstitialAd(this, it.nativeAdSmall) }
    }

    /** Back through BackPressHandler kind 6: closes the screen, as its back button does. */
    fun closeScreen() {
        finish()
    }

    /**
     * The first two branches write the same values and differ only in the logged event name, so
     * being the default dialer is not needed to enable the feature.
     */
    private fun enableCallerId() {
        BlockedContactsUtil.logClickAction(this, "enable")
        if (AppHelpers.isDefaultDialer(this) && AppHelpers.canShowOverlay(this)){
            BlockedContactsUtil.logClickAction(this, "enable_with_def")
            updateRadioSelection(true)
            preferenceClass.putBoolean("after_call", true)
            preferenceClass.putLong(0L, "after_call_time")
        } else if (AppHelpers.canShowOverlay(this)) {
            BlockedContactsUtil.logClickAction(this, "enable_with_perm")
            updateRadioSelection(true)
            preferenceClass.putBoolean("after_call", true)
            preferenceClass.putLong(0L, "after_call_time")
        } else {
            // This branch is reached only when AppHelpers.canShowOverlay is false. If the platform
            // check still reports the permission granted, nothing happens.
            if (!Settings.canDrawOverlays(this)) {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName")
                )
                overlayLauncher.launch(intent)
                // Runs on the main dispatcher in lifecycleScope alongside the settings launch, so
                // it is cancelled when the activity is destroyed.
                lifecycleScope.launch(Dispatchers.Main) {
                    CallerIdLoadCoroutine(this@CallerIdActivity)
                }
            }
        }
    }



    /** The injected analytics helper, for the screen's Java listeners (ClickDispatcher 6, WatchAdsOrCancelAction). */
    fun getEventLogger(): BlockedContactsUtil = constant

    /** The injected preferences, where the "after_call" switch is kept. */
    fun getPreferenceStore(): PhoneCallPrefs = preferenceClass
}
