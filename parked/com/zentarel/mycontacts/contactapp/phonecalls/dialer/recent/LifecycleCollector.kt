/*
 * Collects items only while the fragment is at least STARTED. repeatOnLifecycle cancels the
 * collection when the fragment stops and restarts it on the next start.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class LifecycleCollector(private val owner: RecentFragment) {

    suspend fun collect() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ItemsCollector(owner).collect()
        }
    }
}
