package com.zentarel.mycontacts.contactapp.phonecalls.dialer.recyclebin

/**
 * One step of a delete or restore run as the progress dialogs show it: current of total, and the
 * whole percent done (0 when there is nothing to do).
 */
data class OperationProgress(val current: Int, val total: Int) {
    val percent: Int get() = if (total > 0) current * 100 / total else 0
}
