/*
 * Drives SearchActivity as the contacts tab's search icon opens it, against three contacts in a
 * SqliteContactsProvider. Each test builds a new search screen from the same captured intent,
 * types into the search field and reads the names from the result or recent-search rows after
 * laying the list out. Phone.settle and Phone.waitFor give background loading real time to post
 * back, and the recent searches are checked on a fresh screen to show that they outlast the screen
 * they were made on.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter2

import android.content.Intent
import android.database.DatabaseUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.accounts.SqliteContactsProvider
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactsTab
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contactDetail.ContactDetailActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Job 5: search the contacts by name and number from the contacts tab; picked results are kept as recent searches. */
@RunWith(RobolectricTestRunner::class)
class SearchContactsTest {
    /**
     * The intent the search icon started. Every screen() call reuses it, so each test's screens
     * open the same way.
     */
    private lateinit var opened: Intent
    private lateinit var provider: SqliteContactsProvider

    @Before
    fun searchFromTheContactsTab() {
        // The tests' contacts live in this provider, and it is queried directly to check
        // deletions.
        provider = ContactsTab.provider()
        // The three numbers differ only in their last digits, so 0177 matches one contact while
        // 555 matches them all.
        provider.contact(1, "Bob", "Ray", "555 0101")
        provider.contact(2, "Ann", "Lee", "555 0102")
        provider.contact(3, "Dana", "Fox", "555 0177")
        val main = ContactsTab.open()
        // The search icon lives in the fragment tagged contactListFragment.
        main.supportFragmentManager.findFragmentByTag("contactListFragment")!!.requireView().findViewById<View>(R.id.ivSearchContact).performClick()
        // Taking the started intent removes it from the activity's queue of started activities.
        opened = shadowOf(main).nextStartedActivity
    }

    @Test
    fun findsByNameAndNumberAndKeepsThePickedContactAsARecentSearch() {
        val search = screen()
        // A name query: only one of the three names contains ann.
        assertEquals(listOf("Ann Lee"), type(search, "ann"))
        // A digits query: only the third contact's number contains 0177.
        assertEquals(listOf("Dana Fox"), type(search, "0177"))
        row(search.findViewById(R.id.rvContacts), 0).findViewById<View>(R.id.llMain).performClick()
        Phone.settle()
        // The detail may be started with or without a request for a result; either way its intent
        // is read from here.
        val detail = shadowOf(search).nextStartedActivityForResult?.intent ?: shadowOf(search).nextStartedActivity
        assertEquals(ContactDetailActivity::class.java.name, detail.component!!.className)
        // The contact_id extra carries the picked contact's id as a string, 3 for the third
        // contact.
        assertEquals("3", detail.getStringExtra("contact_id"))
        // The recent search is read from a new screen, so it must have been stored, not just
        // shown.
        assertEquals(listOf("Dana Fox"), recents(screen().findViewById(R.id.rvSearch)))
    }

    @Test
    fun aSearchThatMatchesNothingSaysSoAndAnEmptyOneShowsTheRecentSearchesPanel() {
        val search = screen()
        // A query that matches no contact gives no result rows and shows the noContacts view
        // instead of the list.
        assertEquals(emptyList<String>(), type(search, "zz"))
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.noContacts).visibility)
        assertEquals(View.GONE, search.findViewById<View>(R.id.rvContacts).visibility)
        // Clearing the query hides the results container and brings back the recent-searches
        // panel.
        type(search, "")
        assertEquals(View.GONE, search.findViewById<View>(R.id.conContacts).visibility)
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.conSearch).visibility)
    }

    @Test
    fun aContactPickedTwiceIsKeptOnceAndClearAllEmptiesTheRecentSearches() {
        // The same contact is picked from two separate screens.
        repeat(2) {
            val search = screen()
            type(search, "dana")
            row(search.findViewById(R.id.rvContacts), 0).findViewById<View>(R.id.llMain).performClick()
            Phone.settle()
        }
        val search = screen()
        val recents = search.findViewById<RecyclerView>(R.id.rvSearch)
        // After two picks the recent searches still hold a single entry.
        assertEquals(listOf("Dana Fox"), recents(recents))
        // The last child is the Clear all row, and a click on its text empties the recent
        // searches.
        row(recents, recents.childCount - 1).findViewById<View>(R.id.txtSearch).performClick()
        Phone.settle()
        assertEquals(View.GONE, recents.visibility)
        // A new screen also shows no recent searches, so they were cleared from storage.
        assertEquals(emptyList<String>(), recents(screen().findViewById(R.id.rvSearch)))
    }

    @Test
    fun aResultSelectedAndMovedToTheBinLeavesThePhonesContacts() {
        val search = screen()
        type(search, "ann")
        // A long click selects the result and makes the delete action available.
        row(search.findViewById(R.id.rvContacts), 0).findViewById<View>(R.id.llMain).performLongClick()
        search.findViewById<View>(R.id.llDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvMoveToRecycleBin).performClick()
        // The move runs in the background, so the test waits in real time until the contacts table
        // holds the other two rows.
        Phone.waitFor("Ann leaves the provider") { DatabaseUtils.queryNumEntries(provider.db, "contacts") == 2L }
        // A query matching all three numbers now lists only the two contacts left.
        assertEquals(listOf("Bob Ray", "Dana Fox"), type(search, "555"))
    }

    /**
     * Builds a new search screen, then settles so that its loading has posted results.
     */
    private fun screen(): SearchActivity {
        val search = Robolectric.buildActivity(SearchActivity::class.java, opened).setup().get()
        Phone.settle()
        return search
    }

    /** Types the query; the names the results list shows. */
    private fun type(search: SearchActivity, query: String): List<String> {
        // Setting the text is what starts the search; settle then lets the results arrive.
        search.findViewById<EditText>(R.id.etSearch).setText(query)
        Phone.settle()
        return texts(search.findViewById(R.id.rvContacts), R.id.txtTitle)
    }

    private fun texts(list: RecyclerView, id: Int): List<String> {
        // Measures the list at 480 pixels wide with no height limit, then lays it out, so its rows
        // exist as child views to read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        list.layout(0, 0, 480, list.measuredHeight)
        // Children without the view, or with empty text, are skipped.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString()?.takeIf { t -> t.isNotEmpty() } }
    }

    /** The recent searches the list shows: its rows with a time (the last row, Clear all, has none). */
    private fun recents(list: RecyclerView): List<String> {
        // Called only for its layout step; its result is not used.
        texts(list, R.id.txtSearch)
        // Rows without a txtTime view are dropped, such as the final Clear all row.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.txtTime) != null }
            .map { it.findViewById<TextView>(R.id.txtSearch).text.toString() }
    }

    /**
     * A child index, which reaches a row only after the list has been laid out.
     */
    private fun row(list: RecyclerView, index: Int): View = list.getChildAt(index)
}
