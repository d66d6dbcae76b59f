package com.zentarel.mycontacts.contactapp.phonecalls.dialer.model

/**
 * One entry of the language list: its code ("--" for the system default), English name, name in
 * its own language, and the letter shown in the list's badge.
 */
data class LanguageOption(
    val code: String,
    val name: String,
    val localName: String,
    val letter: String
)
