package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.HistoryActivity
import kotlinx.coroutines.delay

internal suspend fun HistoryActivity.processDeletionInBatches(callLogsToDelete: ArrayList<out Any?>) {
    try {
        val totalItems = callLogsToDelete.size
        // Half the item count, at least 1: 5 items give 2, and 1 item gives 1 rather than 0.
        val batchSize = maxOf(1, totalItems / 2)
        
        // Step 1: Initialize progress
        val progressDialog = deleteProgressDialog
        if (progressDialog != null) {
            progressDialog.updateProgress(1, totalItems, 1)
        }
        
        // Show intermediate progress when there is more than one item per half
        if (batchSize > 1) {
            deleteProgressDialog?.updateProgress(batchSize, totalItems, batchSize)
        }
        
        // Delete all items at once
        viewModel.handleEvent(DeleteHistoryItems(callLogsToDelete))
        
        // Update to completion
        deleteProgressDialog?.updateProgress(totalItems, totalItems, totalItems)
        
        // Keeps the completed progress on screen for 200 ms before the dialog is dismissed.
        delay(200)
        
        // Dismiss dialog and exit
        deleteProgressDialog?.dismiss()
        exitSelectionMode()
    } catch (e: Exception) {
        // On any failure still close the dialog and leave selection mode
        deleteProgressDialog?.dismiss()
        exitSelectionMode()
    }
}
