/*
 * Saves a speed dial list on the IO dispatcher, then publishes that same list to SpeedViewModel
 * and clears the view model's cached items.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial

import kotlinx.coroutines.CoroutineScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.SpeedDialItem
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveSpeedDialItems(
    private val viewModel: SpeedViewModel,
    private val items: ArrayList<SpeedDialItem>
) {
    suspend operator fun invoke() {
        withContext(
            context = Dispatchers.IO,
            block = SpeedDialSaveCoroutine(viewModel, items, null) as suspend CoroutineScope.() -> Any?
        )
        // This runs only after the save returns. If the save throws, the exception propagates and
        // neither the state nor the cache changes.
        viewModel.mutableSpeedDialItems.value = items
        viewModel.clearCachedItems()
    }
}
