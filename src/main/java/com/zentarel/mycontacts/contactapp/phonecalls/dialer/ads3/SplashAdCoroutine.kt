/*
 * Waits `adsStartCount` milliseconds, or none when no config is cached. It then launches
 * `NextTimerCoroutine` on the IO dispatcher, but only for the caller that finds the onboarding
 * flag still false.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.splash.SplashActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.splashentry.SplashStartAction

suspend fun SplashActivity.runSplashAd(action: SplashStartAction) {
    delay(AdApplication.cachedMyAdModel?.adsStartCount ?: 0L)

    // getAndSet returns the old value while setting true, so later callers see true and skip the
    // launch.
    val usageComplete = StartupFlags.getIsOnboardFlowCompleted().getAndSet(true)
    val resumed = usageComplete

    if (!resumed) {
        @Suppress("UNCHECKED_CAST")
        CoroutineScope(Dispatchers.IO).launch(
            block = NextTimerCoroutine(this, action, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
