package com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockintent

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.blockactions.BlockAction

/**
 * A block screen action that carries a number: check-and-block (CheckIfBlocked) and unblock
 * (UnblockNumber).
 */
abstract class BlockIntent : BlockAction()
