/*
 * Fetches the call accounts, then runs a CallOptionsDialogLauncher on the main dispatcher with
 * those accounts, this activity and the call.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callsupport

import android.telecom.Call
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NewCallActivity.loadCallLog(call: Call) {
    // This fetch stays on the caller's dispatcher; only the block below moves to Main.
    val accounts = PhoneCallUtils.getCallAccounts(this)
    withContext(
        Dispatchers.Main,
        CallOptionsDialogLauncher(accounts, this, call, null) as suspend CoroutineScope.() -> Unit
    )
}
