package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin

import com.zentarel.mycontacts.contactapp.phonecalls.dialer.data.model.RecycleBinEntity
import com.zentarel.mycontacts.contactapp.phonecalls.dialer.presentation.recycleBin.RecycleBinActivity

private typealias RecycleBinAdapterClass = RecycleBinAdapter

/**
 * RecycleBinActivity builds its adapter with named callbacks; they go to the Java constructor in
 * its order. The row's restore icon (the adapter's onRestoreIconClick, logged as "restore") and its
 * days-left label both restore the tapped entry; onDeleteClick (delete the selection) has no row
 * control in the adapter: the selection bar's delete buttons do that.
 */
fun RecycleBinAdapter(
    context: RecycleBinActivity,
    onItemClick: (RecycleBinEntity) -> Unit,
    onItemLongClick: (RecycleBinEntity) -> Unit,
    onSelectionChanged: (Int) -> Unit,
    onRestoreClick: (RecycleBinEntity) -> Unit,
    onDeleteClick: (RecycleBinEntity) -> Unit
): RecycleBinAdapter = RecycleBinAdapterClass(
    context, onRestoreClick, onItemLongClick, onItemClick, onSelectionChanged, onRestoreClick
)
