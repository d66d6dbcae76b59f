/*
 * Runs observeSearchResults for the activity each time it reaches the started state, and cancels
 * that block when the activity stops.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchActivity

internal class SearchStartCollector(private val activity: SearchActivity) {


    suspend fun collect() {
        activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            observeSearchResults(activity)
        }
    }

}
