/*
 * Calls ObserveRecycleBin with the activity each time the activity enters the started state.
 * observe() suspends until the activity is destroyed.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinActivity

internal class RecycleBinStartObserver(private val activity: RecycleBinActivity) {

    suspend fun observe() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ObserveRecycleBin(activity)
        }
    }
}
