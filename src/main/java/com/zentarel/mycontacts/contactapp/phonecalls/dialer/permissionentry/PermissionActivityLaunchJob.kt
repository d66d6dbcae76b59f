/*
 * Waits half a second, then runs StartOverlayPermissionCoroutine on the main thread for the given
 * activity, passing null as its second argument.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.permissionentry

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.permission.PermissionActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PermissionActivityLaunchJob(
    private val activity: PermissionActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so cancelling the coroutine during these 500 ms means the overlay
        // step never runs.
        delay(500)
        withContext(
            Dispatchers.Main,
            StartOverlayPermissionCoroutine(activity, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
