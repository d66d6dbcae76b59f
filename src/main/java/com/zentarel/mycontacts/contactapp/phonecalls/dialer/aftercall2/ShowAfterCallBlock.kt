package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2

import android.net.Uri
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.lang.FloatPair
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.AfterCallActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The main-thread step of [showAfterCallCoroutine]: shows the caller's photo (when the lookup found
 * one and the screen is still alive) and the caller's name, falling back to the phone number.
 */
class ShowAfterCallBlock(
    private val caller: FloatPair,
    private val activity: AfterCallActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val photoUri = caller.value.orEmpty()
        val current = AfterCallActivity.getActivity()
        if (photoUri.isNotEmpty() && current != null && !current.isFinishing && !current.isDestroyed) {
            AfterCallActivity.loadProfileImage(activity, Uri.parse(photoUri))
        }
        val name = caller.name.orEmpty().ifEmpty { activity.phoneNumber }
        activity.binding?.appNameText?.text = name
    }
}
