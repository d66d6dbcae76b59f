package com.zentarel.mycontacts.contactapp.phonecalls.dialer.duplicatenumber

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.model3.DuplicateContactItem

// DuplicateNumberLoader builds its states with named arguments; these factories pass them, in order, to
// the Java constructors.

private typealias DuplicateSuccessClass = DuplicateSuccess
private typealias DuplicateErrorClass = DuplicateError

/** A finished load: the total duplicate count, the accounts' items and the account with most duplicates. */
fun DuplicateSuccess(duplicateCount: Int, duplicateNumbers: List<DuplicateContactItem>, accountName: CharSequence?): DuplicateSuccess =
    DuplicateSuccessClass(duplicateCount, duplicateNumbers, accountName?.toString())

/** A failed load with its message; fixButtonClick loads again. */
fun DuplicateError(message: CharSequence, fixButtonClick: () -> Unit): DuplicateError =
    DuplicateErrorClass(message.toString(), fixButtonClick)
