/*
 * Persists the theme chosen in a ThemeActivity: when it differs from the saved one, it is written
 * to private SharedPreferences under "theme" and ApplyThemeBlock runs on the main thread,
 * otherwise ClearThemeBlock runs.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.themes

import android.content.Context
import android.content.SharedPreferences
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.theme.ThemeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ThemeSaver(private val activity: ThemeActivity) {

    suspend fun save() {
        // Store the selected theme only when it differs from the current one
        if (ThemeActivity.getSelectedTheme(activity) != ThemeUtils.getSavedTheme(activity)) {
            val theme: String = ThemeActivity.getSelectedTheme(activity)
            val sharedPref: SharedPreferences = activity.getSharedPreferences(
                "SMMAppSettingPreference",
                Context.MODE_PRIVATE
            )
            val editor = sharedPref.edit()
            editor.putString("theme", theme)
            // apply updates the in-memory preferences at once and writes to disk in the background
            // without reporting failure.
            editor.apply()
            // UI work continues on the main thread
            withContext(Dispatchers.Main,ApplyThemeBlock(activity))
        }
        else{
            // Reached when the selected theme equals the saved one.
            withContext(Dispatchers.Main,ClearThemeBlock(activity))
        }
    }
}
