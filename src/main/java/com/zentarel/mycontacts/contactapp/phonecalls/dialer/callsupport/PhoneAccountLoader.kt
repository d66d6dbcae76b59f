/*
 * Builds a caller-info state flow from schemeSpecificPart, loads the caller image from its current
 * value, and copies the label and icon of the call's phone account into simName and simImage. Only
 * after that does it run a CallHeaderUpdater on the main dispatcher with the loaded accounts and
 * that flow.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callsupport

import android.telecom.Call
import android.telecom.PhoneAccount
import android.telecom.TelecomManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callerinfo.CallerInfoUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun NewCallActivity.loadPhoneAccount(call: Call) {
    val loadAccounts = dependencies.loadAccounts()
    val createStateFlow = CallerInfoUtils.createStateFlow(this, schemeSpecificPart)
    NewCallActivity.loadCallerImage(this, createStateFlow.value)
    // Look up the SIM account the call goes through to show its label and icon
    var phoneAccount: PhoneAccount? = null
    call.getDetails().getAccountHandle()?.let {
        // Any exception from the telecom lookup is printed and leaves phoneAccount null, so
        // simName and simImage keep their earlier values.
        try {
            phoneAccount = (this.getSystemService(
                "telecom"
            ) as TelecomManager?)?.getPhoneAccount(it)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    phoneAccount?.let {
        simName = it.label.toString()
        it.icon?.let { icon ->
            simImage = icon.loadDrawable(applicationContext)
        }
    }

    withContext(
        Dispatchers.Main,
        CallHeaderUpdater(this, loadAccounts, createStateFlow, null) as suspend CoroutineScope.() -> Unit
    )
}
