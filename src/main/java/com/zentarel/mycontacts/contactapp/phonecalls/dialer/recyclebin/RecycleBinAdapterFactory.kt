package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinActivity

private typealias RecycleBinAdapterClass = RecycleBinAdapter

/**
 * RecycleBinActivity builds its adapter with named callbacks; they go to the Java constructor in
 * its order. onDeleteClick is the row's icon click (the adapter's onRestoreIconClick).
 */
fun RecycleBinAdapter(
    context: RecycleBinActivity,
    onItemClick: (RecycleBinEntity) -> Unit,
    onItemLongClick: (RecycleBinEntity) -> Unit,
    onSelectionChanged: (Int) -> Unit,
    onRestoreClick: (RecycleBinEntity) -> Unit,
    onDeleteClick: (RecycleBinEntity) -> Unit
): RecycleBinAdapter = RecycleBinAdapterClass(
    context, onRestoreClick, onItemLongClick, onItemClick, onSelectionChanged, onDeleteClick
)
