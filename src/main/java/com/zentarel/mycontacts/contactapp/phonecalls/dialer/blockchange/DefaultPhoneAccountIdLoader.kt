/*
 * Returns the id of the default outgoing tel: phone account as a string, or the invalid
 * subscription id as a string. Callers compare this string with SIM handle ids, so every failure
 * path gives the same fallback value.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange

import android.content.Context
import android.content.pm.PackageManager
import android.telecom.PhoneAccount
import android.telecom.TelecomManager
import android.telephony.SubscriptionManager
import androidx.core.content.ContextCompat

suspend fun defaultPhoneAccountIdLoader(context: Context) =
    try {
        // Without READ_PHONE_STATE, the telecom query is skipped instead of being attempted.
        if (ContextCompat.checkSelfPermission(
                context,
                android.Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            (context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager)
                .getDefaultOutgoingPhoneAccount(PhoneAccount.SCHEME_TEL)
                ?.id
                ?: SubscriptionManager.INVALID_SUBSCRIPTION_ID.toString()
        } else {
            SubscriptionManager.INVALID_SUBSCRIPTION_ID.toString()
        }
    } catch (e: Exception) {
        // Any exception from the system service, such as a security failure, also maps to the
        // fallback instead of reaching the caller.
        SubscriptionManager.INVALID_SUBSCRIPTION_ID.toString()
    }
