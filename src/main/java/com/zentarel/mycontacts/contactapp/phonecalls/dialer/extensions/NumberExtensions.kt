package com.zentarel.mycontacts.contactapp.phonecalls.dialer.extensions

/**
 * The digits of a normalized number, without its leading "+" or other marks; the recent list
 * keys blocked numbers on the last ten of them.
 */
fun String.normalizeSimName(): String = filter { it.isDigit() }
