/*
 * Checks that choosing surname sort and surname-first format in DisplayOptionActivity reaches the
 * contacts tab, both in the running MainActivity and in a newly opened one. The test seeds three
 * contacts and confirms first-name order. It then goes to the settings tab and builds the options
 * activity from the intent MainActivity started. It clicks the surname button in each of the two
 * dialogs and returns to the contacts tab.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.displayOption.DisplayOptionActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 2's display options, chosen in settings: the contacts tab sorts by and shows the last name first. */
@RunWith(RobolectricTestRunner::class)
class DisplayOptionsTest {

    @Test
    fun lastNameSortAndFormatApplyToTheTabAtOnceAndAtTheNextStart() {
        val provider = ContactsTab.provider()
        provider.contact(1, "Bob", "Ray", "555 0101")
        provider.contact(2, "Ann", "Zed", "555 0102")
        provider.contact(3, "Cy", "Able", "555 0103")
        val main = ContactsTab.open()
        // Default order: sorted by first name, with the first name shown first.
        assertEquals(listOf("A", "Ann Zed", "B", "Bob Ray", "C", "Cy Able"), ContactsTab.shown(ContactsTab.list(main)))

        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNav)
        tabs.selectedItemId = R.id.btnSettings
        Phone.idle(500)
        main.supportFragmentManager.findFragmentByTag("settingsFragment")!!.requireView().findViewById<View>(R.id.rlDisplayOption).performClick()
        // The options screen is built from the intent that the settings click started, so it runs
        // as a separate Robolectric activity alongside main.
        val options = Robolectric.buildActivity(DisplayOptionActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        options.findViewById<View>(R.id.clSortBy).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSurname).performClick()
        options.findViewById<View>(R.id.clNameFormat).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnSurname).performClick()
        Phone.idle(500)
        tabs.selectedItemId = R.id.btnContact
        Phone.idle(500)

        // With surname order and "Last, First" format, the sections come from the surname's
        // initial.
        val byLastName = listOf("A", "Able, Cy", "R", "Ray, Bob", "Z", "Zed, Ann")
        assertEquals(byLastName, ContactsTab.shown(ContactsTab.list(main)))
        // A second open() must show the same order, so the choice has to persist beyond the
        // running tab.
        assertEquals(byLastName, ContactsTab.shown(ContactsTab.list(ContactsTab.open())))
    }
}
