/*
 * Writes one call log entry through historyUseCases, converting note to a Long first.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recent.RecentCallHistoryActivity

internal suspend fun updateCallHistoryCoroutine(
    activity: RecentCallHistoryActivity,
    number: String,
    note: String,
    type: String
) {
    // toLong throws NumberFormatException unless note is a whole number within Long range.
    activity.historyUseCases.insertCallLog(
        number,
        note.toLong(),
        type
    )
}
