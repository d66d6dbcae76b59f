/*
 * Builds one DuplicateContactItem per source from the rows getFavouriteContactsSuspend returns,
 * adding up their duplicateCount and taking the type from ContactDaoHolder.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model3.DuplicateContactItem

object GroupedCountsLambda {
    /**
     * Get grouped duplicate counts by source
     */
    suspend fun getGroupedDuplicateCounts(holder: ContactDaoHolder): List<DuplicateContactItem> {
        val dao = holder.contactDao
        val duplicates = dao.getFavouriteContactsSuspend()

        // Rows with sources A:2, A:3 and B:1 give A a total of 5 and B a total of 1; no rows give
        // an empty list.
        val grouped = duplicates.groupBy { it.source }
        val duplicateItems=grouped.map { (source, items) ->
            val totalCount = items.sumOf { it.duplicateCount }
            DuplicateContactItem(
                source = source,
                totalDuplicateCount = totalCount,
                contactType = ContactDaoHolder.getContactType(source)
            )
        }

        return  duplicateItems.sortedByDescending { it.duplicateCount }
    }

}
