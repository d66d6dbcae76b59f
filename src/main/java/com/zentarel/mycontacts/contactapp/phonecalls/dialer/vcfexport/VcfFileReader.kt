/*
 * Counts the contacts in the file at uri on Dispatchers.IO. It does this by running ContactCounter
 * as a suspend block inside the current coroutine scope.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class VcfFileReader(
    private val host: CheckboxBinder,
    private val uri: Uri,
) {

    suspend fun read(): Int = withContext(Dispatchers.IO) {
        (ContactCounter(host, uri, null) as suspend CoroutineScope.() -> Int)(this)
    }
}
