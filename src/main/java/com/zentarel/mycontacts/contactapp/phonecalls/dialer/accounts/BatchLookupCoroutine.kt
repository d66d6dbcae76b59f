/*
 * Looks up every number through lookupNumber with the given loader and returns a map from each
 * number to its pair of results. Chunks run their lookups in parallel on the IO dispatcher; if
 * anything throws, every number is looked up again one at a time, overwriting earlier entries.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.lookupAll(
    numbers: List<String>,
    loader: PhoneAccountLoader
): Map<String, Pair<String?, Long?>> {
    val results = mutableMapOf<String, Pair<String?, Long?>>()
    if (numbers.isEmpty()) return results
    try {
        // With 120 numbers this gives chunks of 50, 50 and 20; each chunk is awaited before the
        // next begins, so at most 50 lookups run at once.
        val chunks = numbers.chunked(50)
        for (chunk in chunks) {
            val batch = coroutineScope {
                chunk.map { number ->
                    async(Dispatchers.IO) {
                        number to lookupNumber(number, loader)
                    }
                }.awaitAll()
            }

            batch.forEach { results[it.first] = it.second }
        }
    } catch (ex: Exception) {
        ex.printStackTrace()

        // Retry every number one by one
        numbers.forEach { number ->
            val pair = withContext(Dispatchers.IO) {
                lookupNumber(number, loader)
            }
            results[number] = Pair(pair.first, pair.second)
        }
    }
    return results
}
