/*
 * Tests the recents tab against fake providers installed under the real contacts and call log
 * authorities, so the tab reads seeded rows instead of the device's. Each test seeds calls by id,
 * number, type, date and optional duration, then opens the tab through the bottom bar. It reads
 * rows back with the row and texts helpers, which scroll a position into view and wait until it is
 * bound. Later screens are reached by taking the intent the current activity started and building
 * that activity by hand. Deletions are checked both in the list and in the provider's database.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent

import android.app.Activity
import android.content.Intent
import android.database.DatabaseUtils
import android.provider.CallLog
import android.provider.ContactsContract
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.Phone
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdApplication
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ads3.AdConfig2
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllog.LookupContactsProvider
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllog.SqliteCallLogProvider
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.calllog.until
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.HistoryActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentCallHistoryActivity
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystem
import org.robolectric.shadows.ShadowSystemClock

/** Job 8: the recents tab lists the call log, filters it by type, deletes a call from a row's menu, and a row opens that number's call history. */
@RunWith(RobolectricTestRunner::class)
class RecentsTabTest {
    @Test
    fun recentsTabListsTheCallLogAndANumbersHistory() {
        // The shadow clock is pushed forward by the real time in millis before noon is derived
        // from ShadowSystem, so the tab and the test agree on which day is today.
        ShadowSystemClock.advanceBy(Duration.ofMillis(System.currentTimeMillis()))
        val day = 86_400_000L
        // Noon of the shadowed day leaves twelve hours on each side, so noon minus up to three
        // minutes stays today and noon minus one day is yesterday, whatever the current hour.
        val noon = Calendar.getInstance().apply { timeInMillis = ShadowSystem.currentTimeMillis(); set(Calendar.HOUR_OF_DAY, 12) }.timeInMillis
        // The contact's number is stored as "555 0101" while the log holds "5550101", so the
        // lookup that names the row "Ann Lee" has to match across the space.
        Robolectric.setupContentProvider(LookupContactsProvider::class.java, ContactsContract.AUTHORITY).contact(1, "Ann Lee", "555 0101")
        val log = Robolectric.setupContentProvider(SqliteCallLogProvider::class.java, CallLog.AUTHORITY)
        log.call(1, "5550101", CallLog.Calls.INCOMING_TYPE, noon, 30)
        log.call(2, "5550101", CallLog.Calls.OUTGOING_TYPE, noon - 60_000, 45)
        log.call(3, "5550199", CallLog.Calls.MISSED_TYPE, noon - 120_000)
        log.call(4, "", CallLog.Calls.MISSED_TYPE, noon - 180_000)
        log.call(5, "5550123", CallLog.Calls.INCOMING_TYPE, noon - day, 10)
        log.call(6, "5550199", CallLog.Calls.INCOMING_TYPE, noon - 2 * day, 10)

        val main = Phone.main().get()
        val list = recents(main)
        // Ann's two calls merge into one row under her name; the call without a number is left out.
        val twoDaysAgo = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).format(noon - 2 * day)
        // Calls 1 and 2 share 5550101 and merge into "Ann Lee (2)". Call 3 follows, and call 4 has
        // no number and is dropped. Call 5 sits under Yesterday. Call 6, two days back, gets a
        // header in MMM dd, yyyy form instead of a word, and 5550199 shows again as its own row
        // there.
        assertEquals(listOf("Today", "Ann Lee (2)", "5550199", "Yesterday", "5550123", twoDaysAgo, "5550199"), texts(list))
        // Row 2 is the missed 5550199 call from today, since row 0 is the Today header; its detail
        // icon opens the call info screen.
        row(list, 2).findViewById<View>(R.id.callTypeDetailImageView).performClick()
        val detail = Robolectric.buildActivity(RecentCallHistoryActivity::class.java, started(main)).setup().get()
        detail.findViewById<View>(R.id.btnHistory).performClick()
        val history = Robolectric.buildActivity(HistoryActivity::class.java, started(detail)).setup().get()
        // The check runs inside until, so it passes once the history list holds at least one row
        // rather than failing at the first look.
        until { history.findViewById<RecyclerView>(R.id.rvCallInfo).adapter!!.itemCount > 0 }
        assertEquals("5550199", history.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        val calls = texts(history.findViewById(R.id.rvCallInfo))
        // The history lists both 5550199 calls, each under its own header: "Today" for the missed
        // call and an EEE, d MMM date for the incoming call two days back. That makes four rows:
        // header, call, header, call.
        assertEquals(listOf("Today", SimpleDateFormat("EEE, d MMM", Locale.getDefault()).format(noon - 2 * day)), listOf(calls[0], calls[2]))
        assertEquals(4, calls.size)
        // Row 3 is the two-day-old incoming call, and its 10-second duration is shown as 0 Min 10
        // Secs.
        assertEquals("Incoming call • 0 Min 10 Secs", row(history.findViewById(R.id.rvCallInfo), 3).findViewById<TextView>(R.id.recentCallTimeTextView).text.toString())
    }

