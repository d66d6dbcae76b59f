package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter

import android.app.Activity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange.ConfirmCallback
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.SimAccount

/**
 * The SIM chooser's answer for an outgoing number (showListDialog): the SIM 1 row accepts and
 * calls through the first account, the SIM 2 row rejects and calls through the second. A row
 * without an account places no call.
 */
class AdItemSource(
    private val activity: Activity,
    private val accounts: ArrayList<*>,
    private val number: String
) : ConfirmCallback {

    override fun onAccept() {
        callThrough(0)
    }

    override fun onReject() {
        callThrough(1)
    }

    private fun callThrough(index: Int) {
        val account = accounts.getOrNull(index) as? SimAccount ?: return
        PhoneCallUtils.placeCallWithAccount(activity, number, account.handle)
    }
}
