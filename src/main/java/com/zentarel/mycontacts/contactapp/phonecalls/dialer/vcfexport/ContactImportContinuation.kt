/*
 * Imports a vCard file into one contacts account. importContacts first parses the whole file into
 * Card values, then inserts each card as its own batch through insert and counts the ones that
 * succeed. Only the progress updates and the closing steps switch to the main thread; parsing and
 * inserts run in the caller's context. The host CheckboxBinder supplies the context, the progress
 * dialog and the file's display name.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport

import android.content.ContentProviderOperation
import android.net.Uri
import android.provider.ContactsContract
import android.util.Log
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.AdsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.InputStreamReader

/**
 * Reads the vCards of the file (FN, N, TEL, EMAIL, ORG, as ContactExportManager writes them) and
 * inserts each as a raw contact of the chosen account, moving the progress dialog along.
 */
internal class ContactImportContinuation(
    private val host: CheckboxBinder,
    private val uri: Uri,
    private val accountName: String,
    private val accountType: String,
    private val contactCount: Int,
) {
    private class Card {
        var displayName: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var organization: String? = null
        val phones = ArrayList<String>()
        val emails = ArrayList<String>()
    }

    suspend fun importContacts(): Int {
        val context = host.getHostContext()
        val cards = ArrayList<Card>()
        context.contentResolver.openInputStream(uri)?.use { input ->
            var card: Card? = null
            BufferedReader(InputStreamReader(input)).lineSequence().forEach { raw ->
                val line = raw.trim()
                val colon = line.indexOf(':')
                // The key is the text before the first colon, with parameters after ';' dropped
                // and upper-cased; e.g. "tel;TYPE=CELL:+1 555" gives key TEL and value "+1 555".
                val key = (if (colon < 0) line else line.substring(0, colon)).substringBefore(';').uppercase()
                val value = if (colon < 0) "" else line.substring(colon + 1).trim()
                when {
                    line.equals("BEGIN:VCARD", ignoreCase = true) -> card = Card()
                    // Only cards closed by END:VCARD are kept.
                    line.equals("END:VCARD", ignoreCase = true) -> { card?.let { cards.add(it) }; card = null }
                    // This branch comes after BEGIN/END, which must match even when no card is
                    // open; lines outside a card or with an empty value are skipped.
                    card == null || value.isEmpty() -> {}
                    key == "FN" -> card?.displayName = value
                    // N is family;given;…, so "Doe;Jane;;;" sets lastName Doe and firstName Jane,
                    // and empty parts stay null.
                    key == "N" -> {
                        val parts = value.split(';')
                        card?.lastName = parts.getOrNull(0)?.takeIf { it.isNotEmpty() }
                        card?.firstName = parts.getOrNull(1)?.takeIf { it.isNotEmpty() }
                    }
                    key == "TEL" -> card?.phones?.add(value)
                    key == "EMAIL" -> card?.emails?.add(value)
                    // ORG parts are joined with spaces: "Acme;Sales" becomes "Acme Sales".
                    key == "ORG" -> card?.organization = value.replace(';', ' ').trim()
                }
            }
        }
        // Progress denominator: the count passed in when positive, otherwise the number of parsed
        // cards.
        val total = if (contactCount > 0) contactCount else cards.size
        var imported = 0
        for ((index, card) in cards.withIndex()) {
            // Each card is its own batch, so a failing card is logged and skipped without stopping
            // the rest.
            try {
                insert(card)
                imported++
            } catch (e: Exception) {
                Log.e("ContactImport", "Error importing contact", e)
            }
            // Updates every tenth card and after the last one; e.g. 25 cards update at 10, 20 and
            // 25, and an empty file gives no update.
            if ((index + 1) % 10 == 0 || index == cards.size - 1) {
                withContext(Dispatchers.Main) { host.getProgressDialog()?.updateProgress(index + 1, total) }
            }
        }
        // Runs even when no card was imported: the dialog is closed and cleared before the result
        // dialog is shown.
        withContext(Dispatchers.Main) {
            host.getProgressDialog()?.takeIf { it.isShowing }?.dismiss()
            host.setProgressDialog(null)
            AdsUtils.showExportImportDialog(host.getHostActivity(), CheckboxBinder.`access$getDisplayName`(host, uri), false)
        }
        return imported
    }

    private fun insert(card: Card) {
        val ops = ArrayList<ContentProviderOperation>()
        // An empty account name or "Phone Storage" writes null account name and type, keeping the
        // contact on the device.
        val phoneStorage = accountName.isEmpty() || accountName == "Phone Storage"
        ops.add(
            ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, if (phoneStorage) null else accountName)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, if (phoneStorage) null else accountType)
                .build()
        )
        // Every data row points back to the raw contact inserted at index 0 of ops, so that insert
        // must stay first.
        fun data(mimeType: String) = ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
            .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
            .withValue(ContactsContract.Data.MIMETYPE, mimeType)
        ops.add(
            data(ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, card.displayName)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, card.firstName)
                .withValue(ContactsContract.CommonDataKinds.StructuredName.FAMILY_NAME, card.lastName)
                .build()
        )
        for (phone in card.phones) {
            ops.add(
                data(ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phone)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                    .build()
            )
        }
        for (email in card.emails) {
            ops.add(
                data(ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Email.ADDRESS, email)
                    .build()
            )
        }
        card.organization?.let {
            ops.add(
                data(ContactsContract.CommonDataKinds.Organization.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Organization.COMPANY, it)
                    .build()
            )
        }
        // A failing batch throws, and importContacts catches it per card.
        host.getHostContext().contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)
    }
}
