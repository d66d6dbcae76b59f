/*
 * Tests the contact recycle bin. Contacts are seeded through ContactsTab's fake provider and
 * removed from their detail screen or through the tab's selection bar. The bin is opened from the
 * settings tab, and extra entries can be put straight in through the application's recycle bin use
 * case. Checks read both the bin's list, which the names helper lays out by hand, and the
 * provider's tables, so a restore or delete must show in the screen and in storage. Each
 * confirmation goes through confirm, which clicks tvMoveToRecycleBin on the latest dialog and then
 * settles.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin

import android.app.Activity
import android.content.Intent
import android.database.DatabaseUtils
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.MyApplication
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone as ThePhone
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callmodel.PhoneNumberInfo
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactsTab
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 6: contacts deleted (from their detail or the contacts tab's selection) into the recycle bin, restored or deleted for good there, auto-deleted after 30 days. */
@RunWith(RobolectricTestRunner::class)
class RecycleBinTest {
    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private val day = 24 * 3600 * 1000L

    /**
     * The entry's first field is "1" followed by the id, and its one number appears both in the
     * flat fields and as a single PhoneNumberInfo; the last argument is the deletion time that the
     * 30-day count is measured from.
     */
    private fun entry(id: String, name: String, number: String, deletedAt: Long) = RecycleBinEntity(
        "1$id", id, name, "", name, "", "", "", "", "", null, false, false, number, "", "", "", "",
        listOf(PhoneNumberInfo(number, 2, null, number, "Mobile", true)), emptyList(), deletedAt)

    /** The bin as the settings tab opens it, holding the given entries besides those deleted before. */
    private fun openBin(main: MainActivity, vararg entries: RecycleBinEntity): RecycleBinActivity {
        // runBlocking makes sure the entries are stored before the bin screen opens and loads its
        // list.
        runBlocking { (main.application as MyApplication).recycleBinUseCase.moveToRecycleBin(entries.toList()) }
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.btnSettings
        ThePhone.idle(300)
        main.findViewById<View>(R.id.rlRecycleBin).performClick()
        ThePhone.idle(300)
        // The settings row only records the start; the bin is built from that intent.
        val next: Intent = shadowOf(main).nextStartedActivity
        val bin = Robolectric.buildActivity(RecycleBinActivity::class.java, next).setup().get()
        ThePhone.settle()
        return bin
    }

    /** Deletes the contact from its detail screen, opened from its row in the contacts tab. */
    private fun deleteFromDetail(main: MainActivity, name: String) {
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.btnContact
        ThePhone.settle()
        // ContactsTab.row finds the row by its shown name, and a click on its llMain opens that
        // contact's detail screen.
        ContactsTab.row(ContactsTab.list(main), name).findViewById<View>(R.id.llMain).performClick()
        val detail = Robolectric.buildActivity(ContactDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        ThePhone.settle()
        // ivMore opens a dialog whose llDelete then asks for confirmation, which confirm answers.
        detail.findViewById<View>(R.id.ivMore).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llDelete).performClick()
        confirm()
        ThePhone.settle()
    }

    private fun names(bin: Activity): List<String> {
        val list = bin.findViewById<RecyclerView>(R.id.recyclerViewRecycleBin)
        // Measuring and then laying out at 1000 by 2000 px makes the RecyclerView create child
        // views, so childCount covers the rows that fit in that height.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvContactName).text.toString() }
    }

    @Test
    fun contactsDeletedIntoTheBinAreRestoredOrDeletedForGood() {
        val provider = ContactsTab.provider()
        provider.contact(1, "Ann", "Lee", "5550101")
        provider.contact(2, "Bob", "Ray", "5550102")
        val main = ContactsTab.open()
        deleteFromDetail(main, "Ann Lee")
        deleteFromDetail(main, "Bob Ray")
        // After both deletions the provider holds no raw contacts, so the bin is the only place
        // the two contacts remain.
        assertEquals(0L, DatabaseUtils.queryNumEntries(provider.db, "raw_contacts"))
        val bin = openBin(main)
        // Bob, deleted last, is listed first.
        assertEquals(listOf("Bob Ray", "Ann Lee"), names(bin))

        val shown = ShadowDialog.getShownDialogs().size
        bin.findViewById<View>(R.id.btnPermanentDelete).performClick()
        // With nothing selected, permanent delete opens no dialog, so the count of shown dialogs
        // is unchanged.
        assertEquals("nothing selected: nothing to confirm", shown, ShadowDialog.getShownDialogs().size)

        // Row 1 is Ann Lee; restoring her writes her name and number back into the provider's data
        // table.
        row(bin, 1).findViewById<View>(R.id.restoreImageView).performClick()
        confirm()
        assertEquals(listOf("Bob Ray"), names(bin))
        // The data1 values of the name and phone rows are joined in insertion order, so the
        // display name is expected before the number.
        assertEquals("Ann Lee|5550101", DatabaseUtils.stringForQuery(provider.db, "SELECT group_concat(data1, '|') FROM " +
            "(SELECT data1 FROM data WHERE mimetype IN ('${StructuredName.CONTENT_ITEM_TYPE}', '${Phone.CONTENT_ITEM_TYPE}') ORDER BY _id)", null))

        // The long press selects the remaining row, so permanent delete has something to confirm.
        row(bin, 0).findViewById<View>(R.id.contactItemRoot).performLongClick()
        bin.findViewById<View>(R.id.btnPermanentDelete).performClick()
        confirm()
        assertEquals(emptyList<String>(), names(bin))
        assertTrue(bin.findViewById<View>(R.id.tvEmptyState).isShown)
    }

