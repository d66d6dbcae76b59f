/*
 * Intent asking whether a number is blocked, carrying its number and contact name.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockintent.BlockIntent

data class CheckIfBlocked(
    val phoneNumber: String,
    val contactName: String,
) : BlockIntent()
