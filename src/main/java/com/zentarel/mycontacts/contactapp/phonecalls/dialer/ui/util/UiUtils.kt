/*
 * Small Android helpers: a null, finishing or destroyed check for an Activity, typed lookups of
 * the power and audio system services, visibility toggles for views, and an SDK check for Android
 * Q.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.util

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.PowerManager
import android.view.View
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity

/**
 * A null receiver counts as invalid, so callers need no separate null check.
 */
fun Activity?.isActivityInvalid(): Boolean {
    return this == null || isFinishing || isDestroyed
}
fun Context.getPowerManager(): PowerManager {
    return getSystemService(Context.POWER_SERVICE) as PowerManager
}
fun View.hide() {
    visibility = View.GONE
}
fun isAndroidQOrLater(): Boolean {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
}
/**
 * Hiding sets GONE, so the view also gives up its layout space.
 */
fun View.setVisible(visible:Boolean) {
    if(visible) visibility = View.VISIBLE
    else hide()
}
fun NewCallActivity.getAudioManager(): AudioManager {
    return getSystemService(Context.AUDIO_SERVICE) as AudioManager
}
private const val PATH = "com.callerid.phone.contactapp.action."
