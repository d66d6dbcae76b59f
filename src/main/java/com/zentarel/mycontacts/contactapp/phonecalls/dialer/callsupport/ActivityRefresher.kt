/*
 * Runs a ConferenceHeaderUpdater for this activity on the main dispatcher, the same steps as
 * initializeActivity. The caller resumes only after that block completes.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callsupport

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NewCallActivity.refreshActivity() {
    withContext(
        Dispatchers.Main,
        ConferenceHeaderUpdater(this, null) as suspend CoroutineScope.() -> Unit
    )
}
