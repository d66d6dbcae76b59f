/*
 * Runs one delayed check and, when every guard passes, animates the bar's alpha to zero over 100
 * ms and passes the end of the animation to ContactActionRunnable with kind 2.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact.CustomContactScrollBar
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.ui.util.isActivityInvalid
import kotlinx.coroutines.delay

// Fades the scroll bar out once scrolling has been idle for a second.
suspend fun FadeOutBarCoroutine(fragment: ContactsFragment) {
    delay(1000L)
    try {
        if (!fragment.getActivity().isActivityInvalid()) {
            if (!ContactsFragment.isScrollRunning(fragment)) {
                val bar: CustomContactScrollBar? = ContactsFragment.getCustomScrollBar(fragment)
                // Fading is skipped while the user holds the bar, so a drag that began during the
                // delay keeps it visible.
                if (bar != null && !bar.isDragging() && fragment.getContactsBinding() != null) {
                    fragment.getContactsBinding()?.scrollBar?.animate()?.alpha(0.0f)?.setDuration(100L)
                        ?.withEndAction(ContactActionRunnable(fragment, 2))?.start()
                }
            }
        }
    } catch (exception: Exception) {
        exception.printStackTrace()
    }
}
