/*
 * Suspends on the view model's use case purgeOldEntries call and does nothing else.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinViewModel

internal suspend fun RecycleBinViewModel.emptyRecycleBinCoroutine() {
    this.useCase.purgeOldEntries()
}
