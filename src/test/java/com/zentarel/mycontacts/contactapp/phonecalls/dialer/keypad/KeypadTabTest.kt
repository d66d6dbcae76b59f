/*
 * Drives the dialer's keypad under Robolectric with a stub contacts provider and an enabled SIM
 * call account, then checks the numbers that reach telecom's outgoing calls. The first test seeds
 * three contacts and one speed-dial entry, waits for the keypad's contact table to settle, types
 * digits, taps a suggestion, long-presses a digit and presses call on an empty field. The second
 * checks that a picked suggestion starting with 91 keeps its whole number in the field. The third
 * checks that an intent asking for a call only fills the field. Each test reads outgoing calls
 * through its calls lambda and reaches list rows through row.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.keypad

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllog.LookupContactsProvider
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllog.until
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 9: the keypad matches contacts while typing, calls the one picked, and a long press on a digit uses speed dial. */
@RunWith(RobolectricTestRunner::class)
class KeypadTabTest {
    @Test
    fun keypadMatchesContactsDialsAndSpeedDials() {
        val contacts = Robolectric.setupContentProvider(LookupContactsProvider::class.java, ContactsContract.AUTHORITY)
        contacts.contact(1, "Ann Lee", "555 0101")
        contacts.contact(2, "Bob Ray", "555 0202")
        contacts.contact(3, "Carl", "777 0303")
        val app = Phone.ready()
        val telecom = app.getSystemService(TelecomManager::class.java)
        // An enabled account with the call-provider capability, addressed tel:5550000, gives
        // telecom a SIM account for the keypad's calls.
        val sim = PhoneAccount.builder(PhoneAccountHandle(ComponentName(app, "Sim"), "1"), "SIM 1").setAddress(Uri.parse("tel:5550000"))
        telecom.registerPhoneAccount(sim.setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER).setIsEnabled(true).build())
        // The speed-dial list is a JSON array under speed_dial_items; its one entry maps key 2 to
        // 555 0202, the number the long press on btn2 dials below. commit() writes synchronously,
        // so the entry is stored before the main screen is built.
        app.getSharedPreferences("app.PhoneCallPref", 0).edit()
            .putString("speed_dial_items", """[{"speedDialNumber":"2","contactName":"Bob Ray","phoneNumber":"555 0202","contactId":"2"}]""").commit()
        val main = Phone.main().get()
        val number = main.findViewById<TextView>(R.id.editNumber)
        // Being a lambda, it rereads the shadow's calls on each use; each address such as tel:555
        // 0101 becomes its scheme-specific part, 555 0101.
        val calls = { shadowOf(telecom).allOutgoingCalls.map { it.address.schemeSpecificPart } }

        val list = main.findViewById<RecyclerView>(R.id.rvContacts)
        val keypad = main.supportFragmentManager.findFragmentByTag("keyPadFragment") as KeypadFragment
        // The app's start copies the provider's contacts into its database: typing starts once the copy is done
        // (3 contacts, and the keypad's lastUpdate, stamped at each change of the table, still for a second).
        var last = 0L
        // Counts consecutive reads with an unchanged stamp. Starting from last = 0, stamps 5, 7, 7
        // give still = 0, 0, 1, and any change resets it to 0, so 20 unchanged reads are needed.
        var still = 0
        until {
            val stamp = keypad.keypadViewModel.lastUpdate.value
            still = if (stamp == last) still + 1 else 0
            last = stamp
            // first() takes only the flow's first emission, the contact list as it stands at that
            // read.
            still >= 20 && runBlocking { keypad.keypadViewModel.getContactRepository().getContactsFlow().first() }.size == 3
        }
        // A number no contact has shows no suggestions, and the list still follows the next digits.
        main.findViewById<View>(R.id.btn9).performClick()
        // The search for 9 must have finished, with no more pages and nothing loading, before the
        // field is cleared.
        until { keypad.keypadViewModel.getContactList().let { it.query == "9" && !it.hasMore && !it.isLoading } }
        // After the clear, the loop below presses 5 three times, so the query grows 5, 55, 555.
        main.findViewById<View>(R.id.btnClear).performClick()
        for (typed in listOf("5", "55", "555")) { // as a person types: each search is done before the next digit
            main.findViewById<View>(R.id.btn5).performClick()
            // Waiting for each query to finish ties the list state to that prefix before the next
            // digit is added.
            until { keypad.keypadViewModel.getContactList().let { it.query == typed && !it.isLoading } }
        }
        // Each adapter position goes through row, so rows beyond the visible area are scrolled
        // into view and bound before their titles are read.
        val names = { (0 until list.adapter!!.itemCount).map { row(list, it).findViewById<TextView>(R.id.txtTitle).text.toString() } }
        // The prefix 555 matches 555 0101 and 555 0202 but not 777 0303, so only the first two
        // contacts remain.
        until { names() == listOf("Ann Lee", "Bob Ray") }
        assertEquals(listOf("Ann Lee", "Bob Ray"), names())
        // Tapping the first suggestion places a call, checked below to be 555 0101.
        row(list, 0).performClick()
        until { calls().isNotEmpty() }
        assertEquals(listOf("555 0101"), calls())

