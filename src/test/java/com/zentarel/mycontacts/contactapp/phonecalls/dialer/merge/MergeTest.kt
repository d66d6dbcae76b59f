/*
 * Seeds an SQLite contacts provider and walks the merge screens opened from the settings tab,
 * reading each screen's recyclerView rows. seed writes three rows per contact, next builds
 * whatever activity the previous screen started, and row lays out a list so its children exist.
 * The tests check the by-number and by-name duplicate lists and a by-name merge that moves both
 * numbers under the first contact's raw contact. They also check an empty by-number result and two
 * merges that go wrong: one whose kept contact was deleted from the app's store, and one whose
 * data inserts throw. Merge results are read back through one SQL query over raw_contacts and
 * data.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge

import android.app.Activity
import android.database.DatabaseUtils
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone as ThePhone
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts.SqliteContactsProvider
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatenumber.DuplicatesEmpty
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.byNumber.DuplicateNumberListActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.merge.mergeDetailList.MergeDetailListActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 12: duplicates found by number and by name from the settings tab; a group merged into its first contact. */
@RunWith(RobolectricTestRunner::class)
class MergeTest {
    @Test
    fun duplicatesListedByNumberAndByNameAndANameGroupMerged() {
        val provider = Robolectric.setupContentProvider(SqliteContactsProvider::class.java, ContactsContract.AUTHORITY)
        // Contacts 1 and 2 share a display name and contacts 3 and 4 share 5550102. Contact 5
        // shares neither, so it falls into no group.
        seed(provider, Triple(1L, "Ann Lee", "5550101"), Triple(2L, "Ann Lee", "5550109"), Triple(3L, "Bob", "5550102"),
            Triple(4L, "Bobby", "5550102"), Triple(5L, "Cy", "5550103"))
        val menu = mergeMenu()

        menu.findViewById<View>(R.id.tvDuplicateNumber).performClick()
        val byNumber = next(menu)
        // Tapping a by-number group row starts that group's screen, which next builds.
        row(byNumber, 0).performClick()
        val merge = byNumber.getString(R.string.contact_merge_contacts_string) // the group's merge button
        // The row's texts come in view-tree order: the shared number, the count label, the merge
        // button, then each contact's name and number.
        assertEquals("Cy is nobody's duplicate", listOf("5550102", "2 Duplicates numbers", merge, "Bob", "5550102", "Bobby", "5550102"),
            texts(row(next(byNumber), 0)))

        menu.findViewById<View>(R.id.tvDuplicateName).performClick()
        val byName = next(menu)
        assertEquals(listOf("unknown", "2 Duplicates name"), texts(row(byName, 0)))
        row(byName, 0).performClick()
        val detail = next(byName)
        // The merge button on the detail list's first row merges the whole group.
        row(detail, 0).findViewById<View>(R.id.mergeAllButton).performClick()
        ThePhone.settle()
        // Only raw contact 10, the first contact's, still has data rows among contacts 1 and 2,
        // and it holds both numbers, in the form 10: 5550101, 5550109.
        assertEquals("10: 5550101, 5550109", rawContactsAndNumbersOfAnnLee(provider))
        assertEquals(0, detail.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
    }

    @Test
    fun theNumberLoaderEndsEmptyWhenNoNumberRepeats() {
        Robolectric.setupContentProvider(SqliteContactsProvider::class.java, ContactsContract.AUTHORITY)
        ThePhone.main()
        val byNumber = Robolectric.buildActivity(DuplicateNumberListActivity::class.java).setup().get()
        // load is called directly and settle lets it finish. The provider was given no rows, so no
        // number can repeat.
        byNumber.viewModel.load()
        ThePhone.settle()
        assertEquals(DuplicatesEmpty.INSTANCE, byNumber.viewModel.state.value)
    }

    @Test
    fun aMergeWhoseKeptContactIsNoLongerStoredIsNotReportedAsDone() {
        val provider = Robolectric.setupContentProvider(SqliteContactsProvider::class.java, ContactsContract.AUTHORITY)
        val detail = annLeeGroup(provider)
        // The view model's merge helper exposes the app's contact DAO, a store kept apart from the
        // provider rows.
        val dao = (detail as MergeDetailListActivity).viewModel.mergeContactHelper.getContactDao()
        // The entry getContactsByName returns for "10" is deleted before the merge runs.
        runBlocking { dao.deleteContactsSuspend(listOf(dao.getContactsByName("10")!!)) } // the kept contact left the stored contacts
        row(detail, 0).findViewById<View>(R.id.mergeAllButton).performClick()
        ThePhone.settle()
        // A successful merge toast would read the success string, then " 2 ", then the merge
        // string; that exact text must not have been shown.
        assertFalse(ShadowToast.showedToast(detail.getString(R.string.contact_successfully_merged_string) + " 2 " +
            detail.getString(R.string.contact_merge_contacts_string)))
    }

    @Test
    fun aMergeWhoseNumbersCannotBeCopiedKeepsTheDuplicate() {
        // NoDataInserts stands in as the provider, so every data row insert the merge makes
        // throws.
        val provider = Robolectric.setupContentProvider(NoDataInserts::class.java, ContactsContract.AUTHORITY)
        val detail = annLeeGroup(provider)
        row(detail, 0).findViewById<View>(R.id.mergeAllButton).performClick()
        ThePhone.settle()
        // Raw contacts 10 and 20 both keep the numbers they were seeded with.
        assertEquals("10,20: 5550101, 5550109", rawContactsAndNumbersOfAnnLee(provider))
    }

    /** A contacts provider that fails every data row insert. */
    class NoDataInserts : SqliteContactsProvider() {
        /**
         * Inserts into the data table throw; inserts into any other table go to the parent
         * provider.
         */
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?): android.net.Uri? =
            if (table(uri) == "data") throw IllegalStateException("insert failed") else super.insert(uri, values)
    }

