/*
 * Suspending block that collects the errorMessage flow of the activity's list view model and
 * passes each value to a SpeedDialListCollector.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialListActivity
import kotlinx.coroutines.CoroutineScope

class SpeedDialListFirstCollector(private val activity: SpeedDialListActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The speedDialItems block builds its collector with 1 where this one uses 0.
        activity.listViewModel.errorMessage.collect(SpeedDialListCollector(activity,0))
    }

}
