/*
 * Intent asking to remove a block from the given number.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockcheck

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockintent.BlockIntent

data class UnblockNumber(
    val phoneNumber: String
) : BlockIntent()
