package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist

import android.provider.ContactsContract.AUTHORITY
import android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE as PHONE
import android.provider.ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE as NAME
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts.SqliteContactsProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 2: the contacts tab lists the provider's contacts in sections, as the display options say. */
@RunWith(RobolectricTestRunner::class)
class ContactsTabTest {

    @Test
    fun contactsTabListsTheProvidersContactsInSections() {
        contacts("Bob" to "Ray", "Ann" to "Lee", "7" to "Eleven", "Carl" to "")
        val list = contactsTab()
        assertEquals(listOf("A", "Ann Lee", "B", "Bob Ray", "C", "Carl", "#", "7 Eleven"), shown(list))
    }

    /** Contacts (first, last name) with a mobile number each, in the phone's contacts provider. */
    private fun contacts(vararg names: Pair<String, String>) {
        val provider = Robolectric.setupContentProvider(SqliteContactsProvider::class.java, AUTHORITY)
        names.forEachIndexed { i, (first, last) ->
            val id = i + 1L
            provider.row("contacts", "_id" to id, "display_name" to "$first $last".trim())
            provider.row("raw_contacts", "_id" to id * 10, "contact_id" to id)
            provider.row("data", "contact_id" to id, "raw_contact_id" to id * 10, "mimetype" to PHONE, "data1" to "555 010$id", "data2" to 2)
            provider.row("data", "contact_id" to id, "raw_contact_id" to id * 10, "mimetype" to NAME, "data2" to first, "data3" to last)
        }
    }

    /** The main screen with the contacts tab selected, once the contacts are loaded: its list. */
    private fun contactsTab(): RecyclerView {
        val main = Phone.main().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.btnContact
        Phone.idle(1000)
        val fragment = main.supportFragmentManager.findFragmentByTag("contactListFragment")!!
        return fragment.requireView().findViewById(R.id.rvContacts)
    }

    /** The headers and names the list shows. */
    private fun shown(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 480, list.measuredHeight)
        return (0 until list.childCount).map {
            val row = list.getChildAt(it)
            (row.findViewById<TextView>(R.id.headerTextView) ?: row.findViewById(R.id.tvName)).text.toString()
        }
    }
}
