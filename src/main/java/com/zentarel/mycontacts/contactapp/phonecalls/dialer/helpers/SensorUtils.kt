package com.zentarel.mycontacts.contactapp.phonecalls.dialer.helpers

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.newcall.NewCallActivity

/**
 * The proximity wake lock that the call screen takes while the earpiece is in use.
 */
object SensorUtils {
    /**
     * Releases the call screen's shared proximity lock while it is held.
     */
    @JvmStatic
    fun releaseProxySensor() {
        val lock = NewCallActivity.getProxySensor() ?: return
        if (lock.isHeld) lock.release()
    }
}
