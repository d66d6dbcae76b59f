/*
 * Robolectric tests of the contact detail screen, opened by tapping Ann's row in the contacts tab.
 * The @Before step seeds two contacts, opens the tab and registers a SIM. It then builds the
 * detail screen from the intent the row tap recorded and waits for its title. Each test taps
 * through click(), which settles the looper after every tap. Results are checked in the telecom
 * shadow, the started intents, the content resolver's recorded inserts, or the provider's tables
 * read by column().
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks

import android.content.ComponentName
import android.provider.BlockedNumberContract.BlockedNumbers
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.view.View
import android.widget.TextView
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts.SqliteContactsProvider
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactsTab
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.HistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** Job 3: a contact's detail, opened from its row in the contacts tab, and its actions. */
@RunWith(RobolectricTestRunner::class)
class ContactDetailTest {
    /**
     * All three are set afresh in annsDetail before each test.
     */
    private lateinit var provider: SqliteContactsProvider
    private lateinit var main: MainActivity
    private lateinit var detail: ContactDetailActivity

    @Before
    fun annsDetail() {
        provider = ContactsTab.provider()
        provider.contact(1, "Bob", "Ray", "555 0101")
        provider.contact(2, "Ann", "Lee", "555 0102", "555 0199")
        main = ContactsTab.open()
        // Registered before the detail opens, so the call button has a call-capable SIM account.
        sim()
        ContactsTab.row(ContactsTab.list(main), "Ann Lee").findViewById<View>(R.id.llMain).performClick()
        detail = Robolectric.buildActivity(ContactDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The title is waited for rather than read at once after setup.
        Phone.waitFor("Ann's detail") { detail.findViewById<TextView>(R.id.tvTitle).text.toString() == "Ann Lee" }
    }

    @Test
    fun detailShowsTheContactAndCallsMessagesSharesStarsShowsHistoryAndDeletes() {
        click(R.id.llCall)
        Phone.waitFor("a call") { shadowOf(detail.getSystemService(TelecomManager::class.java)).allOutgoingCalls.isNotEmpty() }
        // The space in 555 0102 is percent-encoded in the tel URI; the call goes to the first of
        // Ann's two numbers.
        assertEquals("tel:555%200102", shadowOf(detail.getSystemService(TelecomManager::class.java)).lastOutgoingCall.address.toString())
        click(R.id.llMessage)
        assertEquals("smsto:555%200102", shadowOf(detail).nextStartedActivity.data.toString())
        click(R.id.ivShare)
        assertEquals("Ann Lee", shadowOf(detail).nextStartedActivity.getStringExtra(android.content.Intent.EXTRA_TITLE))
        click(R.id.ivFavorites)
        // One starred value per raw contact in _id order; only the second becomes 1.
        Phone.waitFor("Ann starred") { column("select starred from raw_contacts order by _id") == listOf(0, 1) }
        assertEquals(listOf(0, 1), column("select starred from raw_contacts order by _id"))
        click(R.id.btnHistory)
        val history = shadowOf(detail).nextStartedActivity
        assertEquals(HistoryActivity::class.java.name, history.component!!.className)
        // 2 is Ann's contact id from the seed above; the default 0 would show a missing extra.
        assertEquals(2L, history.getLongExtra("contact_id", 0))
        click(R.id.ivMore)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llDelete).performClick()
        // The second dialog confirms the delete; its button id is the same one the block flow uses
        // below.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvMoveToRecycleBin).performClick()
        Phone.waitFor("the detail ends") { detail.isFinishing }
        Phone.waitFor("Ann leaves the tab") { ContactsTab.shown(ContactsTab.list(main)).size == 2 }
        assertEquals(listOf(1), column("select _id from contacts"))
        // Bob stays under his B header.
        assertEquals(listOf("B", "Bob Ray"), ContactsTab.shown(ContactsTab.list(main)))
    }

    @Test
    fun moreMenuBlocksTheContactsNumberOnceConfirmed() {
        click(R.id.ivMore)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llBlockContact).performClick()
        // Settled between the two taps so the confirmation dialog is the latest one.
        Phone.settle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvMoveToRecycleBin).performClick()
        Phone.waitFor("a block") { shadowOf(detail.contentResolver).insertStatements.any { it.uri == BlockedNumbers.CONTENT_URI } }
        val blocked = shadowOf(detail.contentResolver).insertStatements.filter { it.uri == BlockedNumbers.CONTENT_URI }
        // The blocked number is stored with its space removed: 555 0102 becomes 5550102.
        assertEquals(listOf("5550102"), blocked.map { it.contentValues.getAsString(BlockedNumbers.COLUMN_ORIGINAL_NUMBER) })
    }

    private fun click(id: Int) {
        detail.findViewById<View>(id).performClick()
        Phone.settle()
    }

    /** The phone's SIM, an enabled call-capable account. */
    private fun sim() {
        val account = PhoneAccount.builder(PhoneAccountHandle(ComponentName("com.android.phone", "Sim"), "1"), "SIM")
            .setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER or PhoneAccount.CAPABILITY_SIM_SUBSCRIPTION).setAddress(android.net.Uri.parse("tel:5550000"))
        // Enabled through reflection, with the boolean given as the primitive type so the lookup
        // finds the method's signature.
        ReflectionHelpers.callInstanceMethod<Any>(account, "setIsEnabled", ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        main.getSystemService(TelecomManager::class.java).registerPhoneAccount(account.build())
    }

    /**
     * Reads column 0 of each row as an Int. generateSequence stops at the first null, which comes
     * after the last row, and use closes the cursor.
     */
    private fun column(sql: String): List<Any> = provider.db.rawQuery(sql, null).use { c ->
        generateSequence { if (c.moveToNext()) c.getInt(0) else null }.toList()
    }
}
