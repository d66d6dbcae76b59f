/*
 * Merges a group of contacts into one chosen primary contact and reports a MergeResult.
 * performMerge runs first on the IO dispatcher; only on MergeSuccess is the stored primary entity
 * combined with the duplicates and updated, then the duplicates deleted. Any exception becomes a
 * MergeError.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge

import android.util.Log
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.ContactDaoImpl
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2.ContactGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ContactMergeHelper.mergeContacts(
    group: ContactGroup,
    primaryContactId: String
): MergeResult {
    return try {
        // If primaryContactId matches no member, every member counts as a duplicate.
        val contactsToMerge = group.contacts.filter { it.id != primaryContactId }
        val mergedIds = contactsToMerge.map { it.id }

        // Step 1: merge on the IO dispatcher
        val result = withContext(Dispatchers.IO) {
            performMerge(group, primaryContactId)
        }

        if (result is MergeSuccess) {
            val db = getContactDao()

            // Step 2: Primary ka ContactEntity fetch
            val primaryEntity = db.getContactsByName(primaryContactId)

            // With no stored primary entity, the update and deletions are skipped, yet success is
            // still returned below.
            if (primaryEntity != null) {
                // Step 3: Merged data update karo
                val mergedRawContact = mergeRawContacts(primaryEntity, contactsToMerge)
                db.updateContact(mergedRawContact)

                // Step 4: Merged (duplicate) contacts delete karo
                val duplicatesToDelete = contactsToMerge.mapNotNull { db.getContactsByName(it.id) }
                if (duplicatesToDelete.isNotEmpty()) {
                    duplicatesToDelete.forEach { deleteRawContact(it.rawContactId) }
                    db.deleteContactsSuspend(duplicatesToDelete)
                }
            }
        }

        // Success is rebuilt with the ids computed before merging; any other result passes through
        // unchanged.
        if (result is MergeSuccess) MergeSuccess(primaryContactId, mergedIds) else result

    } catch (e: Exception) {
        Log.e("MergeContactHelper", "Error merging contacts: ${e.message}", e)
        MergeError(e.message ?: "Unknown error occurred")
    }
}
