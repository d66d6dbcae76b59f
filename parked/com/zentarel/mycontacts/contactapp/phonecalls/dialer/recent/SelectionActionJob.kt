/*
 * Deletes the selected recent-call entries while a progress dialog moves from the first step to
 * the midpoint to full, then closes the dialog and leaves selection mode. The contacts list only
 * supplies the progress total, and selectedIds picks which entries are deleted.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SelectionActionJob(
    private val fragment: RecentFragment,
    private val contacts: ArrayList<RecentCall>,
    private val selectedIds: ArrayList<Int>
) {

    suspend fun run() {
        val totalCount = contacts.size

        try {
            RecentFragment.findProgressDialog(fragment)?.updateProgress(1, totalCount, 1)

            // This is the midpoint step: 10 contacts give 5, shown as 5/10. With fewer than four
            // contacts it is 1, so the extra update is skipped.
            val delayTime = maxOf(1, totalCount / 2)
            if (delayTime > 1)
                RecentFragment.findProgressDialog(fragment)?.updateProgress(delayTime, totalCount, delayTime)

            val viewModel = fragment.recentViewModel
            // launch returns at once, so progress reaches full without waiting for the delete to
            // finish.
            viewModel.viewModelScope.launch {
                viewModel.deleteHistoryByIds(selectedIds)
            }

            RecentFragment.findProgressDialog(fragment)?.updateProgress(totalCount, totalCount, totalCount)

            delay(200)

            RecentFragment.findProgressDialog(fragment)?.dismiss()
            fragment.exitSelectionMode()
        } catch (e: Exception) {
            // Close the progress dialog and leave selection mode even when the work failed
            RecentFragment.findProgressDialog(fragment)?.dismiss()
            fragment.exitSelectionMode()
        }
    }
}
