package com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * Looks up every number in parallel and returns the results keyed by number.
 */
suspend fun batchLookupContacts(phones: List<String>, loader: PhoneAccountLoader) = withContext(Dispatchers.IO) {
    phones.map { n ->
        async {
            // One lookup per number runs concurrently; a repeated number keeps its last result in
            // toMap.
            Pair(n, withContext(Dispatchers.IO) { lookupNumber(n, loader) })
        }
    }.awaitAll().toMap()
}

/**
 * The contact's display name and id for a number, from the contacts provider's PhoneLookup on the
 * IO dispatcher (ContactLookupSuspend is the body); the number itself and null when none matches.
 */
@Suppress("UNCHECKED_CAST")
suspend fun lookupNumber(number: String, loader: PhoneAccountLoader): Pair<String, Long?> =
    withContext(Dispatchers.IO, ContactLookupSuspend(number, loader, null) as suspend CoroutineScope.() -> Pair<String, Long?>)
