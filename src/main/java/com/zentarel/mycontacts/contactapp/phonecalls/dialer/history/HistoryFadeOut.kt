package com.zentarel.mycontacts.contactapp.phonecalls.dialer.history

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList.HistoryActivity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.HistoryActivityRunnable as HistoryTask
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.util.isActivityInvalid
import kotlinx.coroutines.delay

// Fades the scroll bar out after a one-second delay.
internal suspend fun fadeOutHistory(activity: HistoryActivity) {
    delay(1000L)
    try {
        // Leave the bar alone once the activity is finishing or destroyed, or while a scroll is
        // still running.
        if (activity.isActivityInvalid() || activity.isScrollRunning) {
            return
        }

        val customScrollBar = activity.customScrollBar
        if (customScrollBar == null || !customScrollBar.isDragging()) {
            val binding = activity.binding
            if (binding != null) {
                val arr = binding.scrollBar.animate()?.alpha(0.0f)?.setDuration(100L)
                // The end action is skipped if the animation is cancelled.
                arr?.withEndAction(HistoryTask(activity, 2))?.start()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
