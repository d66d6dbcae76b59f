/*
 * Shares contact-screen state through three separate streams: a one-shot effect channel, a
 * StateFlow holding the last action result, and a shared flow of display-option events. Screens
 * post results and options, and collectors react to them.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.ContactListEvent
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.NameFormatChanged
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist.SortOrderChanged
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class SharedContactViewModel : ViewModel() {

    /**
     * receiveAsFlow gives each effect to one collector only, and the buffered channel lets sends
     * go through while nobody collects.
     */
    private val _effect = Channel<Any>(Channel.BUFFERED)
    val effect: Flow<Any> = _effect
        .receiveAsFlow()

    /** Outcome of the last contact action shared between the contact screens. */
    sealed class ActionHelper {
        object Empty : ActionHelper()

        data class Error(val message: String?) : ActionHelper()

        object Success : ActionHelper()
    }

    /**
     * Starts as Empty. StateFlow skips a value equal to the current one, so posting Success twice
     * in a row notifies collectors once.
     */
    private val _result = MutableStateFlow<ActionHelper>(ActionHelper.Empty)
    val result: StateFlow<ActionHelper> = _result

    fun postResult(result: ActionHelper) {
        _result.value = result
    }

    /**
     * Display-option changes for the contacts list (SortOrderChanged, NameFormatChanged). The
     * option screens store the preference themselves; this only tells the list to redraw.
     */
    private val _events = MutableSharedFlow<ContactListEvent>()

    fun getEvents(): Flow<ContactListEvent> = _events

    /**
     * The shared flow has no replay or buffer, so an event emitted with no subscriber is lost, and
     * emit suspends until the current subscribers take it.
     */
    suspend fun setSortOrder(firstNameFirst: Boolean) {
        _events.emit(SortOrderChanged(firstNameFirst))
    }

    suspend fun setDisplayFormat(firstNameFirst: Boolean) {
        _events.emit(NameFormatChanged(firstNameFirst))
    }
}