        // The long press on clear empties the field. The long press on 2 then dials the speed-dial
        // entry stored under key 2, which makes 555 0202 the second call.
        main.findViewById<View>(R.id.btnClear).performLongClick()
        main.findViewById<View>(R.id.btn2).performLongClick()
        until { calls().size > 1 }
        assertEquals(listOf("555 0101", "555 0202"), calls())

        // The call button on an empty number brings back the last number called, without calling.
        main.findViewById<View>(R.id.btnDial).performClick()
        // Advancing the looper 500 ms lets the field refill before it is read. The call count
        // staying at 2 shows that no call was placed.
        Phone.idle(500)
        assertEquals("555 0202", number.text.toString())
        assertEquals(2, calls().size)
    }

    @Test
    fun aPickedSuggestionStartingWith91KeepsItsWholeNumberInTheField() {
        val contacts = Robolectric.setupContentProvider(LookupContactsProvider::class.java, ContactsContract.AUTHORITY)
        // The one contact's number begins with 91, so each typed prefix 9, 91 and 912 matches it.
        contacts.contact(1, "Dev Rao", "9123456789")
        val app = Phone.ready()
        val telecom = app.getSystemService(TelecomManager::class.java)
        val sim = PhoneAccount.builder(PhoneAccountHandle(ComponentName(app, "Sim"), "1"), "SIM 1").setAddress(Uri.parse("tel:5550000"))
        telecom.registerPhoneAccount(sim.setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER).setIsEnabled(true).build())
        val main = Phone.main().get()
        val number = main.findViewById<TextView>(R.id.editNumber)
        val calls = { shadowOf(telecom).allOutgoingCalls.map { it.address.schemeSpecificPart } }
        val list = main.findViewById<RecyclerView>(R.id.rvContacts)
        val keypad = main.supportFragmentManager.findFragmentByTag("keyPadFragment") as KeypadFragment
        until { runBlocking { keypad.keypadViewModel.getContactRepository().getContactsFlow().first() }.size == 1 }

        // Each pair holds the query expected once the key's digit is added and the key that adds
        // it.
        for ((typed, key) in listOf("9" to R.id.btn9, "91" to R.id.btn1, "912" to R.id.btn2)) {
            main.findViewById<View>(key).performClick()
            until { keypad.keypadViewModel.getContactList().let { it.query == typed && !it.isLoading } }
        }
        // One contact matches 912, so the list must hold exactly one suggestion before it is
        // tapped.
        until { list.adapter!!.itemCount == 1 }
        row(list, 0).performClick()
        until { calls().isNotEmpty() }
        // The field shows the picked number whole, and the call button dials that same number again.
        assertEquals("9123456789", number.text.toString())
        main.findViewById<View>(R.id.btnDial).performClick()
        // The second call dials what the field holds, so both calls carry the full ten digits.
        until { calls().size > 1 }
        assertEquals(listOf("9123456789", "9123456789"), calls())
    }

    @Test
    fun aCallRequestedByAnIntentExtraWaitsOnTheKeypadForTheUser() {
        val app = Phone.ready()
        val telecom = app.getSystemService(TelecomManager::class.java)
        val sim = PhoneAccount.builder(PhoneAccountHandle(ComponentName(app, "Sim"), "1"), "SIM 1").setAddress(Uri.parse("tel:5550000"))
        telecom.registerPhoneAccount(sim.setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER).setIsEnabled(true).build())
        val controller = Phone.main()
        val number = controller.get().findViewById<TextView>(R.id.editNumber)
        // newIntent delivers to the running main screen an intent whose placeCall extra is true
        // and whose reminderNumber is 5550199.
        controller.newIntent(Intent().putExtra("placeCall", true).putExtra("reminderNumber", "5550199"))
        Phone.settle()
        // The number is on the keypad and no call is placed until the user presses call.
        assertEquals(0, shadowOf(telecom).allOutgoingCalls.size)
        assertEquals("5550199", number.text.toString())
    }

    /**
     * Scrolls to the position and repeats the until condition until RecyclerView has a holder
     * bound at that adapter position. The also inside the condition stores each lookup in holder,
     * so the last one stored is the non-null holder whose item view is returned.
     */
    private fun row(list: RecyclerView, position: Int): View {
        list.scrollToPosition(position)
        var holder: RecyclerView.ViewHolder? = null
        until { list.findViewHolderForAdapterPosition(position).also { holder = it } != null }
        return holder!!.itemView
    }
}