    /** The detail screen of the "Ann Lee" name group (contacts 1 and 2), opened from the settings tab. */
    private fun annLeeGroup(provider: SqliteContactsProvider): Activity {
        seed(provider, Triple(1L, "Ann Lee", "5550101"), Triple(2L, "Ann Lee", "5550109"))
        val menu = mergeMenu()
        menu.findViewById<View>(R.id.tvDuplicateName).performClick()
        val byName = next(menu)
        row(byName, 0).performClick()
        return next(byName)
    }

    /** "raw contact ids: numbers" left under contacts 1 and 2 after a merge. */
    private fun rawContactsAndNumbersOfAnnLee(provider: SqliteContactsProvider): String = DatabaseUtils.stringForQuery(provider.db,
        "SELECT group_concat(DISTINCT r._id) || ': ' || group_concat(d.data1, ', ') FROM raw_contacts r JOIN data d ON d.raw_contact_id = r._id " +
            "WHERE r.contact_id IN (1, 2)", null)

    /** Each (id, name, number) as a contact with one raw contact (id * 10) and one phone number. */
    private fun seed(provider: SqliteContactsProvider, vararg contacts: Triple<Long, String, String>) = contacts.forEach { (id, name, number) ->
        provider.row("contacts", "_id" to id, "display_name" to name)
        // The raw contact id is the contact id times ten: contact 1 gets 10 and contact 2 gets 20,
        // the ids the assertions above expect.
        provider.row("raw_contacts", "_id" to id * 10, "contact_id" to id)
        provider.row("data", "contact_id" to id, "raw_contact_id" to id * 10, "mimetype" to Phone.CONTENT_ITEM_TYPE, "data1" to number, "data2" to 2)
    }

    /** The merge menu, opened from the settings tab. */
    private fun mergeMenu(): Activity {
        val main = ThePhone.main().get()
        // Selecting the settings item swaps the shown fragment, and the settle lets that happen
        // before rlMergeContact is looked up and clicked.
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.btnSettings
        ThePhone.settle()
        main.findViewById<View>(R.id.rlMergeContact).performClick()
        return next(main)
    }

    /**
     * Settles, takes the next activity the screen started, builds that class with the same intent
     * through setup, then settles again so the new screen's list loads. If nothing was started,
     * the intent is null and this throws.
     */
    private fun next(from: Activity): Activity {
        ThePhone.settle()
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        ThePhone.settle()
        return screen
    }

    private fun row(screen: Activity, position: Int): View {
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // Measuring and laying out at a fixed 1000 by 3000 makes RecyclerView create its children.
        // The child index equals the adapter position only while the list sits at its top.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        return list.getChildAt(position)
    }

    /**
     * Walks the view tree depth first and collects each TextView's text in child order. Buttons
     * count because they are TextViews, and other leaf views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
