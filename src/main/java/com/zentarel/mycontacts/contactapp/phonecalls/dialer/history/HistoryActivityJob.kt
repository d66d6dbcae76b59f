package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.HistoryActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launch block of the history screen's scroll-bar fade: when scrolling stops or the bar is let go,
 * the bar fades out after a second (fadeOutHistory). The completion argument of its Java callers
 * is not used.
 */
class HistoryActivityJob(
    private val activity: HistoryActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = fadeOutHistory(activity)
}
