package com.zentarel.mycontacts.contactapp.phonecalls.dialer.lang

/**
 * A caller's contact name and photo URI; both null when the number matches no contact.
 */
class FloatPair(val name: String?, val value: String?)
