/*
 * Suspends the caller until the startup privacy-completed flow is collected, handing each value to
 * a FlowStateCollector built from the splash activity and 22.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.splashentry

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.FlowStateCollector
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.StartupFlags
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Implementing the suspend function type lets an instance be passed directly as a coroutine block,
 * for example to launch.
 */
class WaitForSplashFlow(private val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes or the coroutine is cancelled.
        StartupFlags.getPrivacyCompletedReadOnly().collect(FlowStateCollector(activity, 22))
    }
}
