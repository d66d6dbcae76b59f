package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist

/** What the contacts tab shows: loading, the rows (headers and contacts), an error, or nothing. */
sealed class ContactUiState {
    object Loading : ContactUiState()

    data class Data(val mixed: List<ContactListEntry>) : ContactUiState()

    object Error : ContactUiState()

    object Empty : ContactUiState()
}
