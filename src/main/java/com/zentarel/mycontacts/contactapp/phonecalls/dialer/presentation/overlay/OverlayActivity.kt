package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.overlay

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.backstack.BackPressHandler
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callbacks.Dispatcher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.overlayentry.overlayDelayCoroutine
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Asks for the "display over other apps" permission that caller ID needs. MainActivity opens it
 * (at most once a day after the first skip); allowing opens the system setting, skipping,
 * back or coming back from the setting goes on to the main screen.
 */
@AndroidEntryPoint
class OverlayActivity : Hilt_OverlayActivity() {

    @Inject
    lateinit var preferences: PhoneCallPrefs

    @Inject
    lateinit var constants: BlockedContactsUtil

    /** Comes back from the system overlay setting through Dispatcher kind 24 (onPermissionDenied). */
    private val overlayPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { Dispatcher(this, 24).onActivityResult(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        screenState = SCREEN_SHOWN
        setContentView(R.layout.activity_overlay)
        findViewById<View>(R.id.overlayAllowButton)?.setOnClickListener { requestOverlayPermission() }
        findViewById<View>(R.id.overlaySkipButton)?.setOnClickListener { closeScreen() }
        // Back is logged and closes the screen (BackPressHandler kind 18 calls closeScreen).
        onBackPressedDispatcher.addCallback(this, BackPressHandler(this, 18))
        BlockedContactsUtil.logViewWithParent(this)
    }

    private fun requestOverlayPermission() {
        if (Settings.canDrawOverlays(this)) {
            closeScreen()
            return
        }
        screenState = SCREEN_IN_SETTINGS
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:$packageName"))
        overlayPermissionLauncher.launch(intent)
        // The animated hint over the system setting follows after a short delay.
        lifecycleScope.launch { overlayDelayCoroutine(this@OverlayActivity) }
    }

    /** Back from the system setting, whether or not the permission was granted. */
    fun onPermissionDenied() {
        closeScreen()
    }

    /** Leaves this screen for the main screen. */
    fun closeScreen() {
        screenState = SCREEN_CLOSED
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    companion object {
        const val SCREEN_SHOWN = 0
        const val SCREEN_IN_SETTINGS = 1
        const val SCREEN_CLOSED = 2

        /** Where the overlay screen last was (shown, in the system setting, closed). */
        @JvmField
        var screenState: Int = SCREEN_CLOSED
    }
}
