/*
 * Runs the quick response editor end to end under Robolectric. The test reaches the editor from
 * the main screen's settings tab and builds it from the intent the main screen started. It then
 * adds, edits and deletes one custom reply. After each step it checks both the list's item count
 * and the set saved in PhoneCallPrefs, so the screen and the stored replies must change together.
 * The answer helper fills and confirms whichever dialog was shown last, so it must run right after
 * the click that opens a dialog.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.quickResponse

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.callactions.PhoneCallPrefs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Job 15: the quick response editor (settings tab) adds, edits and removes the user's own SMS replies; its back arrow leaves it. */
@RunWith(RobolectricTestRunner::class)
class QuickResponseTest {
    @Test
    fun theEditorAddsEditsAndRemovesAReply() {
        val main = Phone.main().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.btnSettings
        Phone.idle(100)
        main.findViewById<View>(R.id.rlQuickResponse).performClick()
        Phone.idle(100)
        // The settings row's click only records the start; building the activity from
        // nextStartedActivity is what brings the editor up.
        val editor = Robolectric.buildActivity(QuickResponseActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Phone.idle(100)
        val list = editor.findViewById<RecyclerView>(R.id.rvQuick)
        assertEquals(8, list.adapter!!.itemCount) // the separator and the 7 built-in replies
        val prefs = PhoneCallPrefs(editor)

        editor.findViewById<View>(R.id.addButton).performClick()
        answer("  ") // an empty reply is refused
        assertEquals(editor.getString(R.string.contact_please_enter_a_message), ShadowToast.getTextOfLatestToast())
        answer("On my way")
        assertEquals(9, list.adapter!!.itemCount)
        assertEquals(setOf("On my way"), prefs.customResponses)

        // Position 8 is the first custom reply, right after the separator and the seven built-ins,
        // so this click opens the edit dialog for "On my way".
        Phone.listItem(editor, 8).performClick()
        answer("On my way, 5 min")
        assertEquals("On my way, 5 min", Phone.listItem(editor, 8).findViewById<TextView>(R.id.responseText).text.toString())
        assertEquals(setOf("On my way, 5 min"), prefs.customResponses)

        Phone.listItem(editor, 8).findViewById<View>(R.id.deleteButton).performClick()
        Phone.idle(100)
        assertEquals(8, list.adapter!!.itemCount)
        assertEquals(emptySet<String>(), prefs.customResponses)

        // The back arrow leaves the editor, as the back key does, and opens no dialog.
        val dialogs = ShadowDialog.getShownDialogs().size
        editor.findViewById<View>(R.id.ivBack).performClick()
        // waitFor keeps checking until isFinishing turns true, so a close that is handled after
        // the click still passes.
        Phone.waitFor("the editor closes") { editor.isFinishing }
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
    }

    /** Types the text into the open add/edit dialog and confirms. */
    private fun answer(text: String) {
        // getLatestDialog returns the most recently created dialog, which is the one opened by the
        // click made just before answer.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.messageEditText).setText(text)
        dialog.findViewById<View>(R.id.btnAdd).performClick()
        Phone.idle(100)
    }
}
