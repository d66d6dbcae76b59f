package com.zentarel.mycontacts.contactapp.phonecalls.dialer.merge

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model3.ContactType
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model3.DuplicateContactItem

/**
 * One account's duplicate summary, built with GroupedCountsLambda's names: the source is the
 * item's account name, the total its duplicate count. (Positional calls with a String still go to
 * the Java constructor.)
 */
fun DuplicateContactItem(source: CharSequence, totalDuplicateCount: Int, contactType: ContactType): DuplicateContactItem =
    DuplicateContactItem(source.toString(), totalDuplicateCount, contactType)
