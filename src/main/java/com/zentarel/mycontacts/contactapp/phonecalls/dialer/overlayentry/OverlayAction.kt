package com.zentarel.mycontacts.contactapp.phonecalls.dialer.overlayentry

import android.content.Intent
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.overlay.OverlayActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.permission.PermissionDialogActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Runs on the main thread once the system overlay setting is open: shows the animated hint
 * (PermissionDialogActivity, type "overlay") over it.
 */
class OverlayAction(private val activity: OverlayActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.isFinishing) return
        val intent = Intent(activity, PermissionDialogActivity::class.java)
        intent.putExtra("PERMISSION_TYPE", "overlay")
        activity.startActivity(intent)
    }
}
