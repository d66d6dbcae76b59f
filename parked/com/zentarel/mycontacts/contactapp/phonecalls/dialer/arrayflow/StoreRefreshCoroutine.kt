/*
 * Each call to run asks the store for a refresher and calls its refresh.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow

class StoreRefreshCoroutine(val store: ContactStore) {
    suspend fun run() {
        store.refresher().refresh()
    }
}
