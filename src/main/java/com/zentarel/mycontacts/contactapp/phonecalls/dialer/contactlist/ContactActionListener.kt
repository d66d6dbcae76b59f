package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist

/** Receives the contacts tab's events (ContactAction.*, SelectionState, a finished scroll-bar drag). */
fun interface ContactActionListener {
    fun onAccept(action: Any)
}
