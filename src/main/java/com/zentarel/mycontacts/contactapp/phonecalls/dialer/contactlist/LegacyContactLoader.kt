package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist

/**
 * Puts the grouped rows (headers and contacts) into the adapter on the main thread, in place of
 * the rows it showed before, and redraws the list.
 */
class LegacyContactLoader(
    private val contacts: List<ContactListEntry>,
    private val owner: ContactSectionAdapter
) {
    fun run() {
        @Suppress("UNCHECKED_CAST")
        val items = ContactSectionAdapter.`access$getItemList$p`(owner) as MutableList<ContactListEntry>
        items.clear()
        items.addAll(contacts)
        owner.notifyDataSetChanged()
    }
}
