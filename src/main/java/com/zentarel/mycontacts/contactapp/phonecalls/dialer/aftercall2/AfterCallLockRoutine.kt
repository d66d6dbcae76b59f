/*
 * Stops at once if the lock screen instance is missing, finishing or destroyed, otherwise builds
 * caller-info state for the activity's phone number and hands it to AfterCallLockUiRoutine on the
 * main thread.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callerinfo.CallerInfoUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.AfterCallLockActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the after-call step for [activity] on the main dispatcher while the
 * lock screen instance is still alive.
 */
class AfterCallLockRoutine(
    private val activity: AfterCallLockActivity
) {

    suspend operator fun invoke() {
        // The checks read the static instance rather than the passed activity, so a missing or
        // closing instance ends the routine even if activity is open.
        if (AfterCallLockActivity.instance == null) return
        if (AfterCallLockActivity.instance?.isFinishing == true) return
        if (AfterCallLockActivity.instance?.isDestroyed == true) return

        val token = CallerInfoUtils.createStateFlow(
            activity,
            activity.phoneNumber
        )

        withContext(Dispatchers.Main) {
            AfterCallLockUiRoutine(token, activity)()
        }
    }
}
