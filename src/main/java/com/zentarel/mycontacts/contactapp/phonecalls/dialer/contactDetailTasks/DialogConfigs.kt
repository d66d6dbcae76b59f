package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks

// Kotlin callers build the two Java dialog configs with named arguments; these factories take
// those names and hand the values, in order, to the Java constructors. Their first parameter is
// wider than the constructor's, so positional calls still go to the constructors.

private typealias AlertDialogConfigClass = AlertDialogConfig
private typealias ContactOptionsDialogConfigClass = ContactOptionsDialogConfig

fun AlertDialogConfig(
    title: CharSequence,
    message: String,
    positiveText: String,
    negativeText: String,
    dialogColorRes: Int?,
    onPositiveClick: () -> Any?,
    onNegativeClick: () -> Any?
): AlertDialogConfig = AlertDialogConfigClass(
    title.toString(), message, positiveText, negativeText, dialogColorRes, onPositiveClick, onNegativeClick
)

fun ContactOptionsDialogConfig(
    isBlocked: Any,
    blockOptionText: String,
    onShareClick: () -> Any?,
    onBlockClick: () -> Any?
): ContactOptionsDialogConfig = ContactOptionsDialogConfigClass(
    isBlocked == true, blockOptionText, onShareClick, onBlockClick
)
