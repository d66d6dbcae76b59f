/*
 * Reads a title from the config's target and hands it, with the progress bar and listener, to a
 * loader coroutine run on an IO dispatcher; any exception is logged, not thrown.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4

import android.content.Context
import android.util.Log
import android.widget.ProgressBar
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contextstack.DispatcherHolder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.coroutines.CoroutineLauncher
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.holder.ConfigHolder

class MoreDataLoader(
    private val context: Context,
    private val progressBar: ProgressBar,
    private val config: ConfigHolder,
    private val listener: DataSource
) {

    suspend fun load() {
        try {
            // If target is not an AdRequestConfig, this cast throws and nothing is launched.
            val requestType = (config.target as AdRequestConfig).title
            CoroutineLauncher.runOn(DispatcherHolder.IoDispatcher, LoadMoreCoroutine(context, requestType, progressBar, listener))
        } catch (e: Exception) {
            Log.d("mireTix", "Error loading more data: ${e.message}")
        }
    }
}
