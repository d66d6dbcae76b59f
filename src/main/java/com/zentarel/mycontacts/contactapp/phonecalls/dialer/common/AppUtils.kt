package com.zentarel.mycontacts.contactapp.phonecalls.dialer.common

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate

/**
 * Start-up helpers of MyApplication.
 */
object AppUtils {
    /**
     * The night mode for the theme saved by the theme screen ("theme" in SMMAppSettingPreference):
     * "dark" and "light" force it, anything else follows the system. Reading the preferences
     * throws while credential-encrypted storage is locked, so MyApplication retries with the
     * device-protected storage context.
     */
    @JvmStatic
    fun getStorageIdFor(context: Context): Int =
        when (context.getSharedPreferences("SMMAppSettingPreference", Context.MODE_PRIVATE).getString("theme", "default")) {
            "dark" -> AppCompatDelegate.MODE_NIGHT_YES
            "light" -> AppCompatDelegate.MODE_NIGHT_NO
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
}
