package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OoOOO0.Wja3o2vx62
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

    /**
     * Does nothing if the shared lock-screen instance is gone, finishing or destroyed.
     */
    suspend operator fun invoke() {
        if (AfterCallLockActivity.getInstance() == null) return
        if (AfterCallLockActivity.getInstance()?.isFinishing == true) return
        if (AfterCallLockActivity.getInstance()?.isDestroyed == true) return

        // The token is built on the caller's dispatcher; only the UI step switches to Main.
        val token = Wja3o2vx62.OooO0o0(
            activity,
            activity.getPhoneNumber()
        )

        withContext(Dispatchers.Main) {
            AfterCallLockUiRoutine(token, activity)()
        }
    }
}
