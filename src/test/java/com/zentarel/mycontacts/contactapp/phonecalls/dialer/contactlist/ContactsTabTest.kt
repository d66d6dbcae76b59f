/*
 * Drives MainActivity's contacts tab under Robolectric against rows seeded into the contacts
 * provider through the ContactsTab helpers, and checks what the list shows. Each test seeds the
 * provider before ContactsTab.open() builds the activity. It then reads the list through
 * ContactsTab.list and ContactsTab.shown, which flatten it into section headers and display names
 * in order. One test switches the displayed account through the overflow menu's dialog using
 * display(). Another drags the custom scroll bar to its bottom and checks that the last row
 * becomes visible.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist

import android.os.SystemClock
import android.provider.ContactsContract.CommonDataKinds.Phone as PhoneData
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 2: the contacts tab lists the provider's contacts in sections, with its fast-scroll bar. */
@RunWith(RobolectricTestRunner::class)
class ContactsTabTest {

    @Test
    fun contactsTabListsTheProvidersContactsInSections() {
        val provider = ContactsTab.provider()
        provider.contact(1, "Bob", "Ray", "555 0101")
        provider.contact(2, "Ann", "Lee", "555 0102")
        provider.contact(3, "7", "Eleven", "555 0103")
        provider.contact(4, "Carl", "", "555 0104")
        val list = ContactsTab.list(ContactsTab.open())
        // Sections run alphabetically, and the contact whose first name starts with a digit is
        // grouped under # after the letters. The contact with an empty last name is shown by its
        // first name alone, with no trailing space.
        assertEquals(listOf("A", "Ann Lee", "B", "Bob Ray", "C", "Carl", "#", "7 Eleven"), ContactsTab.shown(list))
    }

    @Test
    fun theDisplayedAccountNarrowsTheListToItsContacts() {
        val provider = ContactsTab.provider()
        provider.contact(1, "Bob", "Ray", "555 0101")
        // Contact 2 is written as raw rows instead of through contact(), so that its raw contact
        // can carry an account type and account name, which display() later filters on.
        provider.row("contacts", "_id" to 2L, "display_name" to "Ann Lee")
        provider.row("raw_contacts", "_id" to 20L, "contact_id" to 2L, "account_type" to "com.google", "account_name" to "ann@gmail.com")
        provider.row("data", "contact_id" to 2L, "raw_contact_id" to 20L, "mimetype" to StructuredName.CONTENT_ITEM_TYPE, "data1" to "Ann Lee", "data2" to "Ann", "data3" to "Lee")
        provider.row("data", "contact_id" to 2L, "raw_contact_id" to 20L, "mimetype" to PhoneData.CONTENT_ITEM_TYPE, "data1" to "555 0102", "data2" to 2)
        val main = ContactsTab.open()
        // With no account chosen yet, both contacts and their sections show.
        assertEquals(listOf("A", "Ann Lee", "B", "Bob Ray"), ContactsTab.shown(ContactsTab.list(main)))
        display(main, "ann@gmail.com")
        assertEquals(listOf("A", "Ann Lee"), ContactsTab.shown(ContactsTab.list(main)))
        // An entry that matches no raw contact's account leaves only contact 1, the one seeded
        // through contact(), and its section.
        display(main, "unknown")
        assertEquals(listOf("B", "Bob Ray"), ContactsTab.shown(ContactsTab.list(main)))
    }

    /** Picks the account in the menu's display-contacts dialog. */
    private fun display(main: MainActivity, account: String) {
        // The contact list fragment is found by its tag; requireView throws if that fragment has
        // no view yet.
        main.supportFragmentManager.findFragmentByTag("contactListFragment")!!.requireView().findViewById<View>(R.id.ivMore).performClick()
        // The popup's content view is either the ListView itself or a group whose first child is
        // the ListView, and both shapes are handled.
        val menu = shadowOf(main.application).latestPopupWindow.contentView.let { it as? ListView ?: (it as ViewGroup).getChildAt(0) as ListView }
        // The menu entry is found by its item id rather than by position, so reordering the menu
        // does not break the lookup; first throws NoSuchElementException if no item has that id.
        menu.performItemClick(null, (0 until menu.adapter.count).first { (menu.adapter.getItem(it) as MenuItem).itemId == R.id.contactDisplay }, 0)
        // Each child of the checkbox container is one account entry, and the entry whose label
        // text equals the argument is clicked; first throws if none matches.
        val entries = ShadowDialog.getLatestDialog().findViewById<ViewGroup>(R.id.ll_checkbox_container)
        (0 until entries.childCount).map { entries.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tv_checkbox_text).text.toString() == account }.performClick()
        Phone.idle(300)
    }

    @Test
    fun draggingTheFastScrollBarToItsEndShowsTheLastContacts() {
        val provider = ContactsTab.provider()
        // Forty contacts give more rows than fit on screen, so the list can scroll. First names
        // cycle through the letters: 'A' + i % 26 gives NameB for i = 1 and NameA for i = 26.
        for (i in 1..40) provider.contact(i.toLong(), "Name" + ('A' + i % 26), "X$i", "555 01$i")
        val tab = ContactsTab.open().supportFragmentManager.findFragmentByTag("contactListFragment")!!.requireView()
        val list = tab.findViewById<RecyclerView>(R.id.rvContacts)
        val bar = tab.findViewById<View>(R.id.customScrollBar)
        val rows = list.layoutManager as LinearLayoutManager
        // Precondition: the last adapter position is not visible yet; otherwise the drag would
        // prove nothing.
        assertTrue(rows.findLastVisibleItemPosition() < list.adapter!!.itemCount - 1)
        val t = SystemClock.uptimeMillis()
        // Touches land 10 px in from the bar's right edge, and the drag runs from y = 10 down to
        // the bar's last pixel row.
        val x = bar.width - 10f
        // Down, move and up share downTime t and have event times 50 ms apart, so they form one
        // gesture.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, bar.height - 1f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, bar.height - 1f, 0))
        Phone.idle(200)
        // After the gesture, the last adapter position (itemCount - 1) must be the last visible
        // row.
        assertEquals(list.adapter!!.itemCount - 1, rows.findLastVisibleItemPosition())
    }
}
