package com.zentarel.mycontacts.contactapp.phonecalls.dialer.animation

import android.view.View
import android.view.ViewGroup
import kotlin.sequences.SequenceScope
import androidx.core.view.descendants

// Handles the view first, then its children when the view is a group.
suspend fun SequenceScope<View>.emitViewTree(view: View) {
    yield(view)
    if (view is ViewGroup) {
        // Children are walked from index 0; the group itself was already faded above.
        yieldAll(view.descendants)
    }
}
