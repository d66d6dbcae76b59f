/*
 * Waits one second, then closes the splash activity in one of two ways.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.splashentry

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.splash.SplashActivity
import kotlinx.coroutines.delay

class FinishSplashCoroutine(private val activity: SplashActivity) {
    suspend operator fun invoke() {
        delay(1000L)
        val intent = activity.intent
        // A missing intent or component finishes the activity's affinity group. Otherwise the task
        // is finished and removed from recents.
        if (intent == null || intent.component == null) {
            activity.finishAffinity()
        } else {
            activity.finishAndRemoveTask()
        }
    }
}
