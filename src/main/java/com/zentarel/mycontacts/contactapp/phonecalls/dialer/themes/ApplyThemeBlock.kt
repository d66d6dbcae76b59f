package com.zentarel.mycontacts.contactapp.phonecalls.dialer.themes

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.theme.ThemeActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Main-thread step after a new theme was saved: applies it and closes the theme screen.
 */
class ApplyThemeBlock(private val activity: ThemeActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ThemeUtils.applyTheme(ThemeActivity.getSelectedTheme(activity))
        activity.finish()
    }
}
