/*
 * Seeds the contacts provider through SqliteContactsProvider with four contacts, three starred,
 * one of which has no phone row. It registers a call-capable phone account and opens the
 * favourites tab. The test checks that the tab lists exactly the three starred contacts. It then
 * taps the second and third rows: the contact with a number places one outgoing call through
 * TelecomManager, and the one without a number shows a toast and places none.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.favorites2

import android.content.ComponentName
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone as ThePhone
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts.SqliteContactsProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 7: the favourites tab lists the starred contacts; a tap calls the favourite. */
@RunWith(RobolectricTestRunner::class)
class FavoriteTest {
    @Test
    fun favouritesTabListsStarredContactsAndCallsTheTappedOne() {
        val provider = Robolectric.setupContentProvider(SqliteContactsProvider::class.java, ContactsContract.AUTHORITY)
        listOf(Triple(1L, "Ann Lee", 1), Triple(2L, "Bob", 0), Triple(3L, "Cy", 1), Triple(4L, "Dee", 1)).forEach { (id, name, starred) ->
            provider.row("contacts", "_id" to id, "display_name" to name, "starred" to starred)
            // Raw contact ids are the contact id times ten; for example, contact 3 gets raw
            // contact 30, and its data row points to that.
            provider.row("raw_contacts", "_id" to id * 10, "contact_id" to id)
            // Contact 4 gets no phone data row. For the others, data1 is 555010 followed by the
            // id, so contact 3's number is 5550103.
            if (id != 4L) provider.row("data", "contact_id" to id, "raw_contact_id" to id * 10, "mimetype" to Phone.CONTENT_ITEM_TYPE, "data1" to "555010$id", "data2" to 2)
        }
        val main = ThePhone.main().get()
        val telecom = main.getSystemService(TelecomManager::class.java)
        // An enabled account with CAPABILITY_CALL_PROVIDER, registered with the shadow
        // TelecomManager, gives the app an account to place calls through.
        telecom.registerPhoneAccount(PhoneAccount.builder(PhoneAccountHandle(ComponentName(main, "sim"), "1"), "SIM 1")
            .setAddress(Uri.parse("tel:5550999")).setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER).setIsEnabled(true).build())

        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.btnFavorite
        ThePhone.settle()
        val list = main.findViewById<RecyclerView>(R.id.favoriteRecyclerView)
        // Measuring and laying out the list by hand gives the RecyclerView a size, so it creates
        // child views that can be read and clicked.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        assertEquals(listOf("Ann Lee", "Cy", "Dee"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.favoritePersonNameTextView).text.toString() })

        // Child 1 is the second starred contact, which has a phone number.
        list.getChildAt(1).performClick()
        ThePhone.settle()
        // Child 2 is the starred contact that has no phone row.
        list.getChildAt(2).performClick()
        ThePhone.settle()
        // Only one outgoing call is recorded, to the second child's number.
        assertEquals("Dee has no number: no call", listOf(Uri.parse("tel:5550103")), shadowOf(telecom).allOutgoingCalls.map { it.address })
        assertEquals(main.getString(R.string.can_t_call_to_this_number), ShadowToast.getTextOfLatestToast())
    }
}
