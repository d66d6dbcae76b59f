package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist

/** Progress of a move to the recycle bin started from the contacts tab. */
sealed class DeleteState {
    object Idle : DeleteState()

    object Running : DeleteState()

    data class Success(val count: Int) : DeleteState()

    data class Failed(val error: Throwable) : DeleteState()
}
