/*
 * Sums duplicateCount over every row getFavouriteContactsSuspend returns through the holder's DAO;
 * no rows give 0.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge

object TotalCountLambda {
    suspend fun getTotalDuplicateCount(holder: ContactDaoHolder): Int {
        val dao = holder.contactDao
        val duplicates = dao.getFavouriteContactsSuspend()
        return duplicates.sumOf { it.duplicateCount }
    }
}
