package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge

import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.ContactsContract
import android.util.Log
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.ContactDaoImpl
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.DaoMarker
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.Contact
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.ContactGroup

/**
 * Merges duplicates in two places: mergeContacts works on dao entities, and the private helpers
 * read and write the system contacts provider through ContactsContract.
 */
class ContactMergeHelper(
    private val contactDao: DaoMarker,
    private val context: Context
) {
    /**
     * Merges a duplicate group into contactToKeep (the system contacts, then the contacts table);
     * MergeContactCoroutine reports the result.
     */
    suspend fun mergeGroup(group: ContactGroup, contactToKeep: String): MergeResult = mergeContacts(group, contactToKeep)

    /**
     * The system side of a merge: the phone numbers of the group's other raw contacts are added to
     * the kept one's raw contact (the group holds contact ids; the stored contacts give their raw
     * contact ids). The others' ids come back as deleted; MergeContacts removes them.
     */
    internal suspend fun performMerge(group: ContactGroup, primaryContactId: String): MergeResult {
        val others = group.contacts.map { it.id }.filter { it != primaryContactId }
        val primaryRawId = rawContactId(primaryContactId) ?: return MergeError(context.getString(R.string.contact_no_contact_to_keep_found_string))
        val otherRawIds = ArrayList<Long>()
        for (id in others) rawContactId(id)?.let { otherRawIds.add(it) }
        mergePhoneNumbers(context.contentResolver, primaryRawId, otherRawIds)
        return MergeSuccess(primaryContactId, others)
    }

    private suspend fun rawContactId(contactId: String): Long? =
        getContactDao().getContactsByName(contactId)?.rawContactId?.toLongOrNull()

    /** The kept contact's entity with the numbers and e-mails of the others (mergeContacts). */
    internal suspend fun mergeRawContacts(primary: ContactEntity, others: List<Contact>): ContactEntity =
        mergeContacts(primary, others)

    /** The contacts DAO (the marker stands for ContactDaoImpl), for the merge screens' queries. */
    fun getContactDao(): ContactDaoImpl = contactDao as ContactDaoImpl

    /**
     * Merge multiple contacts into one
     * This function takes duplicate contacts and merges them with the main contact
     */
    suspend fun mergeContacts(
        contact: ContactEntity,
        groupList: List<Contact>
    ): ContactEntity {

        // Main contact first, then every group member still stored in the dao
        val allContacts = listOf(contact) + groupList.mapNotNull { getContactDao().getContactsByName(it.id) }

        // Phones count as duplicates only when number, type and label all match, so "555" as
        // mobile and "555" as home are both kept. The main contact is listed first, so its copy of
        // a duplicate is the one retained.
        val uniquePhones = allContacts
            .flatMap { it.phoneNumbers }
            .distinctBy {
                Triple(
                    it.number,
                    it.type,
                    it.readableLabel
                )
            }


        // Each group member is looked up in the dao a second time here. Emails are deduplicated by
        // plain equality, with the main contact's entries first.
        val totalEmails = (listOf(contact) + groupList.mapNotNull { getContactDao().getContactsByName(it.id) })
            .flatMap { it.emails }
        // The result is a copy that is always unblocked; nothing is saved here.
        return contact.copy(isBlock = false, phoneNumbers = uniquePhones, emails = totalEmails.distinct())
    }

    /**
     * Get existing aggregation exceptions from system
     * This finds contacts that are already separated/joined
     */
    private fun getAggregationExceptions(
        contentResolver: ContentResolver,
        contactId: Long
    ): ArrayList<Long> {
        // Stays empty when there are no rows or the query fails.
        val exceptions = arrayListOf<Long>()

        try {
            val uri = ContactsContract.AggregationExceptions.CONTENT_URI

            contentResolver.query(
                uri,
                arrayOf(
                    ContactsContract.AggregationExceptions.RAW_CONTACT_ID1,
                    ContactsContract.AggregationExceptions.RAW_CONTACT_ID2
                ),
                "${ContactsContract.AggregationExceptions.RAW_CONTACT_ID1} = ? OR " +
                        "${ContactsContract.AggregationExceptions.RAW_CONTACT_ID2} = ?",
                arrayOf(contactId.toString(), contactId.toString()),
                null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val id1 = cursor.getLong(
                        cursor.getColumnIndexOrThrow(
                            ContactsContract.AggregationExceptions.RAW_CONTACT_ID1
                        )
                    )
                    val id2 = cursor.getLong(
                        cursor.getColumnIndexOrThrow(
                            ContactsContract.AggregationExceptions.RAW_CONTACT_ID2
                        )
                    )

                    // Each row links two raw contacts, so the side that is not contactId is kept.
                    // A row naming contactId on both sides adds nothing.
                    if (id1 == contactId && id2 != contactId) {
                        exceptions.add(id2)
                    } else if (id2 == contactId && id1 != contactId) {
                        exceptions.add(id1)
                    }
                }
            }
        } catch (e: Exception) {
            // On failure, whatever was collected before the error is returned.
            Log.e("MergeContactHelper", "Error getting existing aggregations: ${e.message}", e)
        }

        return exceptions
    }



    /**
     * Delete raw contact from system
     */
    internal fun deleteRawContact(rawContactId: String) {
        try {
            // A non-numeric id throws NumberFormatException, which the catch below logs.
            val deleteUri = ContentUris.withAppendedId(
                ContactsContract.RawContacts.CONTENT_URI,
                rawContactId.toLong()
            )
            // The number of deleted rows is not checked.
            context.contentResolver.delete(deleteUri, null, null)
        } catch (e: Exception) {
            Log.e("MergeContactHelper", "Error deleting raw contact from system: $rawContactId", e)
        }
    }

    /**
     * Merge phone numbers from duplicate contacts into target contact
     */
    private fun mergePhoneNumbers(
        contentResolver: ContentResolver,
        targetContactId: Long,
        duplicateRawContactIds: ArrayList<Long>
    ) {
        try {
            // Get all phone numbers from duplicate contacts
            val allPhoneNumbers = mutableListOf<Pair<String, Int>>()

            duplicateRawContactIds.forEach { rawContactId ->
                val phones = getPhoneNumbers(contentResolver, rawContactId)
                allPhoneNumbers.addAll(phones)
            }

            // Get existing phone numbers from target contact
            val existingPhones = getPhoneNumbers(contentResolver, targetContactId)
            val existingPhoneNumbers = existingPhones.map { it.first }

            // Add phone numbers that don't already exist
            allPhoneNumbers.forEach { phonePair ->
                val phoneNumber = phonePair.first
                val type = phonePair.second

                // Matching is by exact string and ignores type, so "555-1234" and "5551234" count
                // as different numbers.
                if (!existingPhoneNumbers.contains(phoneNumber)) {
                    addPhoneNumber(
                        contentResolver,
                        targetContactId,
                        phoneNumber,
                        type
                    )
                }
            }

        } catch (e: Exception) {
            Log.e("MergeContactHelper", "Error merging phone numbers: ${e.message}", e)
            throw e
        }
    }

    /**
     * Get phone numbers for a raw contact
     */
    private fun getPhoneNumbers(
        contentResolver: ContentResolver,
        rawContactId: Long
    ): ArrayList<Pair<String, Int>> {
        val phoneNumbers = arrayListOf<Pair<String, Int>>()

        // A failed query is logged and rethrown, so the merge reports an error.
        try {
            val uri = ContactsContract.Data.CONTENT_URI

            contentResolver.query(
                uri,
                arrayOf(
                    ContactsContract.CommonDataKinds.Phone.NUMBER,
                    ContactsContract.CommonDataKinds.Phone.TYPE
                ),
                "${ContactsContract.Data.RAW_CONTACT_ID} = ? AND " +
                        "${ContactsContract.Data.MIMETYPE} = ?",
                arrayOf(
                    rawContactId.toString(),
                    ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
                ),
                null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val number = cursor.getString(
                        cursor.getColumnIndexOrThrow(
                            ContactsContract.CommonDataKinds.Phone.NUMBER
                        )
                    )
                    // TYPE holds one of the Phone.TYPE_* constants.
                    val type = cursor.getInt(
                        cursor.getColumnIndexOrThrow(
                            ContactsContract.CommonDataKinds.Phone.TYPE
                        )
                    )
                    phoneNumbers.add(Pair(number, type))
                }
            }
        } catch (e: Exception) {
            Log.e("MergeContactHelper", "Error getting phone numbers: ${e.message}", e)
            throw e
        }

        return phoneNumbers
    }

    /**
     * Add phone number to contact
     */
    private fun addPhoneNumber(
        contentResolver: ContentResolver,
        rawContactId: Long,
        phoneNumber: String,
        type: Int
    ) {
        try {
            // Only the number and type are written; no label column is set.
            val values = ContentValues()
            values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId)
            values.put(
                ContactsContract.Data.MIMETYPE,
                ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
            )
            values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phoneNumber)
            values.put(ContactsContract.CommonDataKinds.Phone.TYPE, type)

            // The returned row uri is ignored; only an insert that throws fails the merge.
            contentResolver.insert(ContactsContract.Data.CONTENT_URI, values)
        } catch (e: Exception) {
            Log.e("MergeContactHelper", "Error adding phone number: ${e.message}", e)
            throw e
        }
    }
}
