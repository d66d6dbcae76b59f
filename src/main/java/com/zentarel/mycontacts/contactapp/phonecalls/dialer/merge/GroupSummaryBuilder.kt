/*
 * Summarises the contact list per source as one DuplicateContactItem holding the source, its
 * summed duplicateCount and the type ContactDaoHolder.getContactType gives for it, returned
 * highest count first.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.ContactDaoImpl
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model3.DuplicateContactItem

class GroupSummaryBuilder(private val repository: ContactDaoHolder) {

    suspend fun build(): List<DuplicateContactItem> {
        // находим сорцы и их циферки
        val list = (repository.getDao() as ContactDaoImpl).getContactsList()

        val mapByAccountType: MutableList<DuplicateContactItem> = mutableListOf()

        list.groupBy { it.source }.forEach { (t, u) ->
            mapByAccountType.add(
                DuplicateContactItem(
                    t,
                    u.sumOf { it.duplicateCount },
                    ContactDaoHolder.getContactType(t),
                )
            )
        }

        // The sort is stable, so sources with equal totals keep the order in which they first
        // appear in the list.
        return mapByAccountType.sortedByDescending { it.duplicateCount }
    }
}
