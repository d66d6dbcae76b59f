/*
 * Removes a speed dial entry through the view model. It copies the current list and drops every
 * item whose contactId matches the given item. It saves the copy on the IO dispatcher, then
 * publishes the copy and clears cached items. Any exception becomes an error message value plus a
 * log entry.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial

import android.util.Log
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.SpeedDialItem
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SpeedDialDeleter(private val viewModel: SpeedViewModel, private val listener: SpeedDialItem) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The list copy keeps the published list unchanged until the save has returned. If the
        // save throws, the assignment below is skipped and the old list stays.
        try {
            // Get current list
            val currentList = viewModel.mutableSpeedDialItems.value.toMutableList()

            // Remove item with matching ID
            currentList.removeAll { it.contactId == listener.contactId }

            // Save on the IO dispatcher
            withContext(Dispatchers.IO, SpeedDialSaveCoroutine(viewModel, ArrayList(currentList), null) as suspend CoroutineScope.() -> Any?)

            // Update mutable list
            viewModel.mutableSpeedDialItems.value = currentList

            // Clear cached items
            viewModel.clearCachedItems()
        } catch (e: Exception) {
            viewModel.mutableErrorMessage.value = "Failed to delete speed dial"
            Log.e("SpeedViewModel", "Error deleting speed dial: ${e.message}", e)
        }
    }
}
