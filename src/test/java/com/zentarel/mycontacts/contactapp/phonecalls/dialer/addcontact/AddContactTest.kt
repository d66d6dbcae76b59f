package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact

import android.view.View
import android.widget.EditText
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactsTab
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddContactTest {
    private fun settle() { repeat(3) { Phone.idle(300); Thread.sleep(300) }; Phone.idle(300) }

    @Test
    fun trial() {
        val provider = ContactsTab.provider()
        provider.contact(1, "Bob", "Ray", "555 0101")
        val main = ContactsTab.open()
        main.supportFragmentManager.findFragmentByTag("contactListFragment")!!.requireView().findViewById<View>(R.id.ivCreateContact).performClick()
        val intent = shadowOf(main).nextStartedActivity
        println("intent=$intent")
        val add = Robolectric.buildActivity(AddContactActivity::class.java, intent).setup().get()
        settle()
        println("rows=" + add.findViewById<android.view.ViewGroup>(R.id.ac_phoneLayout)?.childCount + " dialog=" + org.robolectric.shadows.ShadowDialog.getLatestDialog())
        add.findViewById<EditText>(R.id.ac_firstNameField).setText("Dan")
        add.findViewById<EditText>(R.id.ac_lastNameField).setText("Fox")
        add.findViewById<EditText>(R.id.ac_phoneNumber)?.setText("555 0177")
        add.findViewById<View>(R.id.ac_editButton).performClick()
        settle(); settle()
        println("finishing=" + add.isFinishing + " toast=" + ShadowToast.getTextOfLatestToast() + " result=" + shadowOf(add).resultCode + " " + shadowOf(add).resultIntent?.extras)
        for (t in listOf("contacts", "raw_contacts", "data")) provider.db.rawQuery("select * from $t", null).use { c -> while (c.moveToNext()) println("$t " + (0 until c.columnCount).map { c.getColumnName(it) + "=" + c.getString(it) }) }
        println("tab=" + ContactsTab.shown(ContactsTab.list(main)))
    }
}
