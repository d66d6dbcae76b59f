/*
 * Applies one of two fragment actions to the query: prefetch true unblocks that contact, and false
 * blocks it.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent

class StringActionRunner(
    private val owner: RecentFragment,
    private val query: String,
    private val prefetch: Boolean
) {

    suspend fun run() {
        if (prefetch) {
            owner.unblockContact(query)
        } else {
            owner.blockContact(query)
        }
    }
}
