package com.zentarel.mycontacts.contactapp.phonecalls.dialer.aftercall2

import kotlinx.coroutines.Dispatchers
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callerinfo.CallerInfoUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.AfterCallActivity
import kotlinx.coroutines.withContext

internal suspend fun showAfterCallCoroutine(activity: AfterCallActivity) {

    // Returns without work unless AfterCallActivity.getActivity() is set and neither finishing nor
    // destroyed; the passed activity itself is not checked.
    if (AfterCallActivity.getActivity() == null || AfterCallActivity.getActivity()?.isFinishing == true || AfterCallActivity.getActivity()?.isDestroyed == true) {
        return
    }

    val dialogKey = CallerInfoUtils.createStateFlow(activity, activity.phoneNumber)
    withContext(Dispatchers.Main, ShowAfterCallBlock(dialogKey, activity))
}
