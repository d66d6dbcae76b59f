/*
 * Builds the list of call-capable SIM accounts from the telecom and subscription system services.
 * Active subscriptions are first mapped from subscription id to SIM slot. Each call-capable phone
 * account is then given a slot in one of three ways: its handle id is read as a subscription id,
 * or else its address is matched to a subscription number, or else its position in the list is
 * used. Errors are printed, and the accounts gathered up to that point are returned.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts

import android.content.Context
import android.net.Uri
import android.telecom.TelecomManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking.CallHistoryRepository
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.HistorySuspendDao
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.SimAccount
import java.util.ArrayList

class PhoneAccountLoader(
    private val dbHelper: HistorySuspendDao,
    val historyRepository: CallHistoryRepository,
    val context: Context
) {

    /**
     * Gets SIM accounts with display numbers from Subscription Manager.
     */
    fun loadAccounts(): ArrayList<SimAccount> {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        val subscriptionManager = context.getSystemService("telephony_subscription_service") as SubscriptionManager

        val accounts = ArrayList<SimAccount>()

        try {
            // 1. Get Active Subscriptions & Map SubscriptionId -> SlotIndex
            val subscriptions = subscriptionManager.activeSubscriptionInfoList
            // Subscription id to 0-based SIM slot; stays empty when the subscription list is null,
            // which sends every handle to the fallbacks below.
            val subIdToSlotMap = mutableMapOf<Int, Int>()
            subscriptions?.forEach {
                subIdToSlotMap[it.subscriptionId] = it.simSlotIndex
            }

            val callCapableAccounts = telecomManager.callCapablePhoneAccounts
            
            callCapableAccounts.forEachIndexed { index, phoneAccountHandle ->
                val phoneAccount = telecomManager.getPhoneAccount(phoneAccountHandle)
                
                var label = phoneAccount.label.toString()
                var address = phoneAccount.address.toString()
                
                // Clean up address
                if (address.startsWith("tel:") && address.length > 4) {
                    address = Uri.decode(address.substring(4))
                    label += " ($address)"
                }
                
                // 2. Resolve Slot Index
                var finalSlotIndex = index // Fallback
                
                try {
                    val id = phoneAccountHandle.id
                    // Try to parse subscription ID from ID string
                    val subId = id.toIntOrNull()
                    
                    // A handle id of "3", for an active subscription in slot 1, gives slot 1; ids
                    // that are not integers or not active go to the number match.
                    if (subId != null && subIdToSlotMap.containsKey(subId)) {
                        // This ID corresponds to an active Subscription
                        // Update slot index (0-based)
                        finalSlotIndex = subIdToSlotMap[subId] ?: finalSlotIndex
                    } else {
                         // Fallback: match the address against the subscription numbers
                         val addressClean = address.removePrefix("tel:")
                         // The empty check keeps a blank address from matching a subscription
                         // whose number is also blank.
                         val sInfo = subscriptions?.find { addressClean.isNotEmpty() && it.number == addressClean }
                         if (sInfo != null) {
                             finalSlotIndex = sInfo.simSlotIndex
                         }
                    }
                    
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                accounts.add(
                    SimAccount(
                        // Account ids are 1-based; then handle, label and phone number (a Java
                        // constructor, so the arguments are positional)
                        finalSlotIndex + 1,
                        phoneAccount.accountHandle,
                        label,
                        address.removePrefix("tel:")
                    )
                )
            }

        } catch (e: Exception) {
            // A failure here stops the loop, but accounts added before it are still returned.
            e.printStackTrace()
        }

        return accounts
    }
}
