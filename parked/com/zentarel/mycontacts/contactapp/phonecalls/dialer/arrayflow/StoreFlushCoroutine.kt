/*
 * Each call to run flushes the contact store given at construction.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow

class StoreFlushCoroutine(val store: ContactStore) {
    suspend fun run() {
        store.flush()
    }
}
