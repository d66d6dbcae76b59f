/*
 * Deletes a batch of history entries first from the app's own store and then from the system call
 * log on the IO dispatcher. It reports the outcome through the view model's effect channel and
 * then reloads the current contact.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.HistoryDetailViewModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.DeleteCallLogsCoroutine
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.HistoryDaoImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun HistoryDetailViewModel.deleteHistoryTask(entities: List<HistoryEntity>) {
    try {
        val ids = entities.map { it.id }
        
        // Delete from app
        (historyDao as HistoryDaoImpl).deleteHistoryByIds(ids)
        
        // Delete from system call log
        val systemDeleteSuccess = withContext(Dispatchers.IO) {
            (DeleteCallLogsCoroutine(systemCallLogDeleter, context, ids, null) as suspend CoroutineScope.() -> Boolean).invoke(this)
        }

        // The app rows are already gone at this point, so a false result only changes the message
        // and nothing is rolled back.
        if (systemDeleteSuccess) {
            _effect.send(HistoryDeleted(entities.size))
        } else {
            _effect.send(ShowMessageState("Deleted from app but failed to delete from system call log"))
        }
        
        loadCurrentContact()
    } catch (e: Exception) {
        // Any exception, including one from the app-side delete, ends here, and the contact is
        // then not reloaded.
        _effect.send(ShowMessageState("Failed to delete history items"))
    }
}
