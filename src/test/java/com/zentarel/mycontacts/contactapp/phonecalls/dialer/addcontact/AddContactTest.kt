/*
 * Checks adding and editing contacts through AddContactActivity against a SqliteContactsProvider
 * that starts with one contact. Each form is built from the intent the contacts tab or the detail
 * screen actually started. save fills the first-name, last-name and number fields, presses the
 * save button and waits until the form finishes or shows a toast. The tests then read the stored
 * name and phone rows straight from the provider's database and, where it matters, wait for the
 * tab or the detail screen to show the change.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.addcontact

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts.SqliteContactsProvider
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactsTab
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.MainActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.addEditContact.AddContactActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job 4: add a contact from the contacts tab, edit one from its detail; both saved to the provider. */
@RunWith(RobolectricTestRunner::class)
class AddContactTest {
    /**
     * Shared with ContactsTab, which opens the main screen over it.
     */
    private lateinit var provider: SqliteContactsProvider
    private lateinit var main: MainActivity

    /**
     * The starting contact has id 1, and its raw contact has id 10.
     */
    @Before
    fun contactsTab() {
        provider = ContactsTab.provider()
        provider.contact(1, "Bob", "Ray", "555 0101")
        main = ContactsTab.open()
    }

    @Test
    fun createIconAddsAContactThatTheTabLists() {
        val add = addScreen()
        save(add, "Dan", "Fox", "555 0177")
        // A successful save finishes the form with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(add).resultCode)
        // names() orders by contact id, so the new contact follows the one that was already there.
        assertEquals(listOf("Bob Ray", "Dan Fox"), names())
        assertEquals(listOf("555 0101", "555 0177"), numbers())
        // The tab puts a section letter above each group of names, which is why B and D appear in
        // the list.
        Phone.waitFor("Dan in the tab") { ContactsTab.shown(ContactsTab.list(main)) == listOf("B", "Bob Ray", "D", "Dan Fox") }
    }

