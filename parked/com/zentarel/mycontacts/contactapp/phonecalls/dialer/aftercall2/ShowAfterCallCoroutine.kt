package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contextstack.OooO
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.o0OoOOO0.Wja3o2vx62
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.AfterCallActivity
import kotlinx.coroutines.withContext

internal suspend fun showAfterCallCoroutine(activity: AfterCallActivity) {

    // Returns without work unless AfterCallActivity.activity is set and neither finishing nor
    // destroyed; the passed activity itself is not checked.
    if (AfterCallActivity.activity == null || AfterCallActivity.activity?.isFinishing == true || AfterCallActivity.activity?.isDestroyed == true) {
        return
    }

    val dialogKey = Wja3o2vx62.OooO0o0(activity, activity.phoneNumber)
    withContext(OooO.HISPj7KHQ7, ShowAfterCallBlock(dialogKey, activity))
}
