package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class SharedContactViewModel : ViewModel() {

    /**
     * BUFFERED lets senders continue without waiting until the default buffer fills; receiveAsFlow
     * hands each effect to one collector only.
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

    private val _result = MutableStateFlow<ActionHelper>(ActionHelper.Empty)
    val result: StateFlow<ActionHelper> = _result

    fun postResult(result: ActionHelper) {
        _result.value = result
    }
}
