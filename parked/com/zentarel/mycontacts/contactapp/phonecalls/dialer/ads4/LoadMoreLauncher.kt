/*
 * Takes the page URL from the owner's target, cast to AdRequestConfig, and runs a
 * LoadMoreCoroutine on the main dispatcher with the host's context.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads4

import android.widget.ProgressBar
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.holder.ValueHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadMoreLauncher(
    private val progressBar: ProgressBar?,
    private val owner: ValueHolder,
    private val host: DataSource
){

    // Loads the next page on the main thread, only when a progress bar is present.
    suspend fun run() {
        val view = progressBar?: return
        // If target is not an AdRequestConfig, the cast throws here, outside the try/catch in
        // LoadMoreCoroutine.
        val config = owner.target as AdRequestConfig
        withContext(Dispatchers.Main) {
            val worker = LoadMoreCoroutine(
                host.context,
                config.title,
                view,
                host
            )
            worker.run()
        }
    }

}
