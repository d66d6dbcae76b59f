package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
        assertEquals(listOf("A", "Ann Lee", "B", "Bob Ray", "C", "Carl", "#", "7 Eleven"), ContactsTab.shown(list))
    }

    @Test
    fun draggingTheFastScrollBarToItsEndShowsTheLastContacts() {
        val provider = ContactsTab.provider()
        for (i in 1..40) provider.contact(i.toLong(), "Name" + ('A' + i % 26), "X$i", "555 01$i")
        val tab = ContactsTab.open().supportFragmentManager.findFragmentByTag("contactListFragment")!!.requireView()
        val list = tab.findViewById<RecyclerView>(R.id.rvContacts)
        val bar = tab.findViewById<View>(R.id.customScrollBar)
        val rows = list.layoutManager as LinearLayoutManager
        assertTrue(rows.findLastVisibleItemPosition() < list.adapter!!.itemCount - 1)
        val t = SystemClock.uptimeMillis()
        val x = bar.width - 10f
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, bar.height - 1f, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, bar.height - 1f, 0))
        Phone.idle(200)
        assertEquals(list.adapter!!.itemCount - 1, rows.findLastVisibleItemPosition())
    }
}
