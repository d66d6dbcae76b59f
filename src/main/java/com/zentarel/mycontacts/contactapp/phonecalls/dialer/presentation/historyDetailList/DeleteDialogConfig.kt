package com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.historyDetailList

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.contactDetailTasks.AlertDialogConfig

/**
 * Builds the Java AlertDialogConfig under the parameter names HistoryActivity uses (Java
 * constructors take no named arguments); the caption is the dialog's message.
 */
fun deleteDialogConfig(
    title: String,
    caption: String,
    positive: String,
    negative: String,
    deleteColor: Int?,
    onPositive: () -> Any?,
    onNegative: () -> Any?
): AlertDialogConfig =
    AlertDialogConfig(title, caption, positive, negative, deleteColor, onPositive, onNegative)
