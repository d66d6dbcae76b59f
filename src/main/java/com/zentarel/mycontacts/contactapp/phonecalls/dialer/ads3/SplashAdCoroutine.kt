package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contextstack.DispatcherHolder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.launcher.CoroutineLauncher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads7.ViewFinder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.splash.SplashActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.splashentry.SplashStartAction

suspend fun SplashActivity.runSplashAd(action: SplashStartAction) {
    // With no cached model the wait is 0.
    ViewFinder.waitFor(AdApplication.cachedMyAdModel?.adsStartCount ?: 0L)

    // getAndSet returns the old value, so only a caller that sees false starts the timer below.
    val usageComplete = StartupFlags.isOnboardFlowCompleted.getAndSet(true)
    val resumed = usageComplete

    if (!resumed) {
        CoroutineLauncher.runOn(DispatcherHolder.IoDispatcher) {
            nextTimerCoroutine(action)
        }
    }
}
