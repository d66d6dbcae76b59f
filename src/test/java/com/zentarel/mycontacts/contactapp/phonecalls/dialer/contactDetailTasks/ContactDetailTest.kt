package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks

import android.widget.TextView
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactsTab
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 3: a contact's detail, opened from its row in the contacts tab. */
@RunWith(RobolectricTestRunner::class)
class ContactDetailTest {

    @Test
    fun rowOpensTheContactsDetail() {
        val provider = ContactsTab.provider()
        provider.contact(1, "Bob", "Ray", "555 0101")
        provider.contact(2, "Ann", "Lee", "555 0102", "555 0199")
        val main = ContactsTab.open()
        ContactsTab.row(ContactsTab.list(main), "Ann Lee").findViewById<android.view.View>(R.id.llMain).performClick()
        val intent = shadowOf(main).nextStartedActivity
        println("intent=$intent extras=${intent?.extras}")
        val detail = Robolectric.buildActivity(ContactDetailActivity::class.java, intent).setup().get()
        Phone.idle(500); Thread.sleep(500); Phone.idle(500)
        println("title=" + detail.findViewById<TextView>(R.id.tvTitle)?.text + " current=" + ContactDetailActivity.getCurrentContact(detail))
        detail.findViewById<android.view.View>(R.id.llCall).performClick()
        Phone.idle(500); Thread.sleep(500); Phone.idle(500)
        println("calls=" + shadowOf(detail.getSystemService(android.telecom.TelecomManager::class.java)).allOutgoingCalls.map { it.address } + " next=" + shadowOf(detail).nextStartedActivity)
        detail.findViewById<android.view.View>(R.id.ivFavorites).performClick()
        Phone.idle(500); Thread.sleep(500); Phone.idle(500)
        val c = provider.db.rawQuery("select _id, starred from contacts", null)
        while (c.moveToNext()) println("contact ${c.getLong(0)} starred ${c.getInt(1)}")
        println("current=" + ContactDetailActivity.getCurrentContact(detail))
    }
}
