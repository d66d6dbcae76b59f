/*
 * Suspending block that collects the speedDialItems flow of the activity's list view model and
 * passes each value to a SpeedDialListCollector.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialListActivity
import kotlinx.coroutines.CoroutineScope

class SpeedDialListSecondCollector(private val activity: SpeedDialListActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The errorMessage block builds its collector with 0 where this one uses 1.
        activity.listViewModel.speedDialItems.collect(SpeedDialListCollector(activity,1))
    }

}
