package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.contact

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class SharedContactViewModel : ViewModel() {

    /**
     * BUFFERED lets senders continue without waiting until the default buffer fills; receiveAsFlow
     * hands each effect to one collector only.
     */
    private val _effect = Channel<Any>(Channel.BUFFERED)
    val effect: Flow<Any> = _effect
        .receiveAsFlow()
}
