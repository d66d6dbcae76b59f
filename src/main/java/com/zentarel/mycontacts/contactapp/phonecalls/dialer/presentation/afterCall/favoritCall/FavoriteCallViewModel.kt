/*
 * Fetches recent calls for a date range through the call-log use cases and publishes the result in
 * a state flow that starts as EmptyHistory.INSTANCE. Each load runs in viewModelScope after the
 * previous load's job is cancelled. loadRange is the entry point the fragment uses.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.afterCall.favoritCall

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllogsync.CallLogSyncViewModel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites.DateRange
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter.EmptyHistory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FavoriteCallViewModel(
    val context: Context,
    val useCases: CallLogSyncViewModel,
    private val preference: PhoneCallPrefs
) : ViewModel() {

    /**
     * Typed Any because it holds either the EmptyHistory marker or whatever getRecentCalls
     * returns.
     */
    private val _recent10call = MutableStateFlow<Any>(EmptyHistory.INSTANCE)
    val recent10call = _recent10call.asStateFlow()

    // The writable state, for the collectors that publish a load's result.
    val recent10callMutable: MutableStateFlow<Any>
        get() = _recent10call

    /**
     * Job of the latest load, null until the first call.
     */
    private var myJob: Job? = null

    fun loadFavoriteContacts(
        dateRange: DateRange
    ) {
        val startTime = dateRange.today
        val endTime = dateRange.sevenDaysAgo

        // Cancelling first stops an older load that is still suspended from writing its result
        // over a newer range's.
        myJob?.cancel()
        myJob = viewModelScope.launch {
            _recent10call.value = useCases.getRecentCalls(context, startTime, endTime)
        }
    }

    // The fragment asks for the calls of a date range under this name.
    fun loadRange(dateRange: DateRange) = loadFavoriteContacts(dateRange)

    companion object {
        private const val TAG = "FavoriteViewModel"
    }

}
