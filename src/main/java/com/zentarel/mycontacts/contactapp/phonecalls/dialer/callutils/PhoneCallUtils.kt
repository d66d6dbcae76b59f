@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.coroutines.InternalCoroutinesApi::class)

package com.zentarel.mycontacts.contactapp.phonecalls.dialer.callutils

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.FragmentActivity
import androidx.privacysandbox.ads.adservices.topics.EncryptedTopic
import androidx.privacysandbox.ads.adservices.topics.GetTopicsResponse
import androidx.privacysandbox.ads.adservices.topics.Topic
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads.ActionHandler
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange.callListRefresher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange.DialogDismissListener as DismissClickListener
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockchange.findCallByNumber
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.BlockedContactsUtil
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.LambdaDispatcher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.media2.AdConfig3
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdApplication
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils
import androidx.activity.result.contract.ActivityResultContracts
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.SimAccount
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4.BundleKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okio.Buffer
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.net.IDN
import java.net.InetAddress
import kotlin.coroutines.intrinsics.wrapWithContinuationImpl
import kotlinx.coroutines.unboxState
import androidx.room.util.ForeignKeyWithSequence
import androidx.room.util.TableInfo
import androidx.room.util.columnIndexOf
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * All working code sits in the companion, so none of it needs an instance; a subclass is needed
 * only to supply writeBytes.
 */
abstract class PhoneCallUtils {

    /**
     * Subclasses decide how count bytes of data, starting at offset, are written; nothing in the
     * companion calls this.
     */
    abstract fun writeBytes(data: ByteArray, offset: Int, count: Int)

