package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall3

import android.content.Intent
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.callerId.CallerIdActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.permission.PermissionDialogActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Runs on the main thread once the system overlay setting is open from the caller-id screen:
 * shows the animated hint (PermissionDialogActivity, type "overlay") over it, as the overlay and
 * permission screens do after opening the same setting.
 */
class CallerIdLoadBlock(private val activity: CallerIdActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (activity.isFinishing) return
        val intent = Intent(activity, PermissionDialogActivity::class.java)
        intent.putExtra("PERMISSION_TYPE", "overlay")
        activity.startActivity(intent)
    }
}
