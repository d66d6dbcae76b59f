/*
 * Returns the source whose entities from getFavouriteContactsSuspend have the largest summed
 * duplicateCount, or null when that list is empty.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.ContactDaoImpl

class DominantSourceFinder(private val repository: ContactDaoHolder) {

    suspend fun find(): String? {
        // находим самый часто встречающийся source
        val list = (repository.getDao() as ContactDaoImpl).getFavouriteContactsSuspend()

        // Example: A with 2 and 3 (total 5) beats B with 4, and on a tie the source met first
        // wins.
        return list.groupBy { it.source }
            .mapValues { entry -> entry.value.sumOf { it.duplicateCount } }
            .maxByOrNull { it.value }
            ?.key

    }
}
