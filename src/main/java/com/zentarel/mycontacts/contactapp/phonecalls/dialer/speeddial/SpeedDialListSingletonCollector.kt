/*
 * Suspending block that collects the isLoading flow of the activity's list view model into the
 * single BooleanIgnoreCollector.INSTANCE.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialListActivity
import kotlinx.coroutines.CoroutineScope

class SpeedDialListSingletonCollector(private val activity: SpeedDialListActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.listViewModel.isLoading.collect(BooleanIgnoreCollector.INSTANCE)
    }

}
