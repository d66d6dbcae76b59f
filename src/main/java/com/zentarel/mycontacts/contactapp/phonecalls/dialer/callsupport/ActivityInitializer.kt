/*
 * Switches to the main dispatcher and runs a ConferenceHeaderUpdater built from this activity
 * there. The calling coroutine suspends until that block finishes.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callsupport

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NewCallActivity.initializeActivity() {
    withContext(
        Dispatchers.Main,
        ConferenceHeaderUpdater(this, null) as suspend CoroutineScope.() -> Unit
    )
}
