/*
 * Deletes recycle bin entries permanently one by one, emitting progress after each and Dismiss
 * once done.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.common.DialerUtils
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinViewModel

suspend fun RecycleBinViewModel.deleteEntriesPermanently(items: MutableList<String>) {
    items.forEachIndexed {
        i, item ->

        recycleBinUseCase.removePermanently(listOf(item))
        // Progress is 1-based, so three items give 1/3, 2/3, then 3/3.
        effectChannel.emit(DeleteProgress(i + 1, items.size))

    }
    effectChannel.emit(UiEvent.Dismiss)
}
