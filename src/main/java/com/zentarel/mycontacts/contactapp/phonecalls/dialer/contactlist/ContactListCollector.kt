/*
 * Passes each list from the sources flow through collector kind 1 into the fragment.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist

suspend fun ContactListCollector(fragment: ContactsFragment) {
    fragment.getContactViewModel().getSourcesFlow().collect(
        ContactStateCollector(fragment, 1))
}
