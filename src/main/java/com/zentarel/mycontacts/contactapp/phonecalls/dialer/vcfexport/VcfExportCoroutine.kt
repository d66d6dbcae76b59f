/*
 * Exports every contact ID gathered by ContactIdCollector into one vCard text file at the given
 * URI, as a suspend extension on ContactExportManager. The file is opened for writing, and the IDs
 * are collected on the IO dispatcher. Each contact is then turned into text by
 * exportContactToVcard and written in batches of 50. Count, progress, completion and error
 * callbacks are sent to the Main dispatcher, and the streams are closed in finally whatever the
 * outcome.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport

import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.nio.charset.StandardCharsets

suspend fun ContactExportManager.exportVcf(uri: Uri) {
    var pfd: ParcelFileDescriptor? = null
    var fos: FileOutputStream? = null
    var writer: OutputStreamWriter? = null


    try {
        pfd = context.contentResolver.openFileDescriptor(uri, "w")
        if (pfd == null) {
            // A null descriptor ends the export before any stream exists.
            withContext(Dispatchers.Main, ExportErrorHandler(this@exportVcf, null) as suspend CoroutineScope.() -> Any?)
            return
        }

        fos = FileOutputStream(pfd.fileDescriptor)
        writer = OutputStreamWriter(fos, StandardCharsets.UTF_8)

        val allContactIds = withContext(Dispatchers.IO, ContactIdCollector(this@exportVcf, null) as suspend CoroutineScope.() -> List<Long>)
        // With no IDs nothing is written, and the completion step at the end is skipped.
        if (allContactIds.isEmpty()) {
            withContext(Dispatchers.Main, EmptyContactsToast(this@exportVcf, null) as suspend CoroutineScope.() -> Any?)
            return
        }

        val totalContacts = allContactIds.size
        withContext(Dispatchers.Main, ContactCountUpdate(this@exportVcf, totalContacts, null) as suspend CoroutineScope.() -> Any?)

        var exportedCount = 0
        var processedCount = 0
        val batchSize = 50

        for (i in 0 until totalContacts step batchSize) {
            // For example, 120 IDs give the batches 0–49, 50–99 and 100–119, and minOf keeps the
            // last sublist inside the list.
            val batchIds = allContactIds.subList(i, minOf(i + batchSize, totalContacts))
            val vcfBuilder = StringBuilder()

            for (contactId in batchIds) {
                val vcardData = withContext(Dispatchers.IO) { exportContactToVcard(contactId) }
                // Null or empty text is skipped and not counted as exported, but it still counts
                // as processed.
                if (!vcardData.isNullOrEmpty()) {
                    vcfBuilder.append(vcardData).append("\n")
                    exportedCount++
                }
                // Progress is posted at every tenth processed contact, so a total of 125 posts
                // last at 120.
                processedCount++

                if (processedCount % 10 == 0) {
                    withContext(Dispatchers.Main, ProgressUpdate(this@exportVcf, processedCount, totalContacts, null) as suspend CoroutineScope.() -> Any?)
                }
            }

            if (vcfBuilder.isNotEmpty()) {
                writer.write(vcfBuilder.toString())
                // Flushing each batch writes it out before the next StringBuilder is filled, so
                // only one batch is held in memory.
                writer.flush()
            }

            // Short pause after each batch
            delay(1L)
        }
        withContext(Dispatchers.Main, VcfExportTask(this@exportVcf, null) as suspend CoroutineScope.() -> Any?)
    } catch (e: Exception) {
        Log.e("VCF_Export", "Error writing VCF file", e)
        withContext(Dispatchers.Main, DialogDismisser(this@exportVcf, null) as suspend CoroutineScope.() -> Any?)
    } finally {
        try {
            // Closing starts with the writer so its buffered text is flushed before the stream and
            // descriptor close.
            writer?.close()
            fos?.close()
            pfd?.close()
        } catch (e: Exception) {
            Log.e("VCF_Export", "Error closing resources", e)
        }
    }
}