    companion object {
        // The three ZERO_ constants all hold 0.
        const val ZERO_TERTIARY = 0

        const val ZERO_SECONDARY = 0

        const val ZERO_PRIMARY = 0

        @JvmStatic
        fun parseIpv6Literal(start: Int, end: Int, host: String) : InetAddress? {
            var index = start
            val address = ByteArray(16)

            var bytesWritten = 0
            var compress = -1
            var groupOffset = -1

            loop@ while (index < end) {
                // All 16 bytes are already filled but text remains, so the literal is too long.
                if (bytesWritten == address.size) {
                    return null
                }

                if (index + 2 <= end && host.startsWith("::", index)) {
                    // "::" may appear once and stands for a run of zero groups.
                    if (compress != -1) {
                        return null
                    }
                    // Counts the "::" as one zero group, so it always stands for at least one
                    // group; compress marks where the groups that follow it begin, and they are
                    // shifted to the end after the loop.
                    bytesWritten += 2
                    compress = bytesWritten
                    // A trailing "::" has nothing after it; the run is filled in after the loop.
                    if (index + 2 == end) {
                        break@loop
                    }
                    groupOffset = index + 2
                } else {
                    // Only the first group may appear without a leading ':'; later groups must
                    // follow a single ':', or a '.' that starts the IPv4 tail.
                    if (bytesWritten != 0) {
                        if (!host.startsWith(":", index)) {
                            if (host.startsWith(".", index)) {
                                // A trailing dotted IPv4 part takes the place of the last group.
                                val dotIndex = bytesWritten - 2
                                var currentDot = dotIndex
                                var octet = groupOffset
                                while (octet < end) {
                                    // More octets than the 16 bytes can hold.
                                    if (currentDot == address.size) {
                                        return null
                                    }
                                    // Every octet after the first must be preceded by a dot.
                                    if (currentDot != dotIndex) {
                                        if (host[octet] != '.') {
                                            return null
                                        }
                                        octet++
                                    }
                                    var octetValue = 0
                                    var octetStart = octet
                                    while (octetStart < end) {
                                        val c = host[octetStart]
                                        if (c < '0' || c > '9') {
                                            break
                                        }
                                        // Rejects leading zeros: in "01" the value is still 0 when
                                        // the second digit arrives, while a lone "0" passes.
                                        if (octetValue == 0 && octet != octetStart) {
                                            return null
                                        }
                                        // Subtracting 48, the code of '0', turns the character
                                        // into its digit value; anything over 255, such as "256",
                                        // fails.
                                        octetValue = ((octetValue * 10) + c.code) - 48
                                        if (octetValue > 255) {
                                            return null
                                        }
                                        octetStart++
                                    }

                                    // An empty octet, as in "1..2" or a trailing dot, has no
                                    // digits.
                                    if (octetStart - octet == 0) {
                                        return null
                                    }
                                    address[currentDot] = octetValue.toByte()
                                    currentDot++
                                    octet = octetStart
                                }
                                // Only exactly four octets, two groups' worth, end the parse
                                // successfully; three or five octets fall through to null.
                                if (currentDot == bytesWritten + 2) {
                                    bytesWritten += 2
                                    break@loop
                                }
                            }
                            // Any character other than ':' or '.' after a group is invalid.
                            return null
                        }
                        index++
                    }
                    groupOffset = index
                }

                // Reads hex digits from groupOffset until a character the decoder maps to -1, such
                // as ':' or '.'.
                var value = 0
                index = groupOffset
                while (index < end) {
                    val digit: Int = okhttp3.internal.Util.decodeHexDigit(host[index])
                    if (digit == -1) {
                        break
                    }
                    value = (value shl 4) + digit
                    index++
                }

                val groupLength = index - groupOffset
                // A group needs one to four hex digits: an empty group (":::", or a single
                // trailing ':') or "12345" is rejected.
                if (groupLength == 0 || groupLength > 4) {
                    return null
                }
                address[bytesWritten] = ((value ushr 8) and 255).toByte()
                address[bytesWritten + 1] = (value and 255).toByte()
                bytesWritten += 2
            }

            // Fewer than 16 bytes is valid only when "::" appeared. For "1::2", bytes 4..6 move to
            // 14..16 and 4..14 is zeroed, giving 1:0:0:0:0:0:0:2.
            if (bytesWritten != address.size) {
                if (compress == -1) {
                    return null
                } else {
                    val compressLength = bytesWritten - compress
                    System.arraycopy(
                        address,
                        compress,
                        address,
                        16 - compressLength,
                        compressLength
                    )
                    address.fill(0, compress, (16 - bytesWritten) + compress)
                }
            }

            // getByAddress builds the address straight from the bytes without any name lookup; for
            // an IPv4-mapped address it returns the 4-byte form, which normalizeHost handles.
            return InetAddress.getByAddress(address)
        }

        @JvmStatic
        fun clampIntBetween(value: Int, min: Int, max: Int): Int {
            return when {
                value < min -> min
                value > max -> max
                else -> value
            }
        }

        @JvmStatic
        fun clampLong(value: Long): Long {
            val minimumValue = -4611686018427387903L
            val maximumValue = 4611686018427387903L
            return when {
                value < minimumValue -> minimumValue
                value > maximumValue -> maximumValue
                else -> value
            }
        }

        @JvmStatic
        fun clampIntToMax(value: Int, maximumValue: Int) : Int {
            val minimumValue = 0
            if (maximumValue < 0) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum 0."
                )
            }
            return when {
                value < minimumValue -> minimumValue
                value > maximumValue -> maximumValue
                else -> value
            }
        }

        @JvmStatic
        fun clampFloat(value: Float, minimum: Float, maximum: Float) : Float {
            if (minimum > maximum) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum ${maximum} is less than minimum ${minimum}."
                )
            } else {
                return when {
                    value < minimum -> minimum
                    value > maximum -> maximum
                    else -> value
                }
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readFully(reader: Reader): String {
            StringWriter().apply {
                val readMaxSize = 8192
                val buffer = CharArray(readMaxSize)
                var totalReadBytes = reader.read(buffer)

                while (totalReadBytes >= 0) {
                    write(buffer, 0, totalReadBytes)
                    totalReadBytes = reader.read(buffer)
                }

                return toString()
            }
        }

        @JvmStatic
        fun startCallToNumber(activity: FragmentActivity, num: String, callId: Int) {
            if (num.isNotEmpty()) {
                CoroutineScope(Dispatchers.IO).launch { findCallByNumber(num, activity, callId) }

            } else {
                Toast.makeText(activity, activity.getString(R.string.can_t_call_to_this_number), Toast.LENGTH_SHORT).show()
            }
        }


        @JvmStatic
        fun placeCallWithAccount(context: Context, number: String, accountHandle: PhoneAccountHandle?) {
            try {
                placeCallOrThrow(context, number, accountHandle)
            }catch (e: Exception){
                e.printStackTrace()


            }
        }

        @JvmStatic
        fun getCallAccounts(context: Context): ArrayList<SimAccount> {
            val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
            val subscriptionManager = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
            val simAccounts = ArrayList<SimAccount>()
            try {
                // The active subscription list can be null, for example with no SIM, so every use
                // of it is null-safe.
                val activeSubs = subscriptionManager.activeSubscriptionInfoList
                val subIdToSlotMap = mutableMapOf<Int, Int>()
                activeSubs?.forEach { sub ->
                    subIdToSlotMap[sub.subscriptionId] = sub.simSlotIndex
                }

                telecomManager.callCapablePhoneAccounts.forEachIndexed { index, accountHandle ->
                    // Starts at the account's position and is replaced by the SIM slot when one is found.
                    var simIndex = index
                    // An exception anywhere in this loop reaches the outer catch, which ends the
                    // scan and returns the accounts collected so far.
                    val phoneAccount = telecomManager.getPhoneAccount(accountHandle)
                    var label = phoneAccount.label.toString()
                    var address = phoneAccount.address.toString()
                    // Only a tel: address with a number after the prefix is decoded and appended
                    // to the label, as in "Label (number)".
                    if (address.startsWith("tel:") && address.removePrefix("tel:").isNotEmpty()) {
                        address = Uri.decode(address.removePrefix("tel:"))
                        label = "$label ($address)"
                    }

                    try {
                        val id = accountHandle.id
                        // The handle id is used as a subscription id only when it parses as an Int
                        // that belongs to an active subscription.
                        val subscriptionId = id.toIntOrNull()
                        if (subscriptionId != null && subIdToSlotMap.containsKey(subscriptionId)) {
                            val assignedSlotIndex = subIdToSlotMap[subscriptionId]
                            if (assignedSlotIndex != null) {
                                simIndex = assignedSlotIndex
                            }
                        } else {
                            // Otherwise the account is matched to a subscription by phone number;
                            // an empty number never matches.
                            val subscriptionInfo =
                                activeSubs?.find { address.removePrefix("tel:").isNotEmpty() && it.number == address.removePrefix("tel:") }
                            if (subscriptionInfo != null) {
                                simIndex = subscriptionInfo.simSlotIndex
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Only an account with both "Emergency calls" in its label and the handle id
                    // "E" is left out.
                    if (!label.contains("Emergency calls") || phoneAccount.accountHandle.id != "E") {
                        // Converts the 0-based slot or position to the 1-based index stored in
                        // SimAccount.
                        simIndex++
                        val cleanedAddress = address.removePrefix("tel:")
                        simAccounts.add(
                            SimAccount(simIndex, phoneAccount.accountHandle, label, cleanedAddress)
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return simAccounts
        }

        @JvmStatic
        fun convertTopicsResponse(response: android.adservices.topics.GetTopicsResponse): GetTopicsResponse {
            val topics = ArrayList<Topic>()
            for (topic in response.topics) {
                topics.add(Topic(topic.taxonomyVersion, topic.modelVersion, topic.topicId))
            }
            val encryptedTopics = ArrayList<EncryptedTopic>()
            for (encryptedTopic in response.encryptedTopics) {
                encryptedTopics.add(
                    EncryptedTopic(
                        encryptedTopic.encryptedTopic,
                        encryptedTopic.keyIdentifier,
                        encryptedTopic.encapsulatedKey
                    )
                )
            }
            return GetTopicsResponse(topics, encryptedTopics)
        }

        @JvmStatic
        fun createSourceReader(
            json: kotlinx.serialization.json.Json,
            source: String
        ): kotlinx.serialization.json.internal.StringJsonLexer {
            // Picks the lexer that can skip comments only when the Json configuration allows them.
            if (!json.configuration.allowComments) {
                return kotlinx.serialization.json.internal.StringJsonLexer(source)
            }
            return kotlinx.serialization.json.internal.StringJsonLexerWithComments(source)
        }

        @JvmStatic
        fun playAnimatorsTogether(set: AnimatorSet, animators: ArrayList<Animator>) {
            val animatorCount = animators.size 
            var totalDuration: Long = 0
            
            for (i in 0 until animatorCount) {
                val animator = animators[i]
                totalDuration = kotlin.math.max(totalDuration, animator.startDelay + animator.duration)
            }

            // With an empty list the filler gets duration 0.
            val dummyAnimator = ValueAnimator.ofInt(0, 0)
            dummyAnimator.duration = totalDuration

            animators.add(0, dummyAnimator)
            set.playTogether(animators)
        }

        @JvmStatic
        fun openUrlWithTabs(context: Context, index: Int, activitySrc: String?) {
            if (!activitySrc.isNullOrEmpty()) {
                var url: String = activitySrc
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    url = "https://$url"
                }

                if (index == 2) {
                    try {
                        BundleKeys.CUSTOM_TABS_CHECK
                        try {
                            android.util.Log.d("mireTix LibraryCheck", "Custom Tabs is available")
                        } catch (e: ClassNotFoundException) {
                            android.util.Log.e("mireTix LibraryCheck", "Custom Tabs library is missing")
                            openBrowser(context, url)
                            return
                        }
                        CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url))
                        return
                    } catch (e: Exception) {
                        // The failure is logged with the source text appended before falling back
                        // to openBrowser below.
                        BundleKeys.logError(
                            context,
                            e.toString() + activitySrc,
                            "NotificationActionManager",
                            "Exception"
                        )
                    }
                }
                openBrowser(context, url)
            }
        }

        @JvmStatic
        fun openBrowser(context: Context, activitySrc: String) {
            try {
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(activitySrc))
                i.addCategory(Intent.CATEGORY_BROWSABLE)
                i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                i.putExtra(
                    Intent.EXTRA_REFERRER_NAME,
                    Uri.parse("android-app://" + context.packageName)
                )
                context.startActivity(i)
            } catch (e: Exception) {
                BundleKeys.logError(
                    context,
                    e.toString() + activitySrc,
                    "NotificationActionManager",
                    "BrowserException"
                )
            }
        }

        @JvmStatic
        fun rangeDownTo(first: Int, last: Int): IntRange = if (last > Int.MIN_VALUE) IntRange(first, last - 1) else IntRange.EMPTY


        @JvmStatic
        fun dialWithAccounts(activity: Activity, accounts: ArrayList<SimAccount>, phoneNumber: String, slotFrom: Int) {
            try {
                if (accounts.isEmpty()) {
                    showErrorDialog(activity, 2)
                } else {
                    if (accounts.size == 1) {
                        placeCallOrThrow(activity, phoneNumber, accounts[0].handle)

                    }else {
                        CoroutineScope(Dispatchers.IO).launch(
                            block = { callListRefresher(activity, accounts, slotFrom, phoneNumber) }
                        )
                    }
                }
            }catch (e: Exception){
                // A failure of the direct call is printed and also shown through the same error
                // dialog.
                e.printStackTrace()
                showErrorDialog(activity, 2)

            }
        }

        // Places the call through telecom; a failure reaches the caller (placeCallWithAccount only prints it).
        private fun placeCallOrThrow(context: Context, number: String, accountHandle: PhoneAccountHandle?) {
            val telecomManager = context.getSystemService(Context.TELECOM_SERVICE) as TelecomManager
            val extras = Bundle()
            // The chosen account, or null, travels in the extras; the call is placed as audio-only
            // with the speaker off.
            extras.putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, accountHandle)
            extras.putBoolean(TelecomManager.EXTRA_START_CALL_WITH_VIDEO_STATE, false)
            extras.putBoolean(TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE, false)
            // Uri.fromParts treats the number as the scheme-specific part and encodes it, so
            // characters such as '#' stay in the number rather than being read as a fragment.
            telecomManager.placeCall(Uri.fromParts(PhoneAccount.SCHEME_TEL, number, null), extras)
        }

        // The SIM-list call paths of the permission and dial tasks; same as dialWithAccounts.
        @JvmStatic
        fun placeCallWithAccounts(activity: Activity, accounts: ArrayList<SimAccount>, phoneNumber: String, slotFrom: Int) {
            dialWithAccounts(activity, accounts, phoneNumber, slotFrom)
        }

        @JvmStatic
        fun placeCallWithSelection(activity: Activity, accounts: ArrayList<SimAccount>, phoneNumber: String, slotFrom: Int) {
            dialWithAccounts(activity, accounts, phoneNumber, slotFrom)
        }

        // Blocking needs the default-dialer role: the action runs with true once the app holds it
        // (asking for it first when needed), with false otherwise.
        @JvmStatic
        fun runBlockAction(activity: FragmentActivity, action: (Boolean) -> Unit) {
            requestDefaultDialer(activity, action)
        }

        @JvmStatic
        fun runAction(activity: FragmentActivity, action: (Boolean) -> Unit) {
            requestDefaultDialer(activity, action)
        }

        // A recent entry's call button; same as startCallToNumber.
        @JvmStatic
        fun startCall(activity: FragmentActivity, number: String, simId: Int) {
            startCallToNumber(activity, number, simId)
        }

        // Opens a screen from the recents list after the interstitial, as the other list screens do.
        @JvmStatic
        fun startActivity(activity: Activity, intent: Intent) {
            AdsUtils.startIntentWithAd(activity, intent)
        }


        @JvmStatic
        fun checkFromToIndices(fromIndex: Int, toIndex: Int, size: Int) {
            when {
                fromIndex < 0 || toIndex > size -> 
                    throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
                fromIndex > toIndex -> 
                    throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        fun checkRangeIndices(startIndex: Int, endIndex: Int, size: Int) {
            when {
                startIndex < 0 || endIndex > size ->
                    throw IndexOutOfBoundsException("startIndex: $startIndex, endIndex: $endIndex, size: $size")

                startIndex > endIndex ->
                    throw IllegalArgumentException("startIndex: $startIndex > endIndex: $endIndex")

            }

        }

        @JvmStatic
        fun isSimReady(context: Context, simSlot: Int): Boolean {
            val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val simState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                tm.getSimState(simSlot)
            } else {
                tm.simState
            }

            // Only unknown, absent, PIN-locked, PUK-locked and network-locked count as not ready;
            // every other state counts as ready.
            return simState != TelephonyManager.SIM_STATE_UNKNOWN &&
                    simState != TelephonyManager.SIM_STATE_ABSENT &&
                    simState != TelephonyManager.SIM_STATE_PIN_REQUIRED &&
                    simState != TelephonyManager.SIM_STATE_PUK_REQUIRED &&
                    simState != TelephonyManager.SIM_STATE_NETWORK_LOCKED
        }

        // library copy (firebase-common LibraryVersionComponent.create; LibraryVersion is package-private): no caller
        /*
        @JvmStatic
        fun createWorkRequest(adId: String, dismissToken: String): com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0O0OO0O.eyd3OXAZgV {
            val inputData = com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0O0oooO.HISPj7KHQ7(adId, dismissToken)
            val builder = com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0O0OO0O.eyd3OXAZgV.Wja3o2vx62(
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0O0oooO.HISPj7KHQ7::class.java
            )
            com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0O0OO0O.Wja3o2vx62.HISPj7KHQ7(builder)
            builder.DxDJysLV5r(com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0O0OO0O.HISPj7KHQ7(inputData))
            return builder.eyd3OXAZgV()
        }
        */

        @JvmStatic
        fun iteratorToList(iterator: Iterator<*>) : ArrayList<Any?> {
            val resultList = ArrayList<Any?>()
            iterator.forEach { 
                resultList += it
            }
            return resultList
        }

        @JvmStatic
        fun requestDefaultDialer(appCompatActivity: FragmentActivity, result: (Boolean) -> Unit) {
            if (!com.zentarel.mycontacts.contactapp.phonecalls.dialer.util2.AppHelpers.isDefaultDialer(appCompatActivity)) {
                val intent = com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils.createDefaultDialerIntent(appCompatActivity)
                if (intent != null) {
                    try {
                        val sessionId = AdApplication.cachedMyAdModel?.adsFlow
                        BlockedContactsUtil.logScreenEvent(appCompatActivity, "f$sessionId" + "_dialog_setdefault", "show")
                        appCompatActivity.activityResultRegistry.register(
                            "requestDefaultDialer",
                            ActivityResultContracts.StartActivityForResult(),
                            { LambdaDispatcher(7, appCompatActivity, result).invoke(it) }
                        ).launch(intent)
                        return
                    } catch (e: Exception) {
                        e.printStackTrace()
                        result(false)
                        return
                    }
                }
                result(false)
            } else {
                result(true)
            }
        }

        @JvmStatic
        fun showErrorDialog(context: Context, value: Int) {
            val isAirplaneModeOn = (value and 2) == 0
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.dialog_error_message, null)

            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
            val tvMessage = view.findViewById<TextView>(R.id.tvMessage)
            val tvOk = view.findViewById<TextView>(R.id.tvOk)

            if (isAirplaneModeOn) {
                tvTitle.text = context.getString(R.string.contact_airoplane_mode_is_on_string)
                tvMessage.text = context.getString(R.string.contact_turn_off_airoplane_mode_to_make_call)

            } else if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                Log.e("TAG", "showErrorDialog: 1", )
                tvTitle.text = context.getString(R.string.contact_no_sim_card_inserted)
                tvMessage.text = context.getString(R.string.contact_insert_sim_card_to_make_call_string)

            } else {
                Log.e("TAG", "showErrorDialog: 2", )
                tvTitle.text = context.getString(R.string.no_cellular_network)
                tvMessage.text = context.getString(R.string.use_whatsapp_call_button_to_make_wi_fi_calls)
            }

            val dialog = Dialog(context, R.style.CustomDialogTheme)
            dialog.setContentView(view)
            // The dialog cannot be closed with Back or by tapping outside it.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)

            tvOk.setOnClickListener(DismissClickListener(dialog, 0))

            val window = dialog.window
            if (window != null) {
                val layoutParams = window.attributes
                layoutParams.gravity = Gravity.CENTER
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams.y = 50
                window.attributes = layoutParams
                window.setBackgroundDrawableResource(android.R.color.transparent)

                // Screens at least 600dp wide get the larger side padding on the decor view.
                val horizontalMargin = if (context.resources.configuration.screenWidthDp >= 600)
                    context.resources.getDimensionPixelSize(R.dimen._40sdp)
                else context.resources.getDimensionPixelSize(R.dimen._15sdp)

                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                window.decorView.setPadding(horizontalMargin, 0, horizontalMargin, 0)

                // This last setLayout replaces the MATCH_PARENT width with the screen width minus
                // 16dp on each side. At density 3 on a 1080px screen it is 1080 - 2 × 48 = 984px;
                // the padding set above still applies inside it.
                val displayMetrics = context.resources.displayMetrics
                val width = displayMetrics.widthPixels - (16 * displayMetrics.density).toInt() * 2
                window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            dialog.show()
        }

        @JvmStatic
        fun dialNumber(activity: Activity, phoneNumber: String) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                try {
                    val intent = Intent(Intent.ACTION_CALL, Uri.fromParts("tel", phoneNumber, null))
                    activity.startActivity(intent)
                }catch (e: Exception){
                    e.printStackTrace()
                }

            }else {
                try {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", phoneNumber, null))
                    activity.startActivity(intent)

                }catch (e: Exception){
                    e.printStackTrace()
                }

            }
        }

        // library copy (firebase-common LibraryVersionComponent.fromContext; LibraryVersion is package-private): no caller
        /*
        @JvmStatic
        fun createCallbackWorkRequest(
            uuid: String,
            onResolved: com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OO0.eyd3OXAZgV
        ): com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0O0OO0O.eyd3OXAZgV {
            val builder = com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0O0OO0O.eyd3OXAZgV.Wja3o2vx62(
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0O0oooO.HISPj7KHQ7::class.java
            )
            com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0O0OO0O.Wja3o2vx62.HISPj7KHQ7(builder)
            builder.Wja3o2vx62(com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0O0OO0O.OooO0oO.SJowARcXwM(Context::class.java))
            builder.DxDJysLV5r(ActionHandler(13, uuid, onResolved))
            return builder.eyd3OXAZgV()
        }
        */

        @JvmStatic
        fun isLayoutRtl(viewGroup: ViewGroup): Boolean {
            // Reads the direction from the resources configuration, which follows the locale, not
            // the direction resolved on this particular view.
            val layoutDirection = viewGroup.resources.configuration.layoutDirection
            return layoutDirection == View.LAYOUT_DIRECTION_RTL
        }

        @JvmStatic
        fun isVisible(view: View): Boolean {
            // A Button counts only when visible and its text is not blank, so a button showing
            // only spaces counts as hidden. Other views count whenever their own visibility is
            // VISIBLE; parents are not checked.
            return if (view is Button) {
                view.visibility == View.VISIBLE && view.text.trim().isNotBlank()
                
            } else {
                view.visibility == View.VISIBLE
            }
        }

        @JvmStatic
        fun invokeSuspendedBlock(
            child: kotlinx.coroutines.internal.ScopeCoroutine<Any?>,
            inputs: Boolean,
            receiver: Any?,
            builder: Function2<*, *, *>
        ): Any? {
            // Runs builder at once in the calling thread with child as its continuation. A
            // compiled suspend lambda (a BaseContinuationImpl) is invoked directly; any other
            // function is wrapped first.
            val blockResult: Any? = try {
                if (builder !is kotlin.coroutines.jvm.internal.BaseContinuationImpl) {
                    (builder as suspend Any?.() -> Any?).wrapWithContinuationImpl(receiver, child)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (builder as Function2<Any?, Any?, Any?>).invoke(receiver, child)
                }
            } catch (e: kotlinx.coroutines.DispatchException) {
                // A dispatch failure completes child with its cause, and that cause is rethrown.
                child.makeCompletingOnce(kotlinx.coroutines.CompletedExceptionally(e.cause, false))
                throw e.cause!!
            } catch (th: Throwable) {
                // Any other throwable becomes an exceptional result and goes through the
                // completion steps below like a normal value.
                kotlinx.coroutines.CompletedExceptionally(th, false)
            }

            // A block that suspended returns the marker; child completes later when it resumes.
            val finalResult = if (blockResult === COROUTINE_SUSPENDED) {
                COROUTINE_SUSPENDED
                
            } else {
                val completionState = child.makeCompletingOnce(blockResult)
                // child still has running children, so the caller also sees a suspension.
                if (completionState === kotlinx.coroutines.COMPLETING_WAITING_CHILDREN) {
                    COROUTINE_SUSPENDED
                    
                } else {
                    child.afterCompletionUndispatched()
                    when (completionState) {
                        is kotlinx.coroutines.CompletedExceptionally -> {
                            // The exception is rethrown unless inputs is false and it is a
                            // TimeoutCancellationException raised for this same child; only then
                            // does the block's own value win, or its own exception is rethrown.
                            if (inputs || (completionState.cause as? kotlinx.coroutines.TimeoutCancellationException)?.coroutine !== child) {
                                when {
                                    else -> throw completionState.cause
                                }
                                
                            } else {
                                when (blockResult) {
                                    is kotlinx.coroutines.CompletedExceptionally -> throw blockResult.cause
                                    else -> blockResult
                                }
                            }
                        }
                        else -> completionState.unboxState()
                    }
                }
            }
            return finalResult
        }

        // library copy (kotlinx-coroutines internals, obfuscated): no caller calls createStateFlow
        /*
        @JvmStatic
        fun createStateFlow(
            context: CoroutineContext,
            crystallizedOptions: Function2<*, *, *>
        ): com.zentarel.mycontacts.contactapp.phonecalls.dialer.OooOOOO.OooO0OO {
            val state = CoroutineStart.DEFAULT
            return com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.OooO0o0.OooooOO(
                com.zentarel.mycontacts.contactapp.phonecalls.dialer.o000o0O0.OooO00o(context, state, crystallizedOptions)
            )
        }
        */

        @JvmStatic
        fun normalizeHost(host: String): String? {
            // Hosts containing ':' are treated as IPv6, with or without brackets, and returned in
            // compact lowercase hex. Any other host goes through IDN to ASCII, is lowercased, and
            // is checked for forbidden characters. Invalid input gives null.
            return if (host.contains(":")) {
                val address = if (host.startsWith("[") && host.endsWith("]")) {
                    parseIpv6Literal(1, host.length - 1, host)
                } else {
                    parseIpv6Literal(0, host.length, host)
                }
                
                when {
                    address == null -> null
                    address.address.size == 16 -> {
                        val byteArray = address.address
                        var maxArgsCount = 0
                        var currentMax = -1
                        
                        // Find the longest run of zero groups (at least two) to shorten to "::".
                        var currentIndex = 0
                        // Only runs of two or more zero groups (4+ bytes) are candidates, and the
                        // strict '>' keeps the first of equal runs. For 1:0:0:2:0:0:0:3, the run
                        // at byte 8 (6 bytes) beats the one at byte 2, giving "1:0:0:2::3".
                        while (currentIndex < byteArray.size) {
                            var k = currentIndex
                            while (k < 16 && byteArray[k].toInt() == 0 && byteArray[k + 1].toInt() == 0) {
                                k += 2
                            }
                            
                            val count = k - currentIndex
                            if (count > maxArgsCount && count >= 4) {
                                currentMax = currentIndex
                                maxArgsCount = count
                            }
                            currentIndex = k + 2
                        }
                        
                        val builder = Buffer()
                        currentIndex = 0
                        while (currentIndex < byteArray.size) {
                            if (currentIndex == currentMax) {
                                // One ':' is written here, and the next group adds its own ':',
                                // which forms "::". A run reaching the end needs the second ':'
                                // written here, so all zeros gives "::".
                                builder.writeByte(':'.code)
                                currentIndex += maxArgsCount
                                if (currentIndex == 16) {
                                    builder.writeByte(':'.code)
                                }
                            } else {
                                if (currentIndex > 0) {
                                    builder.writeByte(':'.code)
                                }
                                
                                val v0 = byteArray[currentIndex].toInt() and 255
                                val v1 = byteArray[currentIndex + 1].toInt() and 255
                                // Each group is written as lowercase hex without leading zeros, so
                                // 0x0db8 becomes "db8".
                                builder.writeHexadecimalUnsignedLong(((v0 shl 8) or v1).toLong())
                                currentIndex += 2
                            }
                        }
                        builder.readUtf8()
                    }
                    // getByAddress turns an IPv4-mapped address into this 4-byte form, so such
                    // hosts come out in dotted decimal.
                    address.address.size == 4 -> address.hostAddress
                    else -> throw AssertionError("Invalid IPv6 address: '$host'")
                }
            } else {
                try {
                    // IDN.toASCII throws IllegalArgumentException for text it cannot convert,
                    // which yields null below. Locale.US keeps the lowercasing free of locale
                    // rules such as the Turkish dotless i.
                    val ascii = IDN.toASCII(host)
                    val lowerCase = ascii.lowercase(Locale.US)
                    
                    if (lowerCase.isEmpty()) {
                        null
                    } else {
                        val isValid = lowerCase.none {
                            // Rejects control characters, anything outside ASCII, and any of space
                            // # % / : ? @ [ \ ].
                            it.code <= 31 || it.code >= 127 || " #%/:?@[\\]".indexOf(it) != -1
                        }
                        if (isValid) lowerCase else null
                    }
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
        }

        @JvmStatic
        fun intProgressionWithStep(range: IntRange, step: Int): IntProgression {
            if (step <= 0) {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }
            val actualStep = if (range.step > 0) step else -step
            return IntProgression.fromClosedRange(range.first, range.last, actualStep)
        }

        @JvmStatic
        fun createEmptyBuilder(): kotlinx.coroutines.CompletableJob =
            kotlinx.coroutines.SupervisorJob()

        @JvmStatic
        @Throws(Exception::class)
        fun readTableInfo(
            connection: SQLiteConnection,
            tableName: String
        ): TableInfo {
            val columns = connection.prepare("PRAGMA table_info(`$tableName`)").use {
                if (!it.step()) {
                    emptyMap<String, TableInfo.Column>()
                    
                } else {
                    val nameIndex = it.columnIndexOf("name")
                    val typeIndex = it.columnIndexOf("type")
                    val notNullIndex = it.columnIndexOf("notnull")
                    val pkIndex = it.columnIndexOf("pk")
                    val defaultValueIndex = it.columnIndexOf("dflt_value")
                    buildMap<String, TableInfo.Column> {
                        do {
                            val name = it.getText(nameIndex)
                            val type = it.getText(typeIndex)
                            val notNull = it.getLong(notNullIndex) != 0L
                            val primaryKeyPosition = it.getLong(pkIndex).toInt()
                            val defaultValue = when {
                                it.isNull(defaultValueIndex) -> null
                                else -> it.getText(defaultValueIndex)
                            }
                            put(
                                name,
                                TableInfo.Column(
                                    name, type, notNull, primaryKeyPosition, defaultValue, 2
                                )
                            )
                        } while (it.step())
                    }
                }
            }

            // Each foreign key spans one row per column, and the row with seq 0 marks a new key.
            // Its column pairs come from the mappings with the same id, already in seq order. A
            // two-column key gives one ForeignKey with two entries in both lists.
            val foreignKeys = connection.prepare("PRAGMA foreign_key_list(`$tableName`)").use { cursor ->
                val idIndex = cursor.columnIndexOf("id")
                val seqIndex = cursor.columnIndexOf("seq")
                val tableIndex = cursor.columnIndexOf("table")
                val onDeleteIndex = cursor.columnIndexOf("on_delete")
                val onUpdateIndex = cursor.columnIndexOf("on_update")
                val columnReferences = readForeignKeyFieldMappings(cursor)
                // Reading the mappings stepped through every row, so the statement is reset before
                // the second pass.
                cursor.reset()
                buildSet<TableInfo.ForeignKey> {
                    while (cursor.step()) {
                        if (cursor.getLong(seqIndex) != 0L) {
                            continue
                        }
                        
                        val id = cursor.getLong(idIndex).toInt()
                        val columns = ArrayList<String>()
                        val referenceColumns = ArrayList<String>()
                        val filteredColumns = columnReferences.filter { it.id == id }
                        
                        filteredColumns.forEach {
                            columns += it.from
                            referenceColumns += it.to
                        }

                        add(
                            TableInfo.ForeignKey(
                                cursor.getText(tableIndex),
                                cursor.getText(onDeleteIndex),
                                cursor.getText(onUpdateIndex),
                                columns,
                                referenceColumns
                            )
                        )
                    }
                }
            }

            val indices = connection.prepare("PRAGMA index_list(`$tableName`)").use { 
                val nameIndex = it.columnIndexOf("name")
                val originIndex = it.columnIndexOf("origin")
                val uniqueIndex = it.columnIndexOf("unique")
                when {
                    nameIndex == -1 || originIndex == -1 || uniqueIndex == -1 -> null
                    else -> {
                        buildSet<TableInfo.Index> {
                            while (it.step()) {
                                // Only origin "c", indices made by CREATE INDEX, are kept; those
                                // SQLite creates for UNIQUE or PRIMARY KEY constraints are
                                // skipped.
                                if ("c" != it.getText(originIndex)) {
                                    continue
                                }
                                
                                add(
                                    readIndex(
                                        connection,
                                        it.getText(nameIndex),
                                        it.getLong(uniqueIndex) == 1L
                                    ) ?: return@use null
                                )
                            }
                        }
                    }
                }
            } ?: return TableInfo(tableName, columns, foreignKeys, null)

            return TableInfo(tableName, columns, foreignKeys, indices)
        }

        // Room's own readForeignKeyFieldMappings and readIndex are private to its SchemaInfoUtil,
        // so readTableInfo keeps these two readers here: the (from, to) column pairs of each
        // foreign key, in id/seq order, and the ordered columns of one index (null when the
        // pragma lacks a column).
        private fun readForeignKeyFieldMappings(stmt: SQLiteStatement): List<ForeignKeyWithSequence> {
            val idIndex = stmt.columnIndexOf("id")
            val seqIndex = stmt.columnIndexOf("seq")
            val fromIndex = stmt.columnIndexOf("from")
            val toIndex = stmt.columnIndexOf("to")
            val mappings = ArrayList<ForeignKeyWithSequence>()
            // Steps from the statement's current position to its end, leaving it exhausted for the
            // caller.
            while (stmt.step()) {
                mappings.add(
                    ForeignKeyWithSequence(
                        stmt.getLong(idIndex).toInt(),
                        stmt.getLong(seqIndex).toInt(),
                        stmt.getText(fromIndex),
                        stmt.getText(toIndex)
                    )
                )
            }
            return mappings.sorted()
        }

        private fun readIndex(connection: SQLiteConnection, name: String, unique: Boolean): TableInfo.Index? {
            return connection.prepare("PRAGMA index_xinfo(`$name`)").use { stmt ->
                val seqnoIndex = stmt.columnIndexOf("seqno")
                val cidIndex = stmt.columnIndexOf("cid")
                val nameIndex = stmt.columnIndexOf("name")
                val descIndex = stmt.columnIndexOf("desc")
                if (seqnoIndex == -1 || cidIndex == -1 || nameIndex == -1 || descIndex == -1) {
                    return@use null
                }
                // Keyed by seqno, so the columns and their orders come out in index order whatever
                // order the rows arrive in; a desc value above 0 means "DESC".
                val columnsBySeq = HashMap<Int, String>()
                val ordersBySeq = HashMap<Int, String>()
                while (stmt.step()) {
                    // A negative cid marks an auxiliary column, which is not part of the index.
                    if (stmt.getLong(cidIndex).toInt() < 0) {
                        continue
                    }
                    val seq = stmt.getLong(seqnoIndex).toInt()
                    columnsBySeq[seq] = stmt.getText(nameIndex)
                    ordersBySeq[seq] = if (stmt.getLong(descIndex) > 0) "DESC" else "ASC"
                }
                // Both lists are sorted by the same keys, so each column lines up with its order.
                val columns = columnsBySeq.entries.sortedBy { it.key }.map { it.value }
                val orders = ordersBySeq.entries.sortedBy { it.key }.map { it.value }
                TableInfo.Index(name, unique, columns, orders)
            }
        }
    }
}
