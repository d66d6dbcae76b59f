package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.util.Log
import android.util.TypedValue
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import android.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.ProgressDialog2
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.ContactRecord
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Exports the contacts of the accounts the user ticks as one vCard 3.0 file: startExport shows the
 * account dialog, confirmExport asks for the target file, handleActivityResult writes it
 * (exportVcf). The import side (CheckboxBinder) reads such a file back.
 */
class ContactExportManager(val activity: AppCompatActivity) {

    val context: AppCompatActivity
        get() = activity

    /** Shown while the file is written; the export coroutines update and dismiss it. */
    var progressDialog: ProgressDialog2? = null

    /** The accounts chosen in the dialog, read at the same index. */
    val accountNames = ArrayList<String>()
    val accountTypes = ArrayList<String?>()

    /** The file name chosen in the dialog, without the ".vcf" suffix. */
    var fileName: String = ""

    private val contactCounts = HashMap<String, Int>()
    private var exportJob: Job? = null

    fun startExport() {
        activity.lifecycleScope.launch { showExportDialog(activity) }
    }

    /** Returns true when the result was the target file of an export. */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (requestCode != REQUEST_CREATE_FILE) return false
        val uri: Uri = data?.data ?: return true
        if (resultCode != Activity.RESULT_OK) return true
        progressDialog = ProgressDialog2(activity).also { it.show() }
        exportJob?.cancel()
        exportJob = activity.lifecycleScope.launch(Dispatchers.IO) { exportVcf(uri) }
        return true
    }

    fun release() {
        exportJob?.cancel()
        exportJob = null
        progressDialog?.takeIf { it.isShowing }?.dismiss()
        progressDialog = null
    }

    /**
     * The accounts holding contacts as a Triple of names, account types and contact counts, the
     * device's own storage (no account) under the phone-storage name.
     */
    fun loadAccountCounts(): Triple<ArrayList<String?>, ArrayList<String?>, ArrayList<Int?>> {
        val seen = LinkedHashMap<Pair<String, String?>, HashSet<Long>>()
        try {
            context.contentResolver.query(
                ContactsContract.RawContacts.CONTENT_URI,
                arrayOf("account_name", "account_type", "contact_id"),
                "deleted = 0", null, null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    val name = cursor.getString(0)
                        ?: context.getString(R.string.contact_phone_storage_hidden_from_other_apps)
                    seen.getOrPut(name to cursor.getString(1)) { HashSet() }.add(cursor.getLong(2))
                }
            }
        } catch (e: Exception) {
            Log.e("VCF_Export", "Error loading accounts", e)
        }
        val names = ArrayList<String?>()
        val types = ArrayList<String?>()
        val counts = ArrayList<Int?>()
        contactCounts.clear()
        for ((key, ids) in seen) {
            names.add(key.first)
            types.add(key.second)
            counts.add(ids.size)
            contactCounts[key.first] = ids.size
        }
        return Triple(names, types, counts)
    }

    suspend fun getContactRecord(contactId: Long?): ContactRecord =
        withContext(Dispatchers.IO, ContactInfoLoader(this, contactId, null) as suspend CoroutineScope.() -> ContactRecord)

    fun updateCheckboxUI(ivCheckbox: ImageView, tvText: TextView, isChecked: Boolean) {
        ivCheckbox.setImageResource(if (isChecked) R.drawable.ic_radio_check_drawable else R.drawable.ic_uncheck_white)
        val typedValue = TypedValue()
        val hasColorTitle = activity.theme.resolveAttribute(R.attr.colorTitle, typedValue, true)
        val subColor = ivCheckbox.context.getColor(R.color.text_sub_color)
        tvText.setTextColor(if (isChecked && hasColorTitle) typedValue.data else subColor)
    }

    companion object {
        const val REQUEST_CREATE_FILE = 1002

        @JvmStatic
        fun getContext(manager: ContactExportManager): AppCompatActivity = manager.context

        @JvmStatic
        fun getActivity(manager: ContactExportManager): AppCompatActivity = manager.activity

        @JvmStatic
        fun getProgressDialog(manager: ContactExportManager): ProgressDialog2? = manager.progressDialog

        @JvmStatic
        fun getAccountNames(manager: ContactExportManager): ArrayList<String> = manager.accountNames

        @JvmStatic
        fun getAccountTypes(manager: ContactExportManager): ArrayList<String?> = manager.accountTypes

        @JvmStatic
        fun getFileName(manager: ContactExportManager): String = manager.fileName

        @JvmStatic
        fun getContactCount(manager: ContactExportManager, accountName: String): Int? =
            manager.contactCounts[accountName]

        /** The ids of the contacts in the chosen accounts. */
        @JvmStatic
        suspend fun collectContactIds(manager: ContactExportManager): List<Long> =
            withContext(Dispatchers.IO, ContactIdCollector(manager, null) as suspend CoroutineScope.() -> List<Long>)

        /**
         * Keeps the ticked accounts and the file name (the typed one, or the default), closes the
         * dialog and asks the system for the file to write.
         */
        @JvmStatic
        fun confirmExport(
            editText: EditText,
            defaultName: String,
            items: ArrayList<*>,
            activity: AppCompatActivity,
            dialog: AlertDialog,
            manager: ContactExportManager
        ) {
            val checked = items.filterIsInstance<CustomCheckboxItem2>().filter { it.isChecked }
            if (checked.isEmpty()) {
                Toast.makeText(activity, activity.getString(R.string.contact_no_contacts_found_is_selected_accounts), Toast.LENGTH_SHORT).show()
                return
            }
            manager.accountNames.clear()
            manager.accountTypes.clear()
            for (item in checked) {
                manager.accountNames.add(item.accountName)
                manager.accountTypes.add(item.accountType)
            }
            manager.fileName = editText.text.toString().trim().ifEmpty { defaultName }
            dialog.dismiss()
            val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("text/x-vcard")
                .putExtra(Intent.EXTRA_TITLE, manager.fileName + ".vcf")
            try {
                activity.startActivityForResult(intent, REQUEST_CREATE_FILE)
            } catch (e: Exception) {
                Toast.makeText(activity, "No file manager found", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