    @Test
    fun missedCallsFilterListsOnlyMissedCalls() {
        val log = Robolectric.setupContentProvider(SqliteCallLogProvider::class.java, CallLog.AUTHORITY)
        // These dates are small absolute millis; only their order matters, which makes 5550101 the
        // newest call and 5550303 the oldest.
        log.call(1, "5550101", CallLog.Calls.MISSED_TYPE, 3_000_000)
        log.call(2, "5550202", CallLog.Calls.INCOMING_TYPE, 2_000_000, 20)
        log.call(3, "5550303", CallLog.Calls.MISSED_TYPE, 1_000_000)
        val main = Phone.main().get()
        val list = recents(main)
        main.supportFragmentManager.findFragmentByTag("historyFragment")!!.requireView().findViewById<View>(R.id.searchContact).performClick()
        // The filter dialog opens from the searchContact view of the fragment tagged
        // historyFragment. Choosing missed calls should leave one leading row plus the two missed
        // calls, so the wait is for a count of three.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llMissedCalls).performClick()
        until { list.adapter!!.itemCount == 3 }
        assertEquals(listOf("5550101", "5550303"), texts(list).drop(1))
        // Row 0 carries the active filter's name in tvFilterType.
        assertEquals(main.getString(R.string.contact_missed_calls_string), row(list, 0).findViewById<TextView>(R.id.tvFilterType).text.toString())
    }

    @Test
    fun aRowsMenuDeletesThatCallFromTheCallLog() {
        val log = Robolectric.setupContentProvider(SqliteCallLogProvider::class.java, CallLog.AUTHORITY)
        log.call(1, "5550101", CallLog.Calls.INCOMING_TYPE, 2_000_000, 20)
        log.call(2, "5550202", CallLog.Calls.MISSED_TYPE, 1_000_000)
        val main = Phone.main().get()
        val list = recents(main)
        // Row 1 is the newest call, 5550101, below row 0. A long press opens a popup, which is
        // reached through latestPopupWindow.
        row(list, 1).findViewById<View>(R.id.contactItemRoot).performLongClick()
        shadowOf(main.application).latestPopupWindow.contentView.findViewById<View>(R.id.menu_delete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvMoveToRecycleBin).performClick()
        until { list.adapter!!.itemCount == 2 }
        assertEquals(listOf("5550202"), texts(list).drop(1))
        // group_concat over what is left of the calls table returns only 5550202, which shows the
        // call was removed from storage and not just from the list.
        assertEquals("5550202", DatabaseUtils.stringForQuery(log.db, "SELECT group_concat(number) FROM calls", null))
    }

