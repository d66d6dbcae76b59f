/*
 * Turns taps on missed-call notification actions into work: calling the number back, marking it
 * read in the call log, opening an SMS draft, or opening the app. The companion exposes the four
 * action strings through getters, so other code can build intents that the when block below will
 * match. The callback and message branches read the number from the "phone" extra, act on it, then
 * start CancelNotificationJob on an IO coroutine keyed by the number's hashCode. The delete branch
 * hands the number to CallLogMarkRead instead. Any branch that needs a number returns without
 * effect when the extra is absent.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.caller.missed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telecom.TelecomManager
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllog.CallLogMarkRead
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllog.CancelNotificationJob
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils.PhoneCallUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import androidx.core.content.ContextCompat

class CallNotifyReceiver : BroadcastReceiver() {
    companion object {
        /**
         * The action strings are private, so callers must use the getters below. An intent whose
         * action is any other string falls through the when without effect.
         */
        private const val COLOR_ACTION_MISSED_CALL ="com.callerid.phone.contactapp.action.MISSED_CALL"
        private const val COLOR_ACTION_DELETE = "com.callerid.phone.contactapp.action.DELETE"
        private const val COLOR_ACTION_CALLBACK ="com.callerid.phone.contactapp.action.CALLBACK"
        private const val COLOR_ACTION_MESSAGE = "com.callerid.phone.contactapp.action.MESSAGE"
        @JvmStatic
        fun getMissedCallAction(): String {
            return COLOR_ACTION_MISSED_CALL
        }

        @JvmStatic
        fun getCallbackAction(): String {
            return COLOR_ACTION_CALLBACK
        }

        @JvmStatic
        fun getDeleteAction(): String {
            return COLOR_ACTION_DELETE
        }

        @JvmStatic
        fun getMessageAction(): String {
            return COLOR_ACTION_MESSAGE
        }
    }

    /**
     * Nothing happens without both a context and an action. The preference helper is built up
     * front, but only the missed-call branch writes to it.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action ?: return
        if (context == null) return
        val sharPreference = PhoneCallPrefs(context)
        when (action){
            COLOR_ACTION_CALLBACK   ->{
                val phoneNumber = intent.getStringExtra("phone") ?: return
                val subscriptionManager = context.getSystemService("telephony_subscription_service") as SubscriptionManager
                // A result of 0 from checkSelfPermission means the permission is granted. Without
                // READ_PHONE_STATE the list is empty, so its size is not 1 and the first branch
                // runs, but that branch's own permission check then skips placing the call. A null
                // subscription list skips calling entirely. In both cases the notification is
                // still cancelled below.
                val list: List<SubscriptionInfo?>? = if (ContextCompat.checkSelfPermission(
                        context, "android.permission.READ_PHONE_STATE") != 0
                ) {
                    ArrayList<SubscriptionInfo>()
                } else {
                    subscriptionManager.activeSubscriptionInfoList
                }
                if (list != null) {
                    // A single SIM with a default outgoing account calls through the first account,
                    // otherwise the SIM stored under "defaultSim" is used
                    if (list.size != 1 || ContextCompat.checkSelfPermission(
                            context, "android.permission.READ_PHONE_STATE") != 0 ||
                        (context.getSystemService("telecom") as TelecomManager)
                            .getDefaultOutgoingPhoneAccount(
                                Uri.fromParts("tel", "text", null).scheme) == null
                    ) {
                        // The "defaultSim" value, 0 when unset, indexes the call-capable accounts.
                        // With two accounts and a stored 1, the second handle is attached. A
                        // stored 3 makes getOrNull yield null, and the extra then carries no
                        // handle. placeCall also requires CALL_PHONE, which is checked separately.
                        val simPrefs = PhoneCallPrefs(context)
                        val telecomManager = context.getSystemService("telecom") as TelecomManager
                        if (ContextCompat.checkSelfPermission(
                                context, "android.permission.READ_PHONE_STATE") == 0
                        ) {
                            val phoneAccountHandleList = telecomManager.callCapablePhoneAccounts
                            val fromParts = Uri.fromParts("tel", phoneNumber, "")
                            val bundle = Bundle()
                            bundle.putParcelable(
                                "android.telecom.extra.PHONE_ACCOUNT_HANDLE",
                                phoneAccountHandleList.getOrNull(simPrefs.getInt(0, "defaultSim")))
                            if (ContextCompat.checkSelfPermission(
                                    context, "android.permission.CALL_PHONE") == 0
                            ) {
                                telecomManager.placeCall(fromParts, bundle)
                            }
                        }
                    } else {
                        val telecomManager2 = context.getSystemService("telecom") as TelecomManager
                        if (ContextCompat.checkSelfPermission(
                                context, "android.permission.READ_PHONE_STATE") == 0
                        ) {
                            val phoneAccountHandleList2 = telecomManager2.callCapablePhoneAccounts
                            val fromParts2 = Uri.fromParts("tel", phoneNumber, "")
                            val bundle2 = Bundle()
                            bundle2.putParcelable("android.telecom.extra.PHONE_ACCOUNT_HANDLE",
                                phoneAccountHandleList2[0])

                            if (ContextCompat.checkSelfPermission(
                                    context, "android.permission.CALL_PHONE") == 0
                            ) {
                                telecomManager2.placeCall(fromParts2, bundle2)
                            }
                        }
                    }
                }

                // launch does not block, so onReceive returns before the cancellation runs. The
                // same number string always hashes to the same id.
                val scope = CoroutineScope(Dispatchers.IO)
                scope.launch { CancelNotificationJob(context, phoneNumber.hashCode()).run() }
            }
            COLOR_ACTION_DELETE     ->{
                val phoneNumber = intent.getStringExtra("phone") ?: return
                // Unlike the callback and message branches, this one starts no activity and does
                // not call CancelNotificationJob itself. All of its work is the CallLogMarkRead
                // block run on an IO scope.
                val contextll = SupervisorJob()
                CoroutineScope(contextll + Dispatchers.IO).launch(
                    block = CallLogMarkRead(context, null, phoneNumber) as suspend CoroutineScope.() -> Unit)
            }
            COLOR_ACTION_MESSAGE    ->{
                val phoneNumber = intent.getStringExtra("phone") ?: return
                // If no app can handle the sms: URI, startActivity throws. The exception is only
                // printed, so the notification is still cancelled afterwards.
                try {
                    context.startActivity(
                        Intent(
                            "android.intent.action.SENDTO",
                            Uri.fromParts("sms", phoneNumber, null)
                        ).setFlags(268435456)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val scope = CoroutineScope(Dispatchers.IO)
                scope.launch { CancelNotificationJob(context, phoneNumber.hashCode()).run() }
            }
            COLOR_ACTION_MISSED_CALL ->{
                // This is the only branch that writes preferences. It stores 2 under "tab_order"
                // before starting MainActivity with "checkAddCall" set.
                sharPreference.putInt(2, "tab_order")
                val intent1 = Intent(context, MainActivity::class.java)
                intent1.putExtra("checkAddCall", true)
                intent1.addFlags(65536)
                intent1.addFlags(335544320)
                context.startActivity(intent1)
            }
        }
    }
}
