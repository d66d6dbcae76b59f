/*
 * Routes shared view model events into collector kind 0 for list updates.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist

suspend fun SharedContactCollector(fragment: ContactsFragment) {
    fragment.sharedContactViewModel.getEvents().collect(
        ContactStateCollector(fragment, 0)
    )
}
