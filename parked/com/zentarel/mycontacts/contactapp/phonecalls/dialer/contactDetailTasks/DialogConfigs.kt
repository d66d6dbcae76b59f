package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks

// Kotlin callers build the two Java dialog configs with named arguments; these factories take
// those names and hand the values, in order, to the Java constructors.

private typealias AlertDialogConfigClass = AlertDialogConfig
private typealias ContactOptionsDialogConfigClass = ContactOptionsDialogConfig

fun AlertDialogConfig(
    title: String,
    message: String,
    positiveText: String,
    negativeText: String,
    dialogColorRes: Int?,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit
): AlertDialogConfig = AlertDialogConfigClass(
    title, message, positiveText, negativeText, dialogColorRes, onPositiveClick, onNegativeClick
)

fun ContactOptionsDialogConfig(
    isBlocked: Boolean,
    blockOptionText: String,
    onShareClick: () -> Unit,
    onBlockClick: () -> Unit
): ContactOptionsDialogConfig = ContactOptionsDialogConfigClass(
    isBlocked, blockOptionText, onShareClick, onBlockClick
)
