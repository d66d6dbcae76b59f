/*
 * Holds a fixed-size stack of thread context elements, each with the state saved for it. push
 * fills slots in order, and restore hands every saved value back to its element.
 */
package com.zentarel.mycontacts.contactapp.phonecalls.dialer.contextstack

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/** kotlinx.coroutines' ThreadContextElement, with the state type this holder stores. */
typealias ContactElement = ThreadContextElement<Any?>

class ThreadContextHolder(size: Int, val context: CoroutineContext) {
    private var index = 0 // next free slot

    private val values: Array<Any?> = arrayOfNulls(size)

    private val elements: Array<ContactElement?> = arrayOfNulls(size)

    fun push(element: ContactElement, value: Any?) {
        val i = index
        values[i] = value
        index = i + 1
        elements[i] = element
    }

    fun restore(context: CoroutineContext) {
        // step backwards
        for (i in elements.indices.reversed()) {
            // Walking from the last slot to the first undoes the elements in the reverse of the
            // order they were pushed.
            elements[i]!!.restoreThreadContext(context, values[i])
        }
    }
}
