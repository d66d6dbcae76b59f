/*
 * Tests the speed dial keys screen, which is reached from the settings tab. keys() first puts a
 * LookupContactsProvider with Ann Lee and Bob under the contacts authority, then opens the screen
 * the settings row starts. The first test refuses a blank number and sets key 2 by typing. It sets
 * key 3 through the contact chooser, reads the list screen through rows(), and deletes one entry.
 * The second test opens the chooser from key 3's dialog and checks that typing a name narrows its
 * list.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.speeddial

import android.provider.ContactsContract
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone as ThePhone
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllog.LookupContactsProvider
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactsTab
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.SelectContactActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.speedDial.SpeedDialListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 10: speed dial keys assigned from the settings tab (a number typed or a contact chosen), listed, and removed. */
@RunWith(RobolectricTestRunner::class)
class SpeedDialTest {
    @Test
    fun assignTwoKeysListThemAndRemoveOne() {
        val keys = keys()

        // A number of spaces only counts as no number, and the enter-phone-number toast comes
        // before key 2 gets a real number.
        assign(keys, R.id.keyTwo, "  ")
        assertEquals(keys.getString(R.string.contact_enter_phone_number_string), ShadowToast.getTextOfLatestToast())
        // The expected row "2 Ann Lee 5550101" shows that a typed number is matched to the
        // provider's contact name.
        assign(keys, R.id.keyTwo, "5550101")
        // Key 3 gets a contact chosen in the contact chooser that the key's dialog opens.
        keys.findViewById<View>(R.id.keyThree).performClick()
        // The contact icon in key 3's dialog opens the chooser, and ContactsTab.choose picks Bob
        // there.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivContact).performClick()
        ContactsTab.choose(keys, "Bob")
        ThePhone.settle()

        keys.findViewById<View>(R.id.display).performClick()
        ThePhone.idle(300)
        val list = Robolectric.buildActivity(SpeedDialListActivity::class.java, shadowOf(keys).nextStartedActivity).setup().get()
        ThePhone.settle()
        // Rows come in key order, key 2 before key 3.
        assertEquals(listOf("2 Ann Lee 5550101", "3 Bob 5550102"), rows(list))
        // Child 0 is key 2's row, so its delete button leaves only Bob on key 3.
        list.findViewById<RecyclerView>(R.id.speedDialRecyclerView).getChildAt(0).findViewById<View>(R.id.deleteButton).performClick()
        ThePhone.settle()
        assertEquals(listOf("3 Bob 5550102"), rows(list))
    }

    @Test
    fun theContactChooserListsOnlyTheContactsMatchingTheTypedName() {
        val keys = keys()
        keys.findViewById<View>(R.id.keyThree).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ivContact).performClick()
        // The chooser is started for a result, so its intent is taken from the for-result queue.
        val chooser = Robolectric.buildActivity(SelectContactActivity::class.java, shadowOf(keys).nextStartedActivityForResult.intent).setup().get()
        val list = chooser.findViewById<RecyclerView>(R.id.rvContacts)
        // The list is measured and laid out again on each call, so rows bound after a later load
        // are counted.
        val names = {
            list.measure(0, 0); list.layout(0, 0, 1000, 2000)
            (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.contactNameTextView)?.text?.toString() }
        }
        // waitFor is given a description and a condition on the names, because the list fills
        // after the chooser is set up.
        ThePhone.waitFor("the chooser lists both contacts") { names() == listOf("Ann Lee", "Bob") }
        chooser.findViewById<EditText>(R.id.etSearch).setText("bo")
        // "bo" keeps "Bob" despite its capital B and drops "Ann Lee", so the match ignores case.
        ThePhone.waitFor("the chooser lists only Bob") { names() == listOf("Bob") }
    }

    /** The speed dial keys screen, opened from the settings tab, with Ann Lee and Bob in the phone's contacts. */
    private fun keys(): SpeedDialActivity {
        // The provider is registered under ContactsContract.AUTHORITY, so the app's contact
        // queries reach it. Its contacts are added before the main screen starts.
        val provider = Robolectric.setupContentProvider(LookupContactsProvider::class.java, ContactsContract.AUTHORITY)
        provider.contact(1, "Ann Lee", "5550101")
        provider.contact(2, "Bob", "5550102")
        val main = ThePhone.main().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.btnSettings
        ThePhone.idle(300)
        main.findViewById<View>(R.id.rlSpeedDial).performClick()
        ThePhone.idle(300)
        return Robolectric.buildActivity(SpeedDialActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
    }

    /** Taps a key, types the number into its dialog and taps Set. */
    private fun assign(keys: SpeedDialActivity, key: Int, number: String) {
        keys.findViewById<View>(key).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etSpeedDialNumber).setText(number)
        dialog.findViewById<View>(R.id.setButton).performClick()
        ThePhone.settle()
    }

    /**
     * Each row becomes "key name number" joined by spaces, for example "3 Bob 5550102".
     */
    private fun rows(list: SpeedDialListActivity): List<String> {
        val rv = list.findViewById<RecyclerView>(R.id.speedDialRecyclerView)
        // measure(0, 0) leaves the size unbounded, and the layout makes the rows exist as
        // children.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 2000)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.speedDialNumberTextView).text.toString() + " " + it.findViewById<TextView>(R.id.contactNameTextView).text + " " + it.findViewById<TextView>(R.id.phoneNumberTextView).text
        }
    }
}
