package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 2: the contacts tab lists the provider's contacts in sections, as the display options say. */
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
}
