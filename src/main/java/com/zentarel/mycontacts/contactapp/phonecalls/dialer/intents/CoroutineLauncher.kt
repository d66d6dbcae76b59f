package com.zentarel.mycontacts.contactapp.phonecalls.dialer.intents

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.telecom.TelecomManager
import android.telecom.VideoProfile
import android.telephony.PhoneNumberUtils
import android.widget.Toast
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import java.util.Locale

/**
 * The intent helpers of the contact-detail, call-history and recents screens: each builds one plain
 * Android intent. The callers know some helpers under two names (sendMessage and sendSms, ...);
 * the second name calls the first.
 */
object CoroutineLauncher {

    /** Opens the SMS app on a new message to the number. */
    @JvmStatic
    fun sendMessage(context: Context, number: String) {
        start(context, Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", number, null)))
    }

    @JvmStatic
    fun sendSms(context: Context, number: String) = sendMessage(context, number)

    /** Opens a WhatsApp chat with the number, by its international digits. */
    @JvmStatic
    fun openWhatsApp(context: Context, number: String) {
        val digits = number.filter { it.isDigit() }
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$digits")))
    }

    @JvmStatic
    fun openWhatsAppChat(context: Context, number: String) = openWhatsApp(context, number)

    /** Places a video call to the number through the system's call intent. */
    @JvmStatic
    fun startVideoCall(context: Context, number: String) {
        val intent = Intent(Intent.ACTION_CALL, Uri.fromParts("tel", number, null))
        intent.putExtra(TelecomManager.EXTRA_START_CALL_WITH_VIDEO_STATE, VideoProfile.STATE_BIDIRECTIONAL)
        start(context, intent)
    }

    @JvmStatic
    fun openVideoCall(context: Context, number: String) = startVideoCall(context, number)

    /** Shares the contact's name, numbers and e-mail addresses as text. */
    @JvmStatic
    fun shareContact(context: Context, contact: ContactEntity) {
        val text = buildString {
            append(contact.name)
            if (contact.primaryPhoneNumber.isNotEmpty()) append('\n').append(contact.primaryPhoneNumber)
            contact.emails.forEach { append('\n').append(it) }
        }
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        start(context, Intent.createChooser(intent, contact.name))
    }

    @JvmStatic
    fun shareContactInfo(context: Context, contact: ContactEntity) = shareContact(context, contact)

    /** Shows the address on a map. */
    @JvmStatic
    fun openMap(context: Context, address: String?) {
        if (address.isNullOrBlank()) return
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address))))
    }

    /** Opens the website, as http:// when it names no scheme. */
    @JvmStatic
    fun openWebsite(context: Context, url: String?) {
        if (url.isNullOrBlank()) return
        val address = if (url.contains("://")) url.trim() else "http://" + url.trim()
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(address)))
    }

    @JvmStatic
    fun openUrl(context: Context, url: String?) = openWebsite(context, url)

    /** Opens the mail app on a new message to the address. */
    @JvmStatic
    fun openEmail(context: Context, email: String?) {
        if (email.isNullOrBlank()) return
        start(context, Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null)))
    }

    /** Formats the number for the device's country; the number itself when it cannot be formatted. */
    @JvmStatic
    fun formatNumber(number: String): String =
        PhoneNumberUtils.formatNumber(number, Locale.getDefault().country) ?: number

    private fun start(context: Context, intent: Intent) {
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, e.message ?: "No app can open this", Toast.LENGTH_SHORT).show()
        } catch (e: SecurityException) {
            Toast.makeText(context, e.message ?: "Not allowed", Toast.LENGTH_SHORT).show()
        }
    }
}
