/*
 * Suspending block that collects the speed dial activity's errorMessage flow and passes each value
 * to a FlowStateCollector built with the activity and 21.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.FlowStateCollector
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialActivity
import kotlinx.coroutines.CoroutineScope

class SpeedDialActivityCollector(private val activity: SpeedDialActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This call suspends for as long as the flow keeps emitting.
        activity.viewModel.errorMessage.collect(FlowStateCollector(activity, 21))
    }
}
