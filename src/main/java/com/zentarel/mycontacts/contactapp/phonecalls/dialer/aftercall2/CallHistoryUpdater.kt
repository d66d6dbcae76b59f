/*
 * Waits one second, loads a history entity for the number on the IO dispatcher and stores it if
 * one is found, then runs HistoryInsertCoroutine on the main thread with the repository and the
 * entity. Any exception in these steps is printed and hands control to SingleCallbackRunner on the
 * main thread instead.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2

import android.content.Context
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.DeferredAction
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge.HistorySuspendDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class CallHistoryUpdater(
    private val context: Context,
    private val number: String,
    private val historyStore: HistorySuspendDao,
    private val repository: DeferredAction
) {
    suspend fun update() {
        try {
            delay(1_000L)

            val entity: HistoryEntity? = withContext(
                Dispatchers.IO,
                { HistoryEntityLoader(context, number).load() }
            )

            // A null entity skips the insert but still reaches the main-thread step, which then
            // receives null.
            if (entity != null) historyStore.insertHistory(entity)

            withContext(
                Dispatchers.Main,
                HistoryInsertCoroutine(repository, entity, null) as suspend CoroutineScope.() -> Any?
            )

        } catch (e: Exception) {
            e.printStackTrace()

            // Also runs when the insert itself throws, so an entity may be stored without the
            // success step running.
            withContext(
                Dispatchers.Main,
                SingleCallbackRunner(repository, null) as suspend CoroutineScope.() -> Any?
            )
        }
    }
}
