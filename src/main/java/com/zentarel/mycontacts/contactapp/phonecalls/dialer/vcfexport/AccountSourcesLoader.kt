/*
 * Runs AccountSourcesCollector on Dispatchers.IO, so the account lookup and contact counting stay
 * off the caller's thread.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AccountSourcesLoader(
    private val host: CheckboxBinder,
    private val uri: Uri,
) {

    suspend fun load() {
        withContext(Dispatchers.IO) {
            AccountSourcesCollector(host, uri).collect()
        }
    }
}