    @Test
    fun untickingARowAfterANewCallArrivedDeletesTheCallsStillTicked() {
        val log = Robolectric.setupContentProvider(SqliteCallLogProvider::class.java, CallLog.AUTHORITY)
        log.call(1, "5550101", CallLog.Calls.INCOMING_TYPE, 2_000_000, 20)
        log.call(2, "5550202", CallLog.Calls.INCOMING_TYPE, 1_000_000, 20)
        val screen = Phone.main()
        val main = screen.get()
        val list = recents(main)
        row(list, 1).findViewById<View>(R.id.contactItemRoot).performLongClick()
        shadowOf(main.application).latestPopupWindow.contentView.findViewById<View>(R.id.menu_select).performClick()
        // Row 2 is 5550202, so after this click both seeded calls are ticked.
        row(list, 2).findViewById<View>(R.id.contactItemRoot).performClick()
        // Both rows ticked; a newer call comes in and the tab reloads on return, moving them down a row.
        log.call(3, "5550303", CallLog.Calls.INCOMING_TYPE, 3_000_000, 20)
        screen.pause().resume()
        until { list.adapter!!.itemCount == 4 }
        // After the reload, 5550303 is at row 1, 5550101 at row 2 and 5550202 at row 3. Clicking
        // row 2 unticks 5550101, so only 5550202 is still ticked and gets deleted.
        row(list, 2).findViewById<View>(R.id.contactItemRoot).performClick()
        main.supportFragmentManager.findFragmentByTag("historyFragment")!!.requireView().findViewById<View>(R.id.btnDelete).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvMoveToRecycleBin).performClick()
        until { list.adapter!!.itemCount == 3 }
        assertEquals(listOf("5550303", "5550101"), texts(list).drop(1))
        // Ordering by _id gives 5550101 (id 1) and then 5550303 (id 3), with id 2 gone.
        assertEquals("5550101,5550303", DatabaseUtils.stringForQuery(log.db, "SELECT group_concat(number) FROM (SELECT number FROM calls ORDER BY _id)", null))
    }

    @Test
    fun theInfoIconOfAnUnknownNumberOpensItsCallInfoBehindTheInterstitial() {
        Robolectric.setupContentProvider(SqliteCallLogProvider::class.java, CallLog.AUTHORITY).call(1, "5550977", CallLog.Calls.INCOMING_TYPE, 1_000_000, 20)
        val main = Phone.main().get()
        // The served config asks for an interstitial with a count of 1; the test checks that the
        // info screen is still started with the right number.
        AdApplication.cachedMyAdModel = Gson().fromJson("{\"ads_interstitial_show\":\"Yes\",\"ads_interstitial_count\":1}", AdConfig2::class.java)
        val list = recents(main)
        row(list, 1).findViewById<View>(R.id.callTypeDetailImageView).performClick()
        val info = started(main)
        assertEquals(RecentCallHistoryActivity::class.java.name, info.component!!.className)
        // The number reaches the info screen under the "phone" extra.
        assertEquals("5550977", info.getStringExtra("phone"))
    }

    /** The recents tab's list, opened from the bottom bar, once its rows are in. */
    private fun recents(main: Activity): RecyclerView {
        // Selecting btnHistory in the bottom bar opens the tab; the helper returns once the
        // adapter reports at least one item.
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.btnHistory
        val list = main.findViewById<RecyclerView>(R.id.recentRecyclerView)
        until { list.adapter!!.itemCount > 0 }
        return list
    }

    private fun started(activity: Activity): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the first non-null one is kept in
        // next rather than read a second time.
        until { shadowOf(activity).nextStartedActivity.also { next = it } != null }
        return next!!
    }

    /**
     * Each row is read from its call name text or, when that is absent, from its date header text,
     * so headers and calls come out in one list in display order.
     */
    private fun texts(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { position ->
        val row = row(list, position)
        (row.findViewById<TextView>(R.id.recentCallNameTextView) ?: row.findViewById(R.id.tvDateHeader)).text.toString()
    }

    private fun row(list: RecyclerView, position: Int): View {
        // findViewHolderForAdapterPosition gives null for positions that are not laid out, so the
        // list is scrolled first and then polled until the holder appears.
        list.scrollToPosition(position)
        var holder: RecyclerView.ViewHolder? = null
        until { list.findViewHolderForAdapterPosition(position).also { holder = it } != null }
        return holder!!.itemView
    }
}