    @Test
    fun editFromTheDetailSavesTheNewNameAndTheDetailShowsIt() {
        ContactsTab.row(ContactsTab.list(main), "Bob Ray").findViewById<View>(R.id.llMain).performClick()
        // The detail is built from the intent the row click started.
        val detail = Robolectric.buildActivity(ContactDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Phone.waitFor("Bob's detail") { detail.findViewById<TextView>(R.id.tvTitle).text.toString() == "Bob Ray" }
        detail.findViewById<View>(R.id.ivEdit).performClick()
        // The edit form is started for a result, and the same intent is later used to deliver that
        // result.
        val started = shadowOf(detail).nextStartedActivityForResult.intent
        val edit = Robolectric.buildActivity(AddContactActivity::class.java, started).setup().get()
        Phone.waitFor("the form shows Bob") { edit.findViewById<EditText>(R.id.ac_lastNameField).text.toString() == "Ray" }
        save(edit, "Bob", "Rayne", "555 0101")
        assertEquals(listOf("Bob Rayne"), names())
        // Hands the form's result code and intent back to the detail, which must then reload and
        // show the new name.
        shadowOf(detail).receiveResult(started, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        Phone.waitFor("the detail shows the new name") { detail.findViewById<TextView>(R.id.tvTitle).text.toString() == "Bob Rayne" }
    }

    @Test
    fun editingAContactLeavesAnotherContactsFavouriteAlone() {
        // Ann's contact id (10) is Bob's raw contact id.
        provider.contact(10, "Ann", "Lee", "555 0110", starred = true)
        // Editing contact 1 must not change the starred flag of contact 10, whose id equals
        // contact 1's raw contact id.
        ContactsTab.row(ContactsTab.list(main), "Bob Ray").findViewById<View>(R.id.llMain).performClick()
        val detail = Robolectric.buildActivity(ContactDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Phone.waitFor("Bob's detail") { detail.findViewById<TextView>(R.id.tvTitle).text.toString() == "Bob Ray" }
        detail.findViewById<View>(R.id.ivEdit).performClick()
        val edit = Robolectric.buildActivity(AddContactActivity::class.java, shadowOf(detail).nextStartedActivityForResult.intent).setup().get()
        Phone.waitFor("the form shows Bob") { edit.findViewById<EditText>(R.id.ac_lastNameField).text.toString() == "Ray" }
        save(edit, "Bob", "Rayne", "555 0101")
        assertEquals(listOf("Bob Rayne"), column("select data1 from data where contact_id = 1 and mimetype = 'vnd.android.cursor.item/name'"))
        // Stored values are read as strings, so the starred flag compares as "1".
        assertEquals(listOf("1"), column("select starred from contacts where _id = 10"))
    }

    @Test
    fun aContactWithoutANameIsSavedUnderItsNumberAndAnEmptyFormIsNot() {
        val empty = addScreen()
        // Saving an empty form is refused: the form stays open and shows the enter-name-or-number
        // toast.
        save(empty, "", "", "")
        assertFalse(empty.isFinishing)
        assertEquals(empty.getString(R.string.contact_enter_name_or_number_string), ShadowToast.getTextOfLatestToast())
        save(addScreen(), "", "", "555 0188")
        // A contact with only a number is saved and listed by that number under the # section.
        Phone.waitFor("the number in the tab") { ContactsTab.shown(ContactsTab.list(main)) == listOf("B", "Bob Ray", "#", "555 0188") }
    }

    @Test
    fun aPickedPhotoEndsWithThePhotoControlEnabledAgain() {
        val add = addScreen()
        val file = java.io.File(add.cacheDir, "picked.png")
        // Writes a 64-by-64 PNG into the form's cache directory; its file uri is what the picked
        // result returns.
        file.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val photo = add.findViewById<ImageView>(R.id.ac_contactPhoto)
        photo.performClick()
        val pick = shadowOf(add).nextStartedActivityForResult
        // Clicking the photo starts an ACTION_GET_CONTENT pick for a result.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The toast count before the result, so that only a new toast counts as the error path.
        val toasts = ShadowToast.shownToastCount()
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val actions = add.findViewById<View>(R.id.ac_actionsLayout)
        // The step has ended once the photo control is enabled again and either the actions layout
        // is visible or a new toast has appeared.
        Phone.waitFor("the photo step ends") { photo.isEnabled && (actions.visibility == View.VISIBLE || ShadowToast.shownToastCount() > toasts) }
        // Either end passes: the actions layout is shown, or the latest toast is the gallery error
        // text.
        assertTrue(actions.visibility == View.VISIBLE || ShadowToast.getTextOfLatestToast() == add.getString(R.string.contact_error_opening_gallery))
    }

    /** The add screen, as the contacts tab's create icon opens it. */
    private fun addScreen(): AddContactActivity {
        // The create icon in the contactListFragment starts the add form, and the form is built
        // from that started intent.
        main.supportFragmentManager.findFragmentByTag("contactListFragment")!!.requireView().findViewById<View>(R.id.ivCreateContact).performClick()
        val add = Robolectric.buildActivity(AddContactActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Waits in real time until the form has its number field.
        Phone.waitFor("the form's number row") { add.findViewById<EditText>(R.id.ac_phoneNumber) != null }
        return add
    }

    private fun save(form: AddContactActivity, first: String, last: String, number: String) {
        form.findViewById<EditText>(R.id.ac_firstNameField).setText(first)
        form.findViewById<EditText>(R.id.ac_lastNameField).setText(last)
        form.findViewById<EditText>(R.id.ac_phoneNumber).setText(number)
        // The toast count before the click; a higher count afterwards means the save was refused.
        val toasts = ShadowToast.shownToastCount()
        form.findViewById<View>(R.id.ac_editButton).performClick()
        // Returns once the form is finishing or has shown a new toast, whichever comes first.
        Phone.waitFor("saved or refused") { form.isFinishing || ShadowToast.shownToastCount() > toasts }
        // Runs work the save posted to the main looper before the test goes on.
        Phone.idle(300)
    }

    /**
     * The mimetype literals are the structured-name and phone item types, so these lists hold
     * stored names and numbers ordered by contact.
     */
    private fun names() = column("select data1 from data where mimetype = 'vnd.android.cursor.item/name' order by contact_id")
    private fun numbers() = column("select data1 from data where mimetype = 'vnd.android.cursor.item/phone_v2' order by contact_id")

    /**
     * Reads the first column of each row as a string and closes the cursor. No rows give an empty
     * list, and a NULL value ends the list at that row.
     */
    private fun column(sql: String): List<String> = provider.db.rawQuery(sql, null).use { c ->
        generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
    }

}
