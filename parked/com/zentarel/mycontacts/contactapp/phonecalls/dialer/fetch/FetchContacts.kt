/*
 * Runs the stored query through a fetcher that the holder supplies on each call.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.fetch

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.ContactQuery

class FetchContacts(private val holder: ContactsHolder, private val query: ContactQuery) {
    /**
     * The inner run is the standard-library scope function, not a recursive call, so this returns
     * the result of fetch.
     */
    suspend fun run(): Any? = run {
        val fetcher = holder.fetcher()
        fetcher.fetch(query)
    }
}
