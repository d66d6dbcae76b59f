package com.zentarel.mycontacts.contactapp.phonecalls.dialer.themes

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.theme.ThemeActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Main-thread step when the chosen theme is the one already saved: just closes the theme screen.
 */
class ClearThemeBlock(private val activity: ThemeActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.finish()
    }
}
