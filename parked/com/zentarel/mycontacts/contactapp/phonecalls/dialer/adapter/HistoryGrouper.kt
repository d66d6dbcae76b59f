/*
 * Turns a list of call-history entries into a flat list of grouped rows for display. Entries are
 * first bucketed under a day label: today, yesterday or a formatted date. Each bucket is then
 * sorted newest first, and runs of consecutive calls are merged when they match on name-or-number,
 * calendar day, SIM and call type. The fragment's createHistoryGroup turns each merged run into a
 * row. The finished list is handed to the sink on the main thread.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.adapter

import android.text.format.DateUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.R
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.viewdelay.getSharedPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HistoryGrouper(
    private val fragment: RecentCallsFragment,

    private val entities: List<HistoryEntity>,
    private val sink: HistoryListSink
) {

    suspend fun run() {
        val flatList = ArrayList<Any>()

        // With no activity attached, nothing is grouped and the sink still receives an empty list.
        fragment.activity?.let { ctx ->
            val todayStr = ctx.getString(R.string.contact_today_string)
            val yesterdayStr = ctx.getString(R.string.contact_yesterday_string)

            var dateSdf = SimpleDateFormat("MMMM dd, yyyy", Locale(ctx.getSharedPrefs().selectedLanguage))
            var idSdf = SimpleDateFormat("yyyyMMdd", Locale(ctx.getSharedPrefs().selectedLanguage))
            // A selected language of "--" replaces the language-based locale with the device
            // default for both formatters.
            if (ctx.getSharedPrefs().selectedLanguage == "--"){
                dateSdf = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
                idSdf = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
            }

            // 1) Group calls by date
            val groups = mutableMapOf<String, MutableList<HistoryEntity>>()

            entities.forEach { call ->
                val dateKey = when {
                    DateUtils.isToday(call.callDate) -> todayStr
                    // Adding one day in milliseconds to the call time lands on today exactly when
                    // the call happened yesterday.
                    DateUtils.isToday(call.callDate + 86_400_000L) -> yesterdayStr

                    else -> dateSdf.format(Date(call.callDate))
                }
                // mutableMapOf keeps insertion order, so the day buckets come out in the order
                // each label first appears in the entities.
                groups.getOrPut(dateKey) { mutableListOf() }.add(call)
            }

            // 2) Sort each day, group consecutive contiguous numbers
            groups.values.forEach { dayCalls ->
                val sorted = dayCalls.sortedByDescending { it.callDate }
                var currentGroup = mutableListOf<HistoryEntity>()

                sorted.forEachIndexed { idx, call ->
                    val num = call.contactName?.ifBlank { null } ?: call.phoneNumber

                    if (currentGroup.isEmpty()) {
                        currentGroup.add(call)
                    } else {
                        val last = currentGroup.last()
                        // A non-blank contact name is preferred over the phone number, so calls
                        // under the same name but with different numbers still count as the same
                        // caller.
                        val lastNum = last.contactName?.ifBlank { null } ?: last.phoneNumber

                        val sameNum = num == lastNum
                        val sameDay = idSdf.format(Date(last.callDate)) == idSdf.format(Date(call.callDate))
                        val sameSim = call.simId == last.simId

                        val lastType = last.callType
                        val thisType = call.callType

                        // Types 1 and 2 may mix within one group. Types 3 and 5 merge only with
                        // the same type, and any other type never merges.
                        val inBlock = thisType in 1..2 && lastType in 1..2
                        val sameNonSuccess = thisType == lastType && (thisType == 3 || thisType == 5)

                        // For example, one caller with types 1, 2, 3, 3 on the same day and SIM
                        // yields two rows, [1, 2] and [3, 3].
                        val shouldGroup = sameNum && sameDay && sameSim && (inBlock || sameNonSuccess)

                        if (shouldGroup) {
                            currentGroup.add(call)
                        } else {
                            flatList.add(fragment.createHistoryGroup(currentGroup))
                            currentGroup = mutableListOf(call)
                        }
                    }

                    // flush last
                    if (idx == sorted.lastIndex && currentGroup.isNotEmpty()) {
                        // Runs after the last element so the final open group of each day bucket
                        // is emitted too.
                        flatList.add(fragment.createHistoryGroup(currentGroup))
                    }
                }
            }
        }

        // The grouping runs on the caller's dispatcher, and only the hand-off is moved to the main
        // thread.
        withContext(Dispatchers.Main) {
            // hand the grouped list over on the main thread
            sink(flatList)
        }
    }
}
