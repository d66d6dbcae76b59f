package com.zentarel.mycontacts.contactapp.phonecalls.dialer.themes

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate

/**
 * The app theme kept under "theme" in SMMAppSettingPreference: "light", "dark" or "default"
 * (follow the system), "default" until one is chosen.
 */
object ThemeUtils {
    @JvmStatic
    fun getSavedTheme(context: Context): String =
        context.getSharedPreferences("SMMAppSettingPreference", Context.MODE_PRIVATE)
            .getString("theme", "default") ?: "default"

    /** Applies a theme value to AppCompat's night mode. */
    @JvmStatic
    fun applyTheme(theme: String) {
        AppCompatDelegate.setDefaultNightMode(
            when (theme) {
                "light" -> AppCompatDelegate.MODE_NIGHT_NO
                "dark" -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }
}
