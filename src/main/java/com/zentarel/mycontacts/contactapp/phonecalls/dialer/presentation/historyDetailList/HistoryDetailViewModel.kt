/*
 * Backs a call-history detail screen for either a contact id or a phone number. handleEvent
 * records which key the screen uses, clearing the other, and starts the matching task in
 * viewModelScope, so loadCurrentContact can later repeat the same lookup. emitValidEntries filters
 * entries and pushes one-off effects through a buffered channel, while uiState starts at Loading.
 * Two helpers query the Android contacts provider for a display name and return null when nothing
 * matches or the query throws.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList

import android.content.Context
import android.net.Uri
import android.provider.ContactsContract
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blocking2.SystemCallLogDeleter
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.HistoryEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.dao.DataMarker
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.cursor.CursorHelper
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.DeleteHistoryItems
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.deleteHistoryTask
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.EmptyState
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.HistoryPlaceholder
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.HistoryPlaceholder2
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.LoadHistoryByContactId
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.LoadHistoryByPhoneNumber
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.loadHistoryTask
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.searchHistoryTask
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.history.UpdateHistoryDisplay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class HistoryDetailViewModel(
    internal val historyDao: DataMarker,
    internal val context: Context
) : ViewModel() {

    /**
     * Typed as Any, so any object can be published here; it holds Loading until something assigns
     * a new value.
     */
    internal val _uiState = MutableStateFlow<Any>(HistoryPlaceholder2.Loading)
    internal val uiState = _uiState.asStateFlow()

    /**
     * BUFFERED lets send queue effects without suspending while nobody collects, up to the default
     * buffer size; receiveAsFlow delivers each effect to one collector only and never replays it.
     */
    internal val _effect = Channel<Any>(Channel.BUFFERED)
    val effect = _effect.receiveAsFlow()

    /**
     * Each load event sets one of these two fields and nulls the other, so loadCurrentContact
     * knows which lookup to repeat.
     */
    private var currentContactId: Long? = null
    private var currentPhoneNumber: String? = null

    internal val systemCallLogDeleter = SystemCallLogDeleter()

    /**
     * The when has no else branch, so other event types do nothing. Each branch launches its own
     * coroutine, so this returns before the work ends and repeated events can run at the same
     * time.
     */
    fun handleEvent(event: CursorHelper) {
        when (event) {
            is LoadHistoryByContactId -> {
                currentContactId = event.contactId
                currentPhoneNumber = null
                viewModelScope.launch {
                    loadHistoryTask(event.contactId)
                }
            }
            is LoadHistoryByPhoneNumber -> {
                currentPhoneNumber = event.phoneNumber
                currentContactId = null
                viewModelScope.launch {
                    searchHistoryTask(event.phoneNumber)
                }
            }
            is DeleteHistoryItems -> {
                viewModelScope.launch {
                    deleteHistoryTask(event.historyItems as List<HistoryEntity>)
                }
            }
        }
    }

    // Keeps only entries with an id, a phone number and a call date
    internal suspend fun emitValidEntries(entries: List<HistoryEntity>) {
        // Example: entries with ids 5 and 0, both with numbers and dates, leave only id 5; an
        // empty phone number or a callDate of 0 also drops an entry.
        val validEntries = entries
            .filter { item ->
                item.id > 0 &&
                        item.phoneNumber.isNotEmpty() &&
                        item.callDate > 0L
            }

        // When nothing survives the filter, only EmptyState is sent and no display update follows.
        if (validEntries.isEmpty()) {
            _effect.send(EmptyState())
            return
        }

        val size = validEntries.size
        // Always true here, because the empty case returned above.
        val hasEntries = validEntries.size > 0
        val display = UpdateHistoryDisplay(size, ArrayList(validEntries), hasEntries)
        _effect.send(display)
        // A channel keeps send order, so a collector sees the display update before
        // HistoryPlaceholder.INSTANCE.
        _effect.send(HistoryPlaceholder.INSTANCE)
    }


    internal fun loadCurrentContact() {
        // The contact id is checked first; if both keys are null, nothing is launched.
        currentContactId?.let { contactId ->
            viewModelScope.launch {
                loadHistoryTask(contactId)
            }
        } ?: currentPhoneNumber?.let { phoneNumber ->
            viewModelScope.launch {
                searchHistoryTask(phoneNumber)
            }
        }
    }

    fun getContactNameByPhone(phoneNumber: String): String? {
        return try {
            // The query runs on the calling thread. Uri.encode escapes characters such as + or
            // spaces so the whole number becomes one path segment of the filter URI.
            val uri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(phoneNumber)
            )
            val projection = arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME)

            // If query returns null, the safe call skips the block and the method falls through to
            // null; use closes the cursor even on the early return inside it.
            context.contentResolver.query(uri, projection, null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val nameIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME)
                        if (nameIndex >= 0) {
                            // Only the first matching row is read; the return exits
                            // getContactNameByPhone itself, not just the lambda.
                            return cursor.getString(nameIndex)
                        }
                    }
                }
            null
        } catch (e: Exception) {
            Log.e("HistoryDetailViewModel", "Error getting contact name for phone: $phoneNumber", e)
            null
        }
    }

    fun getContactNameById(contactId: Long): String? {
        return try {
            // For contact id 42 this builds the contacts content URI with /42 appended, addressing
            // that single contact.
            val uri = Uri.withAppendedPath(
                ContactsContract.Contacts.CONTENT_URI,
                contactId.toString()
            )
            val projection = arrayOf(ContactsContract.Contacts.DISPLAY_NAME)

            context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val nameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                    if (nameIndex >= 0) {
                        val displayName = cursor.getString(nameIndex)
                        return displayName
                    }
                }
            }
            null
        } catch (e: Exception) {
            // Any exception, such as a SecurityException when contacts permission is missing, is
            // logged and reported as null, just like a missing contact.
            Log.e("HistoryDetailViewModel", "Error getting contact name for ID: $contactId", e)
            null
        }
    }

}
