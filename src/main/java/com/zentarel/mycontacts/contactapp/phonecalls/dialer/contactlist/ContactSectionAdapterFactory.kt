package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.ContactEntity

private typealias ContactSectionAdapterClass = ContactSectionAdapter

/**
 * SelectContactActivity builds the adapter with named callbacks: a tap on a contact row, and the
 * selection callback (the adapter's onSelectionClick).
 */
fun ContactSectionAdapter(
    onContactClick: (ContactEntity) -> Any?,
    onContactDelete: (Boolean) -> Any?
): ContactSectionAdapter = ContactSectionAdapterClass({ onContactClick(it) }, { onContactDelete(it) })
