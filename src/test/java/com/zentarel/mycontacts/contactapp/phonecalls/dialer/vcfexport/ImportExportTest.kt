/*
 * Exports contacts to a VCF file from the settings tab, then imports that file back. Tables of an
 * SqliteContactsProvider are seeded directly: one contact, one raw contact and name and phone data
 * rows per person. The test opens the import/export screen and takes the export dialog's account
 * checkbox off, then on. answer() feeds a temporary file to each document request the screen
 * makes. The file's text is compared line by line, and the rows the import adds are read back with
 * SQL from the same database.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.vcfexport

import android.app.Activity
import android.content.Intent
import android.database.DatabaseUtils
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone as ThePhone
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.importExport.ImportExportActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts.SqliteContactsProvider
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 13: the contacts exported as a VCF file from the settings tab, and that file imported back. */
@RunWith(RobolectricTestRunner::class)
class ImportExportTest {
    @Test
    fun exportWritesAFileThatImportReadsBack() {
        val provider = Robolectric.setupContentProvider(SqliteContactsProvider::class.java, ContactsContract.AUTHORITY)
        // Bob has no family name (null), which shows as an empty first N field and as "-" in the
        // final query.
        listOf(listOf(1L, "Ann Lee", "Ann", "Lee", "5550101"), listOf(2L, "Bob", "Bob", null, "5550102")).forEach { (id, name, given, family, number) ->
            provider.row("contacts", "_id" to id, "display_name" to name)
            // The cast is needed because the list holds mixed types. Raw contact ids are id*10,
            // that is 10 for Ann and 20 for Bob.
            provider.row("raw_contacts", "_id" to id as Long * 10, "contact_id" to id)
            provider.row("data", "contact_id" to id, "raw_contact_id" to id * 10, "mimetype" to StructuredName.CONTENT_ITEM_TYPE, "data1" to name, "data2" to given, "data3" to family)
            // A data2 of 2 is Phone.TYPE_MOBILE.
            provider.row("data", "contact_id" to id, "raw_contact_id" to id * 10, "mimetype" to Phone.CONTENT_ITEM_TYPE, "data1" to number, "data2" to 2)
        }
        val main = ThePhone.main().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.btnSettings
        ThePhone.settle()
        main.findViewById<View>(R.id.rlImportExport).performClick()
        ThePhone.settle()
        val screen = Robolectric.buildActivity(ImportExportActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        screen.findViewById<View>(R.id.clExportContact).performClick()
        ThePhone.settle()
        val accounts = ShadowDialog.getLatestDialog()
        val account = accounts.findViewById<ViewGroup>(R.id.ll_checkbox_container).getChildAt(0)
        // This first tap leaves no account selected, as the no-contacts toast shows, and the
        // second tap selects it again.
        account.performClick()
        accounts.findViewById<View>(R.id.btn_export).performClick()
        assertEquals(screen.getString(R.string.contact_no_contacts_found_is_selected_accounts), ShadowToast.getTextOfLatestToast())
        account.performClick()
        accounts.findViewById<View>(R.id.btn_export).performClick()
        val file = File.createTempFile("contacts", ".vcf")
        answer(screen, Intent.ACTION_CREATE_DOCUMENT, Uri.fromFile(file))
        // Empty lines are dropped before joining. N lists family then given, so Ann gives
        // "N:Lee;Ann;;;" and Bob gives "N:;Bob;;;".
        assertEquals("BEGIN:VCARD,VERSION:3.0,FN:Ann Lee,N:Lee;Ann;;;,TEL:5550101,END:VCARD," +
            "BEGIN:VCARD,VERSION:3.0,FN:Bob,N:;Bob;;;,TEL:5550102,END:VCARD", file.readLines().filter { it.isNotEmpty() }.joinToString(","))

        screen.findViewById<View>(R.id.clImportContacts).performClick()
        answer(screen, Intent.ACTION_CHOOSER, Uri.fromFile(file))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_import).performClick()
        ThePhone.settle()
        // Each imported name row is paired with the phone row of the same raw contact. Raw
        // contacts 10 and 20 are left out so only imported rows count, and ifnull turns Bob's
        // missing family name into "-".
        assertEquals("Ann Lee Ann Lee 5550101|Bob Bob - 5550102", DatabaseUtils.stringForQuery(provider.db,
            "SELECT group_concat(n.data1 || ' ' || n.data2 || ' ' || ifnull(n.data3, '-') || ' ' || p.data1, '|') FROM data n " +
                "JOIN data p ON p.raw_contact_id = n.raw_contact_id AND p.mimetype = ? WHERE n.mimetype = ? AND n.raw_contact_id NOT IN (10, 20)",
            arrayOf(Phone.CONTENT_ITEM_TYPE, StructuredName.CONTENT_ITEM_TYPE)))
    }

    /** Answers the file request the screen made (the system's document picker) with the given file. */
    private fun answer(screen: Activity, action: String, uri: Uri) {
        // Work is settled first so the screen has made its request before the request is read.
        ThePhone.settle()
        val request = shadowOf(screen).nextStartedActivityForResult
        assertEquals(action, request.intent.action)
        // receiveResult hands RESULT_OK and the file URI to the screen, as the result of the
        // request it made.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(uri))
        ThePhone.settle()
    }
}
