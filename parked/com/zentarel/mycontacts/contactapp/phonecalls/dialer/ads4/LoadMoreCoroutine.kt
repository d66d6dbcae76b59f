/*
 * Fetches the next page of items for a URL on a background dispatcher, appends them to the host's
 * list, refreshes its adapter, then adds any cached sponsored items. The host's isLoading flag and
 * the optional progress bar bracket the whole attempt.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadMoreCoroutine(private val context: Context?, private val pulseUrl: String?, private val progressBar:ProgressBar?, private val host: DataSource){

    suspend fun run() {
        val safeContext = context
        val safeUrl = pulseUrl
        val safeBar = progressBar
        // Missing context or a null or empty URL returns before the try, so the finally block
        // never runs and isLoading keeps its earlier value.
        if (safeContext == null || safeUrl == null || safeUrl.isEmpty()) {
            Log.d("mireTix", "Invalid context or pulseURL.")
            return
        }
        try {
            safeBar?.visibility = View.VISIBLE
            host.isLoading = true
            val paginationData =
                withContext(Dispatchers.Default) {
                    PulseFetcher(
                        safeContext,
                        safeUrl
                    ).run()
                }
            if (paginationData != null && paginationData.isNotEmpty()) {
                // adSource must be set here; if it is null, the NullPointerException is caught
                // below and logged like any other failure.
                val position = host.adSource!!.value.position
                val mapped = DataSource.mapItems(host,paginationData, position)
                host.itemList.addAll(mapped)
                // The whole list is redrawn because the inserted range is not reported.
                host.pulseViewAdapter.notifyDataSetChanged()
                val sponsorData = SponsoredCache.items

                if (sponsorData != null) {
                    DataSource.addSponsored(host,sponsorData)
                } else {
                    Log.i("mireTix", "No sponsored items to display!")
                }

            } else {
                Log.d("mireTix", "No more data to load.")
            }

        } catch (e: Exception) {
            Log.e("mireTix", "Error loading more data: ${e.message}")
            BundleKeysHolder.logError(
                safeContext,
                "Error loading more data: ${e.message}",
                "PulseHandler",
                "loadMoreData"
            )
        } finally {
            // This runs after success, an empty page or an error, so the bar is always hidden and
            // isLoading cleared once the try has started.
            safeBar?.visibility = View.GONE
            host.isLoading = false
        }
    }

}
