/*
 * Loads speed dial items on the IO dispatcher and publishes them to SpeedViewModel's mutable
 * state. It raises the loading flag around the work and sets an error message if loading throws.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial

import kotlinx.coroutines.CoroutineScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.SpeedDialItem
import android.util.Log
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadSpeedDialItems(private val viewModel: SpeedViewModel) {
    suspend operator fun invoke() {
        try {
            // The loading flag goes up and any earlier error is cleared before the background work
            // starts, so observers see a fresh attempt.
            viewModel.mutableIsLoading.value = true
            viewModel.mutableErrorMessage.value = null

            val items = withContext(
                context = Dispatchers.IO,
                block = SpeedDialLoadCoroutine(viewModel, null) as suspend CoroutineScope.() -> List<SpeedDialItem>
            )
            // This assignment runs on the caller's context after withContext returns. On failure
            // it is skipped, so the previous list stays.
            viewModel.mutableSpeedDialItems.value = items
        } catch (e: Exception) {
            viewModel.mutableErrorMessage.value = "Failed to load speed dial items"
            Log.e("SpeedViewModel", "Error loading items: ${e.message}", e)
        } finally {
            // This runs on success and failure alike, so the loading flag is always reset.
            viewModel.mutableIsLoading.value = false
        }
    }
}
