package com.zentarel.mycontacts.contactapp.phonecalls.dialer.activityinjector

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.MyApplication

class AutoDeleteContacts(private val application: MyApplication) {
    companion object {
        private const val TAG = "AutoDelete"
    }

    /**
     * Any failure while purging is logged as a warning and swallowed; only cancellation is
     * propagated to the caller.
     */
    suspend fun autoDelete() {
        try {
            application.recycleBinUseCase.purgeOldEntries()
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Log.w(TAG, "Failed to auto-delete contacts", t)
        }
    }
}
