/*
 * Waits six seconds, then runs DismissPermissionDialogCoroutine on the main thread for the dialog
 * activity, passing null as its second argument.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.permissionentry

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.permission.PermissionDialogActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PermissionDialogLaunchJob(
    private val activity: PermissionDialogActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // If the coroutine is cancelled during this 6000 ms wait, the dismiss step never runs and
        // the dialog is left as it is.
        delay(6000)
        withContext(
            Dispatchers.Main,
            DismissPermissionDialogCoroutine(activity, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
