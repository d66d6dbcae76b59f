/*
 * Checks that the contact loader turns a contacts provider's rows into ContactEntity values. The
 * test fills a SqliteContactsProvider, registered under the contacts authority, with contacts, raw
 * contacts and data rows. It then calls loadSystemContacts once and compares the whole result with
 * one expected list. A change to field order, trimming, labels or the accounts kept therefore
 * shows up as a single failure.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts

import android.app.Application
import android.provider.ContactsContract
import androidx.test.core.app.ApplicationProvider
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel.PhoneNumberInfo
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Running under a plain Application keeps the app's own application class out of the test, so only
 * the provider and the loader run.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@Suppress("UNCHECKED_CAST")
class ContactSyncManagerTest {
    /**
     * These mimetypes mark each data row as a phone, email or structured-name row.
     */
    private val phone = ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
    private val email = ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE
    private val name = ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE

    @Test
    fun loadSystemContactsMapsTheLocalAccountsRows() = runBlocking {
        // The provider is registered under ContactsContract.AUTHORITY, so the loader's queries on
        // the standard contacts uris reach it.
        val provider = Robolectric.setupContentProvider(SqliteContactsProvider::class.java, ContactsContract.AUTHORITY)
        provider.row("contacts", "_id" to 1L, "display_name" to "Ann Lee", "photo_uri" to "content://photo/1", "starred" to 1)
        provider.row("contacts", "_id" to 2L, "display_name" to "Bob", "starred" to 0)
        provider.row("contacts", "_id" to 3L, "display_name" to "Chat Only", "starred" to 0)
        provider.row("raw_contacts", "_id" to 11L, "contact_id" to 1L, "account_type" to "com.google", "account_name" to "ann@gmail.com")
        // This raw contact has no account. The expected entity shows the account name as unknown
        // and the account type as empty.
        provider.row("raw_contacts", "_id" to 21L, "contact_id" to 2L, "account_type" to null, "account_name" to null)
        // The third contact's only raw contact has another account type. It is absent from the
        // expected list, so the loader must leave it out.
        provider.row("raw_contacts", "_id" to 31L, "contact_id" to 3L, "account_type" to "com.whatsapp", "account_name" to "wa")
        // The spaces around this number are expected to be trimmed. A type of 0 with a label in
        // data3 gives that label twice in PhoneNumberInfo.
        provider.row("data", "contact_id" to 1L, "raw_contact_id" to 11L, "mimetype" to phone, "data1" to " +1 555 0100 ", "data2" to 0, "data3" to "Home line", "data4" to "+15550100")
        // is_primary = 1 makes this the number the expected entity carries as its main number.
        provider.row("data", "contact_id" to 1L, "raw_contact_id" to 11L, "mimetype" to phone, "data1" to "+1 555 0101", "data2" to 0, "data3" to "Cell", "data4" to "+15550101", "is_primary" to 1)
        provider.row("data", "contact_id" to 1L, "raw_contact_id" to 11L, "mimetype" to email, "data1" to "ann@example.com")
        // The name parts follow the structured-name columns: data4 prefix, data2 given, data5
        // middle, data3 family and data6 suffix. The expected entity holds them in that order.
        provider.row("data", "contact_id" to 1L, "raw_contact_id" to 11L, "mimetype" to name, "data4" to "Dr", "data2" to "Ann", "data5" to "M", "data3" to "Lee", "data6" to "Jr")
        // A null data4 is expected to reach PhoneNumberInfo as null, not as an empty string.
        provider.row("data", "contact_id" to 2L, "raw_contact_id" to 21L, "mimetype" to phone, "data1" to "0202", "data2" to 0, "data3" to "Work", "data4" to null)
        provider.row("data", "contact_id" to 3L, "raw_contact_id" to 31L, "mimetype" to phone, "data1" to "0303", "data2" to 0, "data3" to "Chat", "data4" to null)

        val manager = ContactSyncManager(ApplicationProvider.getApplicationContext<Application>())
        val contacts = manager.loadSystemContacts() as List<ContactEntity>

        assertEquals(
            listOf(
                ContactEntity("11", "1", "Ann Lee", "Dr", "Ann", "M", "Lee", "Jr", "266533", "ann@gmail.com", "content://photo/1",
                    true, false, "+1 555 0101", "", "", "", "com.google",
                    listOf(
                        PhoneNumberInfo("+1 555 0100", 0, "Home line", "+15550100", "Home line", false),
                        PhoneNumberInfo("+1 555 0101", 0, "Cell", "+15550101", "Cell", true)
                    ),
                    listOf("ann@example.com")),
                ContactEntity("21", "2", "Bob", "", "", "", "", "", "262", "unknown", "",
                    false, false, "0202", "", "", "", "",
                    listOf(PhoneNumberInfo("0202", 0, "Work", null, "Work", false)),
                    emptyList())
            ),
            contacts
        )
    }
}
