package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2

import android.net.Uri
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.lang.FloatPair
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.AfterCallLockActivity

/**
 * The main-thread step of [AfterCallLockRoutine]: shows the caller's photo (when the lookup found
 * one and the lock screen is still alive) and the caller's name, falling back to the phone number.
 */
class AfterCallLockUiRoutine(
    private val caller: FloatPair,
    private val activity: AfterCallLockActivity,
) {
    suspend operator fun invoke() {
        val photoUri = caller.value.orEmpty()
        val current = AfterCallLockActivity.instance
        if (photoUri.isNotEmpty() && current != null && !current.isFinishing && !current.isDestroyed) {
            AfterCallLockActivity.loadCallerImage(activity, Uri.parse(photoUri))
        }
        val name = caller.name.orEmpty().ifEmpty { activity.phoneNumber }
        activity.binding?.appNameText?.text = name
    }
}
