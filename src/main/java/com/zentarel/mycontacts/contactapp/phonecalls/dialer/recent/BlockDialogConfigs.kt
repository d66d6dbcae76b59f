package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recent

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.AlertDialogConfig

/**
 * Builders of the Java AlertDialogConfig under the parameter names its Kotlin callers use (Java
 * constructors take no named arguments). The block dialogs of the recent screens import them
 * under the class's name.
 */
fun blockDialogConfig(
    title: String,
    message: String,
    positiveButtonText: String,
    negativeButtonText: String,
    iconRes: Int?,
    onPositive: () -> Any?,
    onNegative: () -> Any?
): AlertDialogConfig =
    AlertDialogConfig(title, message, positiveButtonText, negativeButtonText, iconRes, onPositive, onNegative)

fun blockNumberDialogConfig(
    title: String,
    message: String,
    positiveText: String,
    negativeText: String,
    accentColorRes: Int?,
    onPositive: () -> Any?,
    onNegative: () -> Any?
): AlertDialogConfig =
    AlertDialogConfig(title, message, positiveText, negativeText, accentColorRes, onPositive, onNegative)
