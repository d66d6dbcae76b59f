/*
 * Waits one second, then fades the fragment's scroll bar to transparent over 100 ms. It skips the
 * fade if the activity is invalid, the view is destroyed, the bar is being dragged or the binding
 * is gone. A RecentTaskRunnable is set as the animation's end action.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.util.isActivityInvalid
import kotlinx.coroutines.delay

class ScrollBarFader(private val owner: RecentFragment) {

    suspend fun fade() {
        delay(1000)
        try {
            if (!owner.activity.isActivityInvalid() &&
                !RecentFragment.isViewDestroyed(owner)) {

                val scrollBar = RecentFragment.getScrollBar(owner)

                // A null scroll bar counts as not dragging, so in that case only the binding check
                // can stop the fade.
                if (scrollBar?.isDragging() != true && RecentFragment.getBinding(owner) != null) {
                    RecentFragment.getBinding(owner)?.scrollBar?.animate()
                        ?.alpha(0f)
                        ?.setDuration(100)
                        ?.withEndAction(RecentTaskRunnable(owner, 2))
                        ?.start()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
