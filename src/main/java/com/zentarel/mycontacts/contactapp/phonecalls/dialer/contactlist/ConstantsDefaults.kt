package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactlist

/** Keys of the extras the contacts tab passes to the screens it opens. */
object ConstantsDefaults {
    /** Which screen opened the search: 1 the contacts tab. */
    const val SEARCH_KEY = "search_key"
}
