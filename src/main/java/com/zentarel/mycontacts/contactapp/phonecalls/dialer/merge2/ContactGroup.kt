package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge2

/**
 * One set of duplicates: the key they share (a phone number for the by-number screens, a name for
 * the by-name ones) and the contacts that share it. Merging a group joins all of its contacts.
 */
data class ContactGroup(
    val name: String,
    val contacts: List<Contact>
) {
    /** The shared key, shown as the group's number on the by-number list. */
    val phoneNumber: String
        get() = name
}
