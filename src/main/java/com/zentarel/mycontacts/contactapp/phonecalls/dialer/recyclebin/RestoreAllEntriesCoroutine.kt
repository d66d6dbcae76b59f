/*
 * Restores a list of recycle bin entries one at a time through the view model's use case. For each
 * entry, the contacts from restoreEntities are passed to deleteEntities, and then each contact
 * goes to restoreEntry in its own IO coroutine on viewModelScope. Effects go out on effectChannel:
 * a RestoreProgress for each entry, then Reset, or a ShowToast if an exception escapes.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin.UiEvent as RecycleBinEffect
import androidx.lifecycle.viewModelScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model2.CustomSourceItem
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal suspend fun RecycleBinViewModel.restoreAllEntriesCoroutine(entries: List<RecycleBinEntity>) {
    val total = entries.size
    try {
        entries.forEachIndexed { index, entry ->
            val contacts = useCase.restoreEntities(listOf(entry.id.toLong()))
            if (contacts != null) {
                useCase.deleteEntities(contacts)
                contacts.forEach { contact ->
                    val source = CustomSourceItem(contact.source, "")
                    // These jobs are not awaited, so Reset can be emitted before they finish, and
                    // their exceptions never reach the catch below.
                    viewModelScope.launch(Dispatchers.IO) {
                        restoreEntry(contact, source)
                    }
                }
            }
            // Progress is reported once per entry, after its contacts were handed off
            effectChannel.emit(RecycleBinEffect.RestoreProgress(index + 1, total))
        }
        effectChannel.emit(RecycleBinEffect.Reset)
    } catch (e: Exception) {
        effectChannel.emit(RecycleBinEffect.ShowToast("Error restoring contacts: " + e.message))
    }
}
