/*
 * Suspends for delayMillis, then shows the app-open ad held by AppOpenManager, and does nothing if
 * none is returned.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3

import android.app.Activity
import kotlinx.coroutines.delay

suspend fun showAfterDelay(
    activity: Activity,
    delayMillis: Long,
    appOpenHolder: AppOpenManager
) {
    delay(delayMillis)
    val ad = appOpenHolder.getAppOpenAd()
    ad?.show(activity)
}
