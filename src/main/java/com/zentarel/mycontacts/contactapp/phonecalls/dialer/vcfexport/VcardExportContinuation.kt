/*
 * Builds vCard 3.0 text for one contact. The record is fetched on the IO dispatcher, and its
 * names, phone numbers, emails and organization are written as lines between BEGIN and END. Any
 * exception during the fetch or the building is logged, and null is returned instead of a partial
 * card.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ContactExportManager.exportContactToVcard(contactId: Long?): String? {
    val sb = StringBuilder()
    try {
        sb.append("BEGIN:VCARD\n")
        sb.append("VERSION:3.0\n")

        val contact = withContext(Dispatchers.IO) {
            getContactRecord(contactId)
        }

        // FN and N are written only when the display name is non-empty.
        if (contact.displayName?.isNotEmpty() == true) {
            sb.append("FN:").append(contact.displayName).append("\n")
            val hasFirst = contact.firstName != null
            val hasLast = contact.lastName != null

            // When both names are absent, the display name fills the family slot. Otherwise the
            // last name and then the first name fill the first two N fields, so Doe and Ann give
            // N:Doe;Ann;;;.
            if (!hasFirst && !hasLast) {
                sb.append("N:").append(contact.displayName).append(";;;;\n")
            } else {
                sb.append("N:")
                    .append(if (hasLast) contact.lastName else "")
                    .append(";")
                    .append(if (hasFirst) contact.firstName else "")
                    .append(";;;\n")
            }
        }

        val phoneNumbers = contact.phoneNumbers
        for (phone in phoneNumbers) {
            sb.append("TEL:").append(phone).append("\n")
        }

        val emails = contact.emails
        for (email in emails) {
            sb.append("EMAIL:").append(email).append("\n")
        }

        if (contact.organization?.isNotEmpty() == true) {
            sb.append("ORG:").append(contact.organization).append("\n")
        }

        sb.append("END:VCARD\n")
        return sb.toString()
    } catch (e: Exception) {
        Log.e("VCF_Export", "Error creating VCF for contact: $contactId", e)
        return null
    }
}
