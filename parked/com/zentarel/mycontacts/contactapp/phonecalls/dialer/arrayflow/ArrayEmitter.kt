package com.zentarel.mycontacts.contactapp.phonecalls.dialer.arrayflow

import kotlinx.coroutines.CoroutineScope

// Publishes the given values as a set, then passes the same set on to the controller's state.
internal fun SelectionController.ArrayEmitter(values: Array<String>): suspend CoroutineScope.() -> Unit = {
    val emittedValue = setOf(*values)
    selectionFlow.emit(emittedValue)
    selectionState.applySelection(emittedValue)
}
