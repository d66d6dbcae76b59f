/*
 * Imports a VCF file into the given account. It counts the file's contacts on IO, shows a progress
 * dialog sized to that count, then runs ContactImportContinuation on IO. A cancelled import
 * dismisses the dialog and rethrows, and any other exception shows a short error toast.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport

import android.net.Uri
import android.widget.Toast
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.ProgressDialog2
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class VcfImportTask(
    private val host: CheckboxBinder,
    private val uri: Uri,
    private val accountName: String,
    private val accountType: String,
) {

    suspend fun importVcf() {
        try {
            // The count is needed first, because it is both the dialog's maximum and an argument
            // to the continuation.
            val contactCount = withContext(Dispatchers.IO) {
                VcfFileReader(host, uri).read()
            }

            // The dialog is stored on host so the cancellation branch can reach it through
            // getProgressDialog.
            host.setProgressDialog(ProgressDialog2(host.getHostContext()))
            host.getProgressDialog()?.apply {
                setTitleText(host.getHostActivity().getString(R.string.contact_importing_contacts))
                updateProgress(0, contactCount)
                show()
            }

            withContext(Dispatchers.IO) {
                ContactImportContinuation(host, uri, accountName, accountType, contactCount).importContacts()
            }
        } catch (e: CancellationException) {
            // This is caught before Exception, so cancellation is not swallowed by the toast
            // branch.
            host.getProgressDialog()?.dismiss()
            throw e
        } catch (e: Exception) {
            Toast.makeText(
                host.getHostContext(),
                host.getHostContext().getString(R.string.contact_error_reading_vcf_file_string),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
