package com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector

import android.util.Log
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.MyApplication

class AutoDeleteContacts(private val application: MyApplication) {
    companion object {
        private const val TAG = "AutoDelete"
    }

    /**
     * Any failure while purging is logged as a warning and swallowed, so callers never receive an
     * exception.
     */
    suspend fun autoDelete() {
        try {
            application.recycleBinUseCase.purgeOldEntries()
        } catch (t: Throwable) {
            Log.w(TAG, "Failed to auto-delete contacts", t)
        }
    }
}
