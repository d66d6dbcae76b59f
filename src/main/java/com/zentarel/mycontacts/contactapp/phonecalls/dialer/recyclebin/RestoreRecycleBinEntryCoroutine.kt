/*
 * Restores one recycle bin entry: the contacts from restoreEntities go to deleteEntities, and then
 * each contact goes to restoreEntry in its own IO coroutine. Reset is always emitted at the end,
 * whether or not anything was restored.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.UiEvent as RecycleBinEffect
import androidx.lifecycle.viewModelScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.CustomSourceItem
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun RecycleBinViewModel.restoreRecycleBinEntryCoroutine(entry: RecycleBinEntity) {
    val contacts = useCase.restoreEntities(listOf(entry.id.toLong()))
    if (contacts != null) {
        useCase.deleteEntities(contacts)
        for (contact in contacts) {
            val source = CustomSourceItem(contact.source, "")
            viewModelScope.launch(Dispatchers.IO) {
                restoreEntry(contact, source)
            }
            // This is sent once for each contact as 1 of 1, so two contacts give two identical
            // events, and a null result gives none.
            effectChannel.emit(RecycleBinEffect.RestoreProgress(1, 1))
        }
    }
    effectChannel.emit(RecycleBinEffect.Reset)
}