    @Test
    fun theContactsTabsSelectionBarMovesTheSelectedContactsToTheBin() {
        val provider = ContactsTab.provider()
        provider.contact(1, "Ann", "Lee", "5550101")
        provider.contact(2, "Bob", "Ray", "5550102")
        provider.contact(3, "Carl", "", "5550103")
        val main = ContactsTab.open()
        // The long press starts selection with Ann, and a plain click then adds Bob.
        ContactsTab.row(ContactsTab.list(main), "Ann Lee").findViewById<View>(R.id.llMain).performLongClick()
        ContactsTab.row(ContactsTab.list(main), "Bob Ray").findViewById<View>(R.id.llMain).performClick()
        val tab = main.supportFragmentManager.findFragmentByTag("contactListFragment")!!.requireView()
        tab.findViewById<View>(R.id.contactDeleteTextView).performClick()
        val ask = ShadowDialog.getLatestDialog()
        assertEquals("2 contacts will be moved to the bin", ask.findViewById<TextView>(R.id.tvMessage).text.toString())
        ask.findViewById<View>(R.id.tvCancel).performClick()
        ThePhone.settle()
        assertEquals("cancel keeps them", 3L, DatabaseUtils.queryNumEntries(provider.db, "contacts"))

        tab.findViewById<View>(R.id.llDelete).performClick()
        confirm()
        // Polls until Carl's is the only contact left in the contacts table.
        ThePhone.waitFor("both leave the provider") { DatabaseUtils.queryNumEntries(provider.db, "contacts") == 1L }
        // The tab then shows just the C section and Carl.
        ThePhone.waitFor("and the tab") { ContactsTab.shown(ContactsTab.list(main)) == listOf("C", "Carl") }
        assertEquals(setOf("Ann Lee", "Bob Ray"), names(openBin(main)).toSet())
    }

    @Test
    fun switchingAutoDeleteOnDropsEntriesKeptOver30Days() {
        val now = System.currentTimeMillis()
        // Ann's entry was deleted 31 days ago and Bob's 2 days ago.
        val bin = openBin(ThePhone.main().get(), entry("1", "Ann Lee", "5550100", now - 31 * day), entry("2", "Bob", "5550200", now - 2 * day))
        bin.findViewById<View>(R.id.switchAutoDeleteContainer).performClick()
        ThePhone.settle()
        // Turning auto-delete on drops Ann, who is past 30 days; Bob stays with 30 − 2 = 28 days
        // left.
        assertEquals(listOf("Bob"), names(bin))
        assertEquals("28 days left", row(bin, 0).findViewById<TextView>(R.id.tvDaysLeft).text.toString())
    }

    @Test
    fun theHeadersEmptyActionEmptiesTheBin() {
        val now = System.currentTimeMillis()
        val bin = openBin(ThePhone.main().get(), entry("1", "Ann Lee", "5550100", now - day), entry("2", "Bob", "5550200", now - 2 * day))
        assertEquals(2, names(bin).size)
        // The header's tvEmptyDataTextView empties the whole bin once it is confirmed.
        bin.findViewById<View>(R.id.tvEmptyDataTextView).performClick()
        confirm()
        assertEquals(emptyList<String>(), names(bin))
        assertTrue(bin.findViewById<View>(R.id.tvEmptyState).isShown)
    }

    private fun row(bin: Activity, position: Int): View {
        // names is called for its layout pass, so the child at position exists before getChildAt.
        names(bin)
        return bin.findViewById<RecyclerView>(R.id.recyclerViewRecycleBin).getChildAt(position)
    }

    private fun confirm() {
        // The same tvMoveToRecycleBin id confirms every dialog in this file, whether it moves to
        // the bin, restores or deletes for good.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvMoveToRecycleBin).performClick()
        ThePhone.settle()
    }
}
